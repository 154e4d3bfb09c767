/*
 * Binds the five totals of a team's challenge history to text views. The class is abstract and
 * supplies neither createNewHolder nor getDefaultLayout, so a concrete subclass provides them. The
 * counts are written as given; bind does not check that the place counts add up to the total.
 */
package com.galmera.stroll.android.team.teamdetails.challenges.challengehistory;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;

/**
 * Totals row of the team's challenge history: how many closed challenges the team took part in
 * and how often it finished first, second, third or lower.
 */
public abstract class ChallengeHistoryTotal extends EpoxyModelWithHolder<ChallengeHistoryTotal.Holder> {

  /**
   * Plain ints read only by bind; this class has no setters.
   */
  int totalChallenges;
  int firstPlaces;
  int secondPlaces;
  int thirdPlaces;
  int lostPlaces;

  @Override
  public void bind(Holder holder) {
    // Each count is shown as decimal text; 7 appears as "7".
    holder.total.setText(String.valueOf(totalChallenges));
    holder.first.setText(String.valueOf(firstPlaces));
    holder.second.setText(String.valueOf(secondPlaces));
    holder.third.setText(String.valueOf(thirdPlaces));
    holder.lost.setText(String.valueOf(lostPlaces));
  }

  static class Holder extends EpoxyHolder {
    TextView total;
    TextView first;
    TextView second;
    TextView third;
    TextView lost;

    @Override
    protected void bindView(View itemView) {
      total = itemView.findViewById(R.id.history_total);
      first = itemView.findViewById(R.id.history_first_places);
      second = itemView.findViewById(R.id.history_second_places);
      third = itemView.findViewById(R.id.history_third_places);
      lost = itemView.findViewById(R.id.history_lost_places);
    }
  }
}
