/*
 * Looks up the holder's opponents TextView by id, throwing if the view is missing or is not a
 * TextView. unbind clears the field and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class ChallengeOpponentsItem$Holder_ViewBinding implements Unbinder {
  private ChallengeOpponentsItem.Holder target;

  public ChallengeOpponentsItem$Holder_ViewBinding(ChallengeOpponentsItem.Holder target,
      View source) {
    this.target = target;

    target.opponents = Utils.findRequiredViewAsType(source, R.id.opponents, "field 'opponents'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeOpponentsItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opponents = null;
  }
}
