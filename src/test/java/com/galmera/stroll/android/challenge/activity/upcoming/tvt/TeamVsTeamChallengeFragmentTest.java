/*
 * Creates an upcoming activity team-vs-team request from the current user's own team to the rovers
 * team, then has the opponent admin, made premium, accept it on TeamVsTeamChallengeFragment. The
 * result is checked from the host side.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 36: the opponent team's admin accepts an activity team-vs-team request on its request screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamVsTeamChallengeFragmentTest {

    @Test
    public void premiumOpponentAdminAcceptsTheActivityRequest() throws Exception {
        java.util.List<com.galmera.stroll.android.team.data.Team> rovers = new java.util.ArrayList<>();
        AuthSessionResponse[] admins = Walkers.rivalAndCaptain(rovers);
        // Starting three days from now keeps it a pending request rather than an active challenge.
        Walkers.await(Walkers.app().syncManager().tvtActivityCreate(Walkers.ownTeams().get(0), rovers,
                LocalDate.now().plusDays(3), LocalDate.now().plusDays(10)));

        // admins[0] is the admin whose team was challenged, so the request shows in that session's
        // teams data.
        Dieters.actAs(admins[0]);
        Dieters.premium();
        ActivityTeamChallengeRequest request = Dieters.teamsData().activityChallenges.activityTeams.requests.get(0);
        // The screen finds its request by cacheKey.
        AppHost host = Dieters.launchInto(TeamVsTeamChallengeFragment.newInstance(request.cacheKey()));
        host.click("join");
        host.settle(2);

        // Switching back to the other admin session reads the status from the host side; index 0
        // is the only opponent team.
        Dieters.actAs(admins[1]);
        request = Dieters.teamsData().activityChallenges.activityTeams.requests.get(0);
        assertEquals("accepted", request.opponents.get(0).status);
    }
}
