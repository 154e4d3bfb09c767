/*
 * Wires the thirteen annotated fields of TeamMemberDetailDialog to views in the dialog's inflated
 * layout. The constructor finds each view by id under source and casts it to the field's type.
 * unbind() sets each field and the stored target to null. ButterKnife.bind in the dialog's
 * onCreateView creates this object from the class name, and onDestroyView calls unbind() on it.
 * Any id missing from the layout, or a view of the wrong type, makes construction fail with an
 * error naming the field.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class TeamMemberDetailDialog_ViewBinding implements Unbinder {
  private TeamMemberDetailDialog target;

  public TeamMemberDetailDialog_ViewBinding(TeamMemberDetailDialog target, View source) {
    this.target = target;

    // Each string argument is only the field description used in that error message.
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
    // txtAdmin is the label that bindMemberDetails and both admin callbacks rewrite, so it must be
    // bound before they run.
    target.txtAdmin = Utils.findRequiredViewAsType(source, R.id.txt_admin, "field 'txtAdmin'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberDetailDialog target = this.target;
    // Clearing target before the fields turns a repeated unbind() into an IllegalStateException
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
