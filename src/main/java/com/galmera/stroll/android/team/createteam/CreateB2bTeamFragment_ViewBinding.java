/*
 * Fills CreateB2bTeamFragment's label and teamName fields from a view tree and nulls them on
 * unbind. A second unbind throws IllegalStateException because the target is cleared on the first
 * call.
 */
package com.galmera.stroll.android.team.createteam;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class CreateB2bTeamFragment_ViewBinding implements Unbinder {
  private CreateB2bTeamFragment target;

  public CreateB2bTeamFragment_ViewBinding(CreateB2bTeamFragment target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // teamName must resolve to an EditText, since submitTeamName reads its text to build the
    // request.
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateB2bTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.teamName = null;
  }
}
