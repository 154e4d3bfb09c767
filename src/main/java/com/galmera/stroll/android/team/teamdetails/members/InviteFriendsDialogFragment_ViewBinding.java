/*
 * Fills the seven view fields of InviteFriendsDialogFragment by looking up their ids in source,
 * and unbind sets them back to null. findRequiredViewAsType fails with the quoted field name if a
 * view is missing or has another type. The nulling in unbind releases the views, so the fragment
 * does not keep the destroyed layout.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class InviteFriendsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs, and a null value marks the bindings as cleared.
   */
  private InviteFriendsDialogFragment target;

  public InviteFriendsDialogFragment_ViewBinding(InviteFriendsDialogFragment target, View source) {
    this.target = target;

    // Each view field is read by id from source. These assignments must stay in step with the
    // nulling list in unbind().
    target.FixMessage = Utils.findRequiredViewAsType(source, R.id.FixMessage, "field 'FixMessage'", AppCompatTextView.class);
    target.InputMessage = Utils.findRequiredViewAsType(source, R.id.InputMessage, "field 'InputMessage'", AppCompatEditText.class);
    target.Link = Utils.findRequiredViewAsType(source, R.id.Link, "field 'Link'", AppCompatTextView.class);
    target.InviteFriendsMessageRL = Utils.findRequiredViewAsType(source, R.id.InviteFriendsMessageRL, "field 'InviteFriendsMessageRL'", RelativeLayout.class);
    target.InviteFriendsMessageCV = Utils.findRequiredViewAsType(source, R.id.InviteFriendsMessageCV, "field 'InviteFriendsMessageCV'", CardView.class);
    target.InviteFriendsShareBtn = Utils.findRequiredViewAsType(source, R.id.InviteFriendsShareBtn, "field 'InviteFriendsShareBtn'", AppCompatButton.class);
    target.InviteFriendsCloseBtn = Utils.findRequiredViewAsType(source, R.id.InviteFriendsCloseBtn, "field 'InviteFriendsCloseBtn'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    InviteFriendsDialogFragment target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Each field assigned in the constructor is cleared here.
    target.FixMessage = null;
    target.InputMessage = null;
    target.Link = null;
    target.InviteFriendsMessageRL = null;
    target.InviteFriendsMessageCV = null;
    target.InviteFriendsShareBtn = null;
    target.InviteFriendsCloseBtn = null;
  }
}
