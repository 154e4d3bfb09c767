/*
 * Turns one challenge match into a ranked list of row models. Ranks count from 1 in the order of
 * getSortedUsers. Each row gets its marker reward from ChallengeFormatter.getRankChange(rank, team
 * count), the team's score and progress, whether it is one of the user's teams, and a bar color
 * that depends on rank and on the user team's position. Both setters replace state and request a
 * rebuild. Clicks on a row go to the TeamSelectionListener.
 */
package com.galmera.stroll.android.challenge.steps.result.multiresult;

import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.data.Team;

import java.util.Collections;
import java.util.List;

public class MultiChallengeResultListController extends EpoxyController {

    /**
     * Implemented by the fragment. It receives row taps and taps on a row's victory marker area.
     */
    interface TeamSelectionListener {
        void onTeamClicked(Team team);

        void onVictoryMarkersClicked();
    }

    /**
     * ARGB hex strings; the leading byte is the alpha of the progress bar color.
     */
    private static final int COLOR_FIRST_PROGRESS = Color.parseColor("#d92c9449");
    private static final int COLOR_AHEAD_PROGRESS = Color.parseColor("#d9a7cb72");
    private static final int COLOR_BEHIND_PROGRESS = Color.parseColor("#4d475daf");

    private TeamMatch challenge;
    /**
     * Starts empty so that contains() in buildModels works before setMyTeam is called.
     */
    private List<Team> myTeams = Collections.emptyList();
    private boolean isInKms;
    private TeamSelectionListener callback;

    MultiChallengeResultListController(boolean isInKms, TeamSelectionListener callback) {
        super();
        this.isInKms = isInKms;
        this.callback = callback;
    }

    /**
     * The row and its victory marker view share one listener; the clicked view's id decides which
     * callback runs.
     */
    private void onItemClick(Team team, View view) {
        if (view.getId() == R.id.victory_markers) {
            callback.onVictoryMarkersClicked();
        } else {
            callback.onTeamClicked(team);
        }
    }

    @Override
    protected void buildModels() {
        // No match yet means an empty list.
        if (challenge == null) {
            return;
        }

        final List<Team> sortedTeams = challenge.getSortedUsers();
        boolean isMyTeam = false;
        int rank = 1;

        for (Team team : sortedTeams) {
            MultiChallengeResultListItemModel model = new MultiChallengeResultListItemModel();
            model.setItemId(team.getId());
            model.setUserTeam(myTeams.contains(team));
            model.setRank(rank);
            model.setTeamName(team.getName());
            model.setTeamMemberCount(team.getCreatedAt());
            model.setVictoryMarkers(team.getVictoryMarkers());
            // The reward depends on both the position and the number of teams in the match.
            model.setVictoryMarkersReward(ChallengeFormatter.getRankChange(rank, sortedTeams.size()));
            model.setInKms(isInKms);
            model.setTeamDistance(challenge.getScoreOf(team));
            model.setProgress(ChallengeFormatter.getProgressForUser(challenge, team));
            model.setOnClickListener(_view -> onItemClick(team, _view));

            // once the user's team has been listed, it and every team after it use the "behind" color
            if (myTeams.contains(team))
                isMyTeam = true;

            // Example with five teams and the user's team third: rank 1 gets the first color, rank
            // 2 the ahead color, and ranks 3 to 5 the behind color. If the user's team is first,
            // rank 1 still gets the first color because rank is checked first.
            int barColor = rank == 1 ? COLOR_FIRST_PROGRESS : isMyTeam ? COLOR_BEHIND_PROGRESS : COLOR_AHEAD_PROGRESS;
            model.setProgressColor(barColor);
            // Every setter runs before addTo(this). The model's bind hooks check that its state has
            // not changed since it was added.
            model.addTo(this);
            rank += 1;
        }
    }

    void setChallenge(TeamMatch challenge) {
        this.challenge = challenge;

        requestModelBuild();
    }

    void setMyTeam(List<Team> myTeam) {
        this.myTeams = myTeam;
        requestModelBuild();
    }

}
