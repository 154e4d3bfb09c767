/*
 * Builds one list row per team of a team challenge, in the order getSortedUsers returns. Each row
 * gets a rank, distance, progress and a progress colour that marks out the leader, the teams ahead
 * of the user's team, and the user's team with those after it. Setting the challenge or the user's
 * teams each requests a new build, and row clicks go to the Callback.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.data.Team;

import java.util.Collections;
import java.util.List;

public class MultiChallengeOnGoingListController extends EpoxyController {

  private static final int COLOR_FIRST_PROGRESS = Color.parseColor("#d92c9449");
  private static final int COLOR_AHEAD_PROGRESS = Color.parseColor("#d9a7cb72");
  private static final int COLOR_BEHIND_PROGRESS = Color.parseColor("#4d475daf");

  private TeamMatch challenge;
  private List<Team> myTeams = Collections.emptyList();
  private boolean isInKms;
  private Callback callback;

  MultiChallengeOnGoingListController(boolean isInKms, Callback callback) {
    this.isInKms = isInKms;
    this.callback = callback;
  }

  /**
   * The same listener sits on the whole row and on its victory-marker view, so the view id decides
   * which callback fires.
   */
  private void handleClick(Team team, View view) {
    if (view.getId() == R.id.victory_markers) {
      callback.onVictoryMarkersClick();
    } else {
      callback.onTeamClick(team);
    }
  }

  @Override
  protected void buildModels() {
    // challenge is read with no null check, so setChallenge must be called before any build runs.
    List<Team> teams = challenge.getSortedUsers();
    boolean isBehindMe = false;
    int rank = 1;
    for (Team team : teams) {
      MultiChallengeOnGoingListItemModel model = new MultiChallengeOnGoingListItemModel();
      model.setId(team.getId());
      model.setUserTeam(myTeams.contains(team));
      model.setRank(rank);
      model.setTeamName(team.getName());
      model.setTeamMemberCount(team.getCreatedAt());
      model.setVictorPoints(team.getVictorPoints());
      model.setVictoryMarkersReward(ChallengeFormatter.getRankChange(rank, teams.size()));
      model.setInKms(isInKms);
      model.setTeamDistance(challenge.getScoreOf(team));
      model.setProgress(ChallengeFormatter.getProgressForUser(challenge, team));
      model.setOnClickListener(it -> handleClick(team, it));

      // The flag flips on the user's own row before that row's colour is picked, so that row and
      // every later one get the behind colour. For example, with the user's team third of five,
      // rank 1 gets the first colour, rank 2 the ahead colour and ranks 3 to 5 the behind colour.
      // Rank 1 always gets the first colour, even when it is the user's team.
      if (myTeams.contains(team)) {
        isBehindMe = true;
      }

      model.setProgressColor(rank == 1 ? COLOR_FIRST_PROGRESS :
          isBehindMe ? COLOR_BEHIND_PROGRESS : COLOR_AHEAD_PROGRESS);

      model.addTo(this);

      rank++;
    }
  }

  void setChallenge(TeamMatch challenge) {
    this.challenge = challenge;
    requestModelBuild();
  }

  void setMyTeam(List<Team> myTeams) {
    this.myTeams = myTeams;
    requestModelBuild();
  }

  interface Callback {
    void onVictoryMarkersClick();

    void onTeamClick(Team it);
  }
}
