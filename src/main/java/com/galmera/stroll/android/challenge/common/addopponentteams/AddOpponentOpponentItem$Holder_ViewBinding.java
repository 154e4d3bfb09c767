/*
 * Binds and unbinds the four view fields of AddOpponentOpponentItem$Holder. The constructor looks
 * up each id in the source view and stores the view on the target. unbind clears those fields and
 * may run only once.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galmera.stroll.android.R;

public class AddOpponentOpponentItem$Holder_ViewBinding implements Unbinder {
  private AddOpponentOpponentItem$Holder target;

  public AddOpponentOpponentItem$Holder_ViewBinding(AddOpponentOpponentItem$Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type; the
    // quoted field name only labels that error.
    target.teamName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamMembers = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_members, "field 'teamMembers'", TextView.class);
    target.teamMembersAverage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_members_average_distance, "field 'teamMembersAverage'", TextView.class);
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddOpponentOpponentItem$Holder target = this.target;
    // target is nulled just below, so a second unbind lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.teamName = null;
    target.teamMembers = null;
    target.teamMembersAverage = null;
    target.checkBox = null;
  }
}
