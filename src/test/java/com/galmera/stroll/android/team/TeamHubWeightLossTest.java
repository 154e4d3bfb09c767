package com.galmera.stroll.android.team;

import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * Jobs 21 and 41: a free user sent weight-loss requests with a mode code the app does not know (0)
 * still sees the whole team hub: the team row and both requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "h1200dp")
public class TeamHubWeightLossTest {

    @Test
    public void freeUserSentWeightLossRequestsSeesTheirTeamsAndTheRequests() throws Exception {
        AuthSessionResponse me = Dieters.signUp("walker");
        long myTeam = Dieters.team("Night Owls", me);
        AuthSessionResponse rival = Dieters.signUp("rival");
        long rivalTeam = Dieters.team("Rovers", rival);
        FriendChallengeCreateRequest friends = new FriendChallengeCreateRequest();
        friends.opponentUserIds = Collections.singletonList(Long.valueOf(me.getUserId()));
        friends.startDate = LocalDate.now().toString();
        friends.endDate = LocalDate.now().plusDays(14).toString();
        Walkers.await(Dieters.app().syncManager().fvfWeightLossCreate(friends));
        TeamVsTeamCreateRequest teams = new TeamVsTeamCreateRequest();
        teams.hostTeamId = rivalTeam;
        teams.opponentTeamIds = Collections.singletonList(myTeam);
        teams.startDate = friends.startDate;
        teams.endDate = friends.endDate;
        Walkers.await(Dieters.app().syncManager().tvtWeightLossCreate(teams));
        Dieters.actAs(me);

        AppHost host = Dieters.launchInto(new TeamHubFragment());
        assertTrue(host.find("team_profile_tv").isShown());
        assertTrue(host.find("vs rival").isShown());
        assertTrue(host.find("vs Rovers").isShown());
    }
}
