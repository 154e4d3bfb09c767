/*
 * Binds the name, distance and checkbox views of a MoveTeamMemberAdapter row holder by id.
 * Construction fails if any of them is missing or has another class. unbind clears those three
 * fields and the target reference, and throws IllegalStateException if it is called again.
 */
package com.galmera.stroll.android.team.group.b2b.admin.movemember;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class MoveTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoveTeamMemberAdapter.ViewHolder target;

  public MoveTeamMemberAdapter$ViewHolder_ViewBinding(MoveTeamMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamDistance = Utils.findRequiredViewAsType(source, R.id.team_distance, "field 'teamDistance'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MoveTeamMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.teamDistance = null;
    target.checkBox = null;
  }
}
