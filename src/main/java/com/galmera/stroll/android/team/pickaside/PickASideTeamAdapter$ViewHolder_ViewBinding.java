/*
 * Assigns the holder's teamName from the item view's team_name TextView, failing if it is absent
 * or of another type; unbind nulls both the field and the stored target, so calling unbind twice
 * throws IllegalStateException.
 */
package com.galmera.stroll.android.team.pickaside;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class PickASideTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickASideTeamAdapter$ViewHolder target;

  public PickASideTeamAdapter$ViewHolder_ViewBinding(PickASideTeamAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
  }

  @Override
  public void unbind() {
    PickASideTeamAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
  }
}
