/*
 * Links each @BindView field of TeamMemberDetailDialog to its view, looked up by id inside the
 * given source view, and later clears those fields. The constructor fails at once if a view is
 * missing or has the wrong type. unbind nulls each field and can run only once per instance.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class TeamMemberDetailDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs; null afterwards marks the bindings as cleared.
   */
  private TeamMemberDetailDialog target;

  public TeamMemberDetailDialog_ViewBinding(TeamMemberDetailDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtMemberAverageLabel = Utils.findRequiredViewAsType(source, R.id.txt_member_average_label, "field 'txtMemberAverageLabel'", AppCompatTextView.class);
    target.txtMemberAverage = Utils.findRequiredViewAsType(source, R.id.txt_member_average, "field 'txtMemberAverage'", AppCompatTextView.class);
    target.txtMyAverage = Utils.findRequiredViewAsType(source, R.id.txt_my_average, "field 'txtMyAverage'", AppCompatTextView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.llMakeAdmin = Utils.findRequiredViewAsType(source, R.id.ll_make_admin, "field 'llMakeAdmin'", LinearLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.llRemove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'llRemove'", LinearLayout.class);
    target.cardAdmin = Utils.findRequiredViewAsType(source, R.id.card_admin, "field 'cardAdmin'", CardView.class);
    target.llChatMember = Utils.findRequiredViewAsType(source, R.id.ll_chat_member, "field 'llChatMember'", LinearLayout.class);
    target.cardMember = Utils.findRequiredViewAsType(source, R.id.card_member, "field 'cardMember'", CardView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
    target.txtAdmin = Utils.findRequiredViewAsType(source, R.id.txt_admin, "field 'txtAdmin'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberDetailDialog target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding on to views after its view hierarchy is
    // gone.
    target.txtName = null;
    target.txtMemberAverageLabel = null;
    target.txtMemberAverage = null;
    target.txtMyAverage = null;
    target.cardContainer = null;
    target.llMakeAdmin = null;
    target.llChat = null;
    target.llRemove = null;
    target.cardAdmin = null;
    target.llChatMember = null;
    target.cardMember = null;
    target.imgClose = null;
    target.txtAdmin = null;
  }
}
