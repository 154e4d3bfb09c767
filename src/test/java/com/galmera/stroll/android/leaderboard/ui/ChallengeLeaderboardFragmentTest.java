/*
 * Builds a weight-loss team-versus-team challenge between two teams through the sync manager,
 * switching sessions so each side can act, then opens its leaderboard as the host. The leaderboard
 * lists the teams by name. Tapping a team opens TeamLeaderboardFragment with that team's members.
 */
package com.galmera.stroll.android.leaderboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.leaderboard.mapping.team.TeamLeaderboardFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 43: the leaderboard of a weight-loss team challenge lists the teams; a team row opens its members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChallengeLeaderboardFragmentTest {
    @Test
    public void teamLeaderboardOpensTheTeamsMembers() throws Exception {
        AuthSessionResponse rival = Dieters.signUp("heavy");
        // Heavies holds only the rival; Lights holds the lead account and its mate.
        long heavies = Dieters.team("Heavies", rival);
        AuthSessionResponse mate = Dieters.signUp("mate");
        AuthSessionResponse me = Dieters.signUp("lead");
        long lights = Dieters.team("Lights", me, mate);
        // The challenge is hosted by Lights against the single opponent Heavies and runs from
        // today for twenty days, with dates as ISO strings.
        TeamVsTeamCreateRequest create = new TeamVsTeamCreateRequest();
        create.mode = 1;
        create.hostTeamId = lights;
        create.opponentTeamIds = Collections.singletonList(heavies);
        create.startDate = LocalDate.now().toString();
        create.endDate = LocalDate.now().plusDays(20).toString();
        Walkers.await(Dieters.app().syncManager().tvtWeightLossCreate(create));
        // The invite is answered as the rival: its id is read from the rival's teams data and
        // accepted for the Heavies team.
        Dieters.actAs(rival);
        long requestId = Dieters.teamsData().weightLoss.teamVsTeams.requests.get(0).id;
        Walkers.await(Dieters.app().syncManager().tvtWeightLossAccept(requestId, Collections.singletonList(heavies)));
        // Back as the host and made premium, the challenge is now in the active list.
        Dieters.actAs(me);
        Dieters.premium();
        TeamVsTeamChallenge challenge = Dieters.teamsData().weightLoss.teamVsTeams.active.get(0);

        // The fragment is opened directly with the challenge's cache key rather than through Home.
        AppHost host = Dieters.launchInto(ChallengeLeaderboardFragment.newInstance(challenge.cacheKey()));
        // Rows are looked up by text; the title shows the host team and how many teams face it.
        host.find("Lights vs 1 more");
        host.find("Heavies");
        // Tapping the Lights row opens that team's own leaderboard, where its member mate is
        // listed.
        host.click("Lights");
        host.settle(2);

        assertTrue(String.valueOf(host.screen()), host.screen() instanceof TeamLeaderboardFragment);
        assertEquals("mate", String.valueOf(((android.widget.TextView) host.find("mate")).getText()));
    }
}
