/*
 * Builds the team list of a multi-team challenge for the fragment's RecyclerView: a joined header
 * with its rows, then a yet-to-join header with its rows. Each setter stores its list and calls
 * requestModelBuild, so buildModels always reads the latest joined, yet-to-join and user teams.
 * Row clicks in both sections go to TeamClickCallback. The two header fields are filled by the
 * helper class before each build.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.team.data.Team;

import java.util.Collections;
import java.util.List;

class MultiChallengeUpcomingListController extends EpoxyController {
    /**
     * These header models are replaced by MultiChallengeUpcomingListController_EpoxyHelper on
     * every reset. Assigning them here makes its validation throw IllegalStateException.
     */
    ListSectionEpoxyModel joined;
    ListSectionEpoxyModel yetToJoin;
    private TeamClickCallback callback;
    /**
     * Empty lists let a build that runs before setChallengeRequest add nothing instead of failing.
     */
    private List<Team> joinedTeams = Collections.emptyList();
    private boolean isInKms;
    private List<Team> userTeams = Collections.emptyList();
    private List<Team> yetToJoinTeams = Collections.emptyList();

    interface TeamClickCallback {
        void onTeamSelected(Team team);
    }

    MultiChallengeUpcomingListController(boolean isInKms, TeamClickCallback teamClickCallback) {
        this.isInKms = isInKms;
        this.callback = teamClickCallback;
    }

    void setChallengeRequest(MatchRequest matchRequest) {
        this.joinedTeams = matchRequest.getJoinedTeams();
        this.yetToJoinTeams = matchRequest.getYetToJoinTeams();
        requestModelBuild();
    }

    void setUserTeams(List<Team> userTeams) {
        this.userTeams = userTeams;
        requestModelBuild();
    }

    private void onJoinedTeamClick(Team team, View view) {
        this.callback.onTeamSelected(team);
    }

    private void onYetToJoinTeamClick(Team team, View view) {
        this.callback.onTeamSelected(team);
    }

    @Override
    protected void buildModels() {
        // The header is added only when the section has rows; for an empty list the loop below
        // adds nothing either.
        if (!this.joinedTeams.isEmpty()) {
            ListSectionEpoxyModel listSectionEpoxyModel = this.joined;
            listSectionEpoxyModel.setTextRes2(R.string.challenge_joined);
            listSectionEpoxyModel.addTo(this);
        }
        for (Team next : this.joinedTeams) {
            MultiChallengeUpcomingTeamItemModel multiChallengeUpcomingTeamItemModel = new MultiChallengeUpcomingTeamItemModel();
            multiChallengeUpcomingTeamItemModel.withId(next.getId());
            // Rows for the user's own teams show the card view; this uses Team equality against
            // the list from setUserTeams.
            multiChallengeUpcomingTeamItemModel.setShouldShowCardView(this.userTeams.contains(next));
            multiChallengeUpcomingTeamItemModel.setTeamName(next.getName());
            multiChallengeUpcomingTeamItemModel.setTeamMemberCount(next.getCreatedAt());
            multiChallengeUpcomingTeamItemModel.setVictoryMarkers(next.getVictoryMarkers());
            multiChallengeUpcomingTeamItemModel.setMembersAverage(next.getMembersAverage());
            multiChallengeUpcomingTeamItemModel.setIsInKms(this.isInKms);
            // The isYetToJoin flag is the only item setting that differs between the two sections,
            // apart from which click handler is used.
            multiChallengeUpcomingTeamItemModel.setIsYetToJoin(false);
            multiChallengeUpcomingTeamItemModel.setClickListener(view -> onJoinedTeamClick(next, view));
            multiChallengeUpcomingTeamItemModel.addTo(this);
        }
        // Unlike the joined section, these rows sit inside the emptiness check, with the same
        // result for an empty list.
        if (!this.yetToJoinTeams.isEmpty()) {
            ListSectionEpoxyModel listSectionEpoxyModel2 = this.yetToJoin;
            listSectionEpoxyModel2.setTextRes2(R.string.challenge_yet_to_join);
            listSectionEpoxyModel2.addTo(this);
            for (Team next2 : this.yetToJoinTeams) {
                MultiChallengeUpcomingTeamItemModel multiChallengeUpcomingTeamItemModel2 = new MultiChallengeUpcomingTeamItemModel();
                multiChallengeUpcomingTeamItemModel2.withId(next2.getId());
                multiChallengeUpcomingTeamItemModel2.setShouldShowCardView(this.userTeams.contains(next2));
                multiChallengeUpcomingTeamItemModel2.setTeamName(next2.getName());
                multiChallengeUpcomingTeamItemModel2.setTeamMemberCount(next2.getCreatedAt());
                multiChallengeUpcomingTeamItemModel2.setVictoryMarkers(next2.getVictoryMarkers());
                multiChallengeUpcomingTeamItemModel2.setMembersAverage(next2.getMembersAverage());
                multiChallengeUpcomingTeamItemModel2.setIsInKms(this.isInKms);
                multiChallengeUpcomingTeamItemModel2.setIsYetToJoin(true);
                multiChallengeUpcomingTeamItemModel2.setClickListener(view -> onYetToJoinTeamClick(next2, view));
                multiChallengeUpcomingTeamItemModel2.addTo(this);
            }
        }
    }
}
