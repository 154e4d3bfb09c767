/*
 * Looks up the five views of one join-request row by id and stores them in the holder's fields,
 * and unbind sets those fields back to null. The view types asked for here must match the field
 * types declared in JoinTeamRequestViewHolder.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

/**
 * Clearing with unbind() nulls target. A second unbind() call then throws.
 */
public class JoinTeamRequestAdapter$JoinTeamRequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private JoinTeamRequestAdapter.JoinTeamRequestViewHolder target;

  public JoinTeamRequestAdapter$JoinTeamRequestViewHolder_ViewBinding(
      JoinTeamRequestAdapter.JoinTeamRequestViewHolder target, View source) {
    this.target = target;

    // These assignments must match the nulling list in unbind() field for field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtPeople = Utils.findRequiredViewAsType(source, R.id.txt_people, "field 'txtPeople'", AppCompatTextView.class);
    target.btnIgnore = Utils.findRequiredViewAsType(source, R.id.btn_ignore, "field 'btnIgnore'", AppCompatButton.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", AppCompatButton.class);
    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinTeamRequestAdapter.JoinTeamRequestViewHolder target = this.target;
    // Keeps unbind() from running twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so this object stops referring to the holder.
    this.target = null;

    // Releases the view references that the constructor assigned.
    target.txtName = null;
    target.txtPeople = null;
    target.btnIgnore = null;
    target.btnAdd = null;
    target.llMain = null;
  }
}
