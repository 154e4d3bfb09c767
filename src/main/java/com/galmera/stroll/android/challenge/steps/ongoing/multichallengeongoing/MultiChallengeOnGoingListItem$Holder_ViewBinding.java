/*
 * Connects a list row's Holder to its views. The constructor looks up each view by id in the row's
 * root view and stores it in the matching Holder field, and unbind clears those fields again.
 * Every lookup is required, so a layout that lacks any of the ids fails at construction instead of
 * leaving a null field. unbind may run only once per binding.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.RoundedProgressView;

public class MultiChallengeOnGoingListItem$Holder_ViewBinding implements Unbinder {
  private MultiChallengeOnGoingListItem.Holder holder;

  public MultiChallengeOnGoingListItem$Holder_ViewBinding(MultiChallengeOnGoingListItem.Holder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType also checks the view's class. The quoted text names the field in the
    // error raised when the id is missing or the type does not match.
    holder.card = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card'", CardView.class);
    holder.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    holder.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    holder.teamShield = Utils.findRequiredViewAsType(source, R.id.team_shield, "field 'teamShield'", ImageView.class);
    // The victory-marker and plus/minus views are kept as plain View, so only their presence is
    // checked, not their type.
    holder.victoryMarkers = Utils.findRequiredView(source, R.id.victory_markers, "field 'victoryMarkers'");
    holder.plus1 = Utils.findRequiredView(source, R.id.plus_1, "field 'plus1'");
    holder.plus2 = Utils.findRequiredView(source, R.id.plus_2, "field 'plus2'");
    holder.plus3 = Utils.findRequiredView(source, R.id.plus_3, "field 'plus3'");
    holder.minus1 = Utils.findRequiredView(source, R.id.minus_1, "field 'minus1'");
    holder.minus2 = Utils.findRequiredView(source, R.id.minus_2, "field 'minus2'");
    holder.teamMembers = Utils.findRequiredViewAsType(source, R.id.team_members, "field 'teamMembers'", TextView.class);
    holder.teamMembersAverage = Utils.findRequiredViewAsType(source, R.id.team_members_average, "field 'teamMembersAverage'", TextView.class);
    holder.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RoundedProgressView.class);
  }

  @Override
  public void unbind() {
    MultiChallengeOnGoingListItem.Holder holder = this.holder;
    // A second unbind finds holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first so a repeat call fails at once. Each view field is then
    // nulled, so the holder no longer keeps the row's views reachable.
    this.holder = null;

    holder.card = null;
    holder.rank = null;
    holder.teamName = null;
    holder.teamShield = null;
    holder.victoryMarkers = null;
    holder.plus1 = null;
    holder.plus2 = null;
    holder.plus3 = null;
    holder.minus1 = null;
    holder.minus2 = null;
    holder.teamMembers = null;
    holder.teamMembersAverage = null;
    holder.progress = null;
  }
}
