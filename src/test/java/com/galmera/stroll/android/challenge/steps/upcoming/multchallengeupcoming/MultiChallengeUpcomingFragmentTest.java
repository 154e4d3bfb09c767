/*
 * Checks that an opponent team's admin can join an upcoming step team challenge request from its
 * screen. The captain sends the request while acting as the user signed up last. The rival then
 * switches in, turns premium and opens the request by its cache key. The status read back as the
 * captain proves that the join reached the server.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.model.ChallengeListResponse.TeamChallengeRequestItem;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 33: the opponent team's (premium) admin opens an upcoming step team challenge request and joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class MultiChallengeUpcomingFragmentTest {

    @Test
    public void opponentAdminJoinsTheRequestWithTheTeamAsked() throws Exception {
        List<Team> rovers = new ArrayList<>();
        AuthSessionResponse[] admins = Walkers.rivalAndCaptain(rovers);
        AuthSessionResponse rival = admins[0];
        AuthSessionResponse captain = admins[1];
        // Starting two days ahead keeps the challenge upcoming, so it stays among
        // teamChallengeRequests instead of moving to the active list once answered.
        Walkers.await(Walkers.app().syncManager().tvtStepCreate(Walkers.ownTeams().get(0),
                rovers, LocalDate.now().plusDays(2), LocalDate.now().plusDays(9)));

        Dieters.actAs(rival);
        Dieters.premium();
        TeamChallengeRequestItem request = Dieters.teamsData().stepChallenges.multiTeam.teamChallengeRequests.get(0);
        // Before the join, the rival's view shows its team's answer as open, so the accepted
        // status read later is a change the click caused.
        assertEquals("open", request.opponents.get(0).status);
        AppHost host = Dieters.launchInto(MultiChallengeUpcomingFragment.newInstance(request.cacheKey()));
        host.click("join");
        host.settle(2);

        // Reading again as the captain, the host, shows that the accepted status is stored on the
        // server and not only in the rival's screen.
        Dieters.actAs(captain);
        request = Dieters.teamsData().stepChallenges.multiTeam.teamChallengeRequests.get(0);
        assertEquals("accepted", request.opponents.get(0).status);
    }
}
