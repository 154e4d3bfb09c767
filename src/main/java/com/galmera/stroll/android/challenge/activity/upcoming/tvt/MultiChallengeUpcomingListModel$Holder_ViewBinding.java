/*
 * Binds the six views of a MultiChallengeUpcomingListModel.Holder from a row view and clears them
 * again. The constructor looks up each view by id under the given view and casts it to the field's
 * type. unbind drops every reference and refuses to run a second time.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class MultiChallengeUpcomingListModel$Holder_ViewBinding implements Unbinder {
  private MultiChallengeUpcomingListModel.Holder target;

  public MultiChallengeUpcomingListModel$Holder_ViewBinding(MultiChallengeUpcomingListModel.Holder target,
      View view) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under view or the view has
    // another type, so the layout must contain all six.
    target.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
    target.teamName = Utils.findRequiredViewAsType(view, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamShield = Utils.findRequiredViewAsType(view, R.id.team_shield, "field 'teamShield'", ImageView.class);
    target.teamMembers = Utils.findRequiredViewAsType(view, R.id.team_members, "field 'teamMembers'", TextView.class);
    target.teamIcon = Utils.findRequiredViewAsType(view, R.id.team_icon, "field 'teamIcon'", ImageView.class);
    target.teamMembersAverage = Utils.findRequiredViewAsType(view, R.id.team_members_average, "field 'teamMembersAverage'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind() works only once. target is nulled before the fields are cleared, so a second call
    // throws instead of clearing twice.
    MultiChallengeUpcomingListModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer keeps the row's views reachable.
    target.cardView = null;
    target.teamName = null;
    target.teamShield = null;
    target.teamMembers = null;
    target.teamIcon = null;
    target.teamMembersAverage = null;
  }
}
