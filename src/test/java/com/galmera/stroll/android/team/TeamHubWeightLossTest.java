/*
 * Builds three requests through the sync manager and the challenge API: a friend weight-loss
 * challenge to me, a team weight-loss challenge from Rovers to Night Owls, and an activity team
 * challenge that Night Owls accepts. The free user's hub is then checked for the team row, one row
 * per weight-loss request, and the premium lock line of the running activity challenge.
 */
package com.galmera.stroll.android.team;

import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeOpponentsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.model.request.CreateChallengeRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * Jobs 21 and 41: a free user sent weight-loss requests with a mode code the app does not know (0)
 * still sees the whole team hub: the team row and both requests. Issue 21: the locked row of a
 * running activity team challenge reads as an activity one.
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
        // Both weight-loss challenges cover the same 14 days starting today, because the team
        // challenge reuses the friend challenge's dates.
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
        ApiService api = Dieters.app().syncManager().getChallengeService();
        // The activity request goes from rivalTeam to myTeam over the same dates.
        Walkers.await(api.sendActivityTeamRequest(new CreateChallengeRequest(rivalTeam,
                Collections.singletonList(myTeam), friends.startDate, friends.endDate)));
        // The request is accepted as me, who made myTeam. Its id is taken from the first
        // activity-team request in my teams data.
        Dieters.actAs(me);
        Walkers.await(api.acceptActivityTeamRequest(new TeamChallengeOpponentsRequest(
                Dieters.teamsData().activityChallenges.activityTeams.requests.get(0).id, Collections.singletonList(myTeam))));

        AppHost host = Dieters.launchInto(new TeamHubFragment());
        assertTrue(host.find("team_profile_tv").isShown());
        // The two "vs" rows are the weight-loss requests, one named after the rival user and one
        // after the rival team.
        assertTrue(host.find("vs rival").isShown());
        assertTrue(host.find("vs Rovers").isShown());
        // Because me is a free user, the running activity challenge shows only its premium lock
        // line.
        assertTrue(host.find("Activity challenges are for premium members").isShown());
    }
}
