/*
 * Turns a team challenge's standings into one Epoxy list row per team, in standings order. The
 * fragment hands in the challenge and the user's teams through the two setters. Each setter stores
 * its value and asks Epoxy to rebuild, so buildModels reads both fields fresh every time, and
 * nothing is drawn until a challenge is set. Row clicks go back out through the callback given at
 * construction.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.graphics.Color;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.team.data.Team;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TvtActivityListController extends EpoxyController {

    public static final Companion Companion = new Companion();

    private static final int COLOR_FIRST_PROGRESS = Color.parseColor("#d92c9449");
    private static final int COLOR_AHEAD_PROGRESS = Color.parseColor("#d9a7cb72");
    private static final int COLOR_BEHIND_PROGRESS = Color.parseColor("#4d475daf");

    private final TeamClickCallback callback;
    /**
     * Starts as an empty list so contains() works in buildModels before setMyTeam is first called.
     */
    private List<Team> myTeams = CollectionsKt.emptyList();
    private TeamChallenge challenge;

    public interface TeamClickCallback {
        void onTeamClick(Team t);
    }

    public TvtActivityListController(TeamClickCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void buildModels() {
        if (challenge == null) return;
        final TeamChallenge c = challenge;
        final List<Team> rivals = c.getStandings();

        boolean myTeamPassed = false;

        int count = 0;
        for (final Team s : rivals) {

            // position is the zero-based index passed to the progress formatter, while count,
            // already incremented, is the one-based rank: the third team gets position 2 and rank
            // 3.
            int position = count++;

            TvtActivityOngoingListItem item = new TvtActivityOngoingListItem();
            item.id("team", s.getId());
            item.selected(myTeams.contains(s));
            item.rank(count);
            item.name(s.getName());
            item.steps(s.getMembersCount());
            item.calories(c.getScoreFor(s));
            item.progress(ChallengeFormatter.getChallengeProgress(c, position));
            // The top row always gets the first colour, and a user's own row is coloured before
            // the flag is set, so with standings A, B (mine), C, row A is first, B ahead and C
            // behind.
            item.progressColor(count == 1 ? COLOR_FIRST_PROGRESS : myTeamPassed ? COLOR_BEHIND_PROGRESS : COLOR_AHEAD_PROGRESS);
            // Rows are locked only once the challenge state is CLOSED.
            item.locked(c.getState() == ChallengeState.CLOSED);

            item.clickListener(v -> callback.onTeamClick(s));

            add(item);

            // teams listed after one of the user's teams are shown as behind it
            if (myTeams.contains(s)) myTeamPassed = true;
        }

    }

    /**
     * Each setter requests its own rebuild, so the two may be called in either order.
     */
    public final void setChallenge(TeamChallenge challenge) {
        this.challenge = challenge;
        requestModelBuild();
    }

    public final void setMyTeam(List<Team> myTeams) {
        this.myTeams = myTeams;
        requestModelBuild();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
