/*
 * Drives a step team challenge from creation to cancellation and then checks the server-side list.
 * The captain's team challenges the rival's teams with dates starting today, and the rival
 * accepts. The captain then opens the running challenge screen and cancels it through the overflow
 * menu and a confirmation screen. Dieters.actAs sets whose view each teamsData call returns, so
 * the order of the switches matters.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 34: a running step team challenge shows its teams, and the host's admin cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class OngoingChallengeFragmentTest {

    @Test
    public void hostAdminSeesTheLeaderboardAndCancelsTheChallenge() throws Exception {
        List<Team> rovers = new ArrayList<>();
        // rovers starts empty and is handed to the helper. It is then passed as the opposing teams
        // to both the create and the accept calls. The returned array holds the rival first and
        // the captain second.
        AuthSessionResponse[] admins = Walkers.rivalAndCaptain(rovers);
        AuthSessionResponse rival = admins[0];
        AuthSessionResponse captain = admins[1];
        // The challenge starts today and ends six days later, so it is running as soon as it is
        // accepted. It therefore shows under activeTeamChallenges rather than among the requests.
        Walkers.await(Walkers.app().syncManager().tvtStepCreate(Walkers.ownTeams().get(0), rovers,
                LocalDate.now(), LocalDate.now().plusDays(6)));
        Dieters.actAs(rival);
        MatchRequest request = MatchRequest.fromResponse(Dieters.teamsData()).get(0);
        assertTrue(Walkers.await(Walkers.app().syncManager().tvtStepAccept(request, rovers)).status);

        Dieters.actAs(captain);
        // running team challenges are listed for premium users only
        Dieters.premium();
        TeamChallenge running = Dieters.teamsData().stepChallenges.multiTeam.activeTeamChallenges.get(0);
        // The screen is built from the first running challenge as the captain sees it, and the two
        // finds check that both team names appear.
        AppHost host = Dieters.launchInto(OngoingChallengeFragment.newInstance(TeamMatch.fromSummary(running)));
        host.find("Walkers");
        host.find("Rovers");
        host.click("more");
        // Each settle lets the menu, the confirmation screen and the server call finish before the
        // next click. The assertion message prints the screen actually shown if the confirmation
        // screen did not appear.
        host.settle(0.5);
        host.click("cancel");
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof ChallengeActionFragment);
        host.click("confirm");
        host.settle(2);

        // This is read as the captain after confirming, so an empty list shows that the server no
        // longer counts the challenge as running.
        assertEquals(Collections.emptyList(), Dieters.teamsData().stepChallenges.multiTeam.activeTeamChallenges);
    }
}
