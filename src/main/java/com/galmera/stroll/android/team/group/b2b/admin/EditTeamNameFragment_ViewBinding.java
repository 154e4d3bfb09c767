/*
 * ButterKnife binding that assigns EditTeamNameFragment's label and team name fields from the
 * inflated root and clears them on unbind. A missing id or a view of the wrong class fails in the
 * constructor, and a second unbind throws IllegalStateException.
 */
package com.galmera.stroll.android.team.group.b2b.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class EditTeamNameFragment_ViewBinding implements Unbinder {
  private EditTeamNameFragment target;

  public EditTeamNameFragment_ViewBinding(EditTeamNameFragment target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTeamNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.teamName = null;
  }
}
