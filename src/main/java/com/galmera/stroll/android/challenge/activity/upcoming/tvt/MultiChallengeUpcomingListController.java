/*
 * Builds the team list of an upcoming team challenge from two lists that setChallengeRequest takes
 * from the challenge: joined teams and teams yet to join. Teams found in the list given to
 * setUserTeams are marked on their row. Each setter replaces its list and requests a rebuild. The
 * two section headers are auto models: MultiChallengeUpcomingListController_EpoxyHelper puts fresh
 * instances in the joined and yetToJoin fields before each build, and buildModels only sets their
 * text and adds them. Tapping any team row passes that team to the Callback given at construction.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.team.data.Team;

import java.util.Collections;
import java.util.List;

class MultiChallengeUpcomingListController extends EpoxyController {

  interface Callback {
    void onTeamClicked(Team team);
  }

  /**
   * Package-private so the helper can reassign it before each build. Assigning it from this class
   * makes the helper's identity check throw on the next reset.
   */
  ListSectionEpoxyModel joined;

  ListSectionEpoxyModel yetToJoin;

  private boolean isInKms;

  /**
   * The lists start empty, so a build that runs before the setters adds no rows and never touches
   * a null list.
   */
  private List<Team> joinedTeams = Collections.emptyList();

  private List<Team> yetToJoinTeams = Collections.emptyList();

  private List<Team> userTeams = Collections.emptyList();

  private Callback callback;

  MultiChallengeUpcomingListController(boolean isInKms, Callback callback) {
    this.isInKms = isInKms;
    this.callback = callback;
  }

  private void onJoinedTeamClicked(Team team, View view) {
    callback.onTeamClicked(team);
  }

  private void onYetToJoinTeamClicked(Team team, View view) {
    callback.onTeamClicked(team);
  }

  @Override
  protected void buildModels() {
    if (!yetToJoinTeams.isEmpty()) {
      joined.setTextRes(R.string.challenge_joined);
      joined.addTo(this);
    }

    // Each row takes its id from the team id. The card background is chosen by whether userTeams
    // contains the team, which depends on Team's equals.
    for (Team team : joinedTeams) {
      new MultiChallengeUpcomingListItem()
          .setId(team.getId())
          .setShouldShowCardView(userTeams.contains(team))
          .setTeamName(team.getName())
          .setTeamMemberCount(team.getCreatedAt())
          .setVictoryMarkers(team.getMemberCount())
          .setMembersAverage(team.getRadius())
          .setIsInKms(isInKms)
          .setIsYetToJoin(false)
          .setOnClickListener(view -> onJoinedTeamClicked(team, view))
          .addTo(this);
    }

    if (!yetToJoinTeams.isEmpty()) {
      yetToJoin.setTextRes(R.string.challenge_yet_to_join);
      yetToJoin.addTo(this);

      // Pending rows are built only inside this check, after their header, and are flagged
      // isYetToJoin so that bind dims them.
      for (Team team : yetToJoinTeams) {
        new MultiChallengeUpcomingListItem()
            .setId(team.getId())
            .setShouldShowCardView(userTeams.contains(team))
            .setTeamName(team.getName())
            .setTeamMemberCount(team.getCreatedAt())
            .setVictoryMarkers(team.getMemberCount())
            .setMembersAverage(team.getRadius())
            .setIsInKms(isInKms)
            .setIsYetToJoin(true)
            .setOnClickListener(view -> onYetToJoinTeamClicked(team, view))
            .addTo(this);
      }
    }
  }

  void setChallengeRequest(TeamChallenge challengeRequest) {
    this.joinedTeams = challengeRequest.getJoinedTeams();
    this.yetToJoinTeams = challengeRequest.getPendingTeams();
    // Both lists are replaced together, so a single rebuild covers the change.
    requestModelBuild();
  }

  void setUserTeams(List<Team> userTeams) {
    this.userTeams = userTeams;
    requestModelBuild();
  }
}
