/*
 * Checks that TeamRepository2 keeps handing out the same teams data snapshot until a challenge
 * call succeeds. teamOf signs up a user and creates a team through the API, and weightLossRequest
 * builds a weight-loss team-vs-team request between teams. The test compares snapshots by identity
 * with assertSame and assertNotSame around a refused creation and then an accepted one, both sent
 * through the ChallengeRepository from the sync manager.
 */
package com.galmera.stroll.android.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.galmera.stroll.android.Walkers.await;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The challenge calls and the teams data snapshot the team screens read (jobs.md §3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChallengeRepositoryTest {

    private final AppComponent app = StrollApp.getInstance().getAppComponent();

    /**
     * Each call signs up a new user and creates a team with that user's token and username passed
     * explicitly; the returned Team carries the id the server assigned.
     */
    private Team teamOf(String name) {
        AuthSessionResponse user = Walkers.signUp(name);
        CreateTeamRequest team = new CreateTeamRequest();
        team.setTeamName(name + " team");
        return app.apiService().createTeam(user.getAuthenticationToken(), user.getUsername(), team).blockingFirst().getTeam();
    }

    /**
     * With no opponents the id list stays empty, which is how the refused case is built; both
     * dates are ISO strings from LocalDate.toString, starting tomorrow and ending 30 days from
     * today.
     */
    private TeamVsTeamCreateRequest weightLossRequest(Team host, Team... opponents) {
        TeamVsTeamCreateRequest request = new TeamVsTeamCreateRequest();
        request.hostTeamId = host.getId();
        request.opponentTeamIds = new java.util.ArrayList<>();
        for (Team opponent : opponents) {
            request.opponentTeamIds.add(opponent.getId());
        }
        request.startDate = LocalDate.now().plusDays(1).toString();
        request.endDate = LocalDate.now().plusDays(30).toString();
        return request;
    }

    @Test
    public void aSuccessfulChallengeCallMakesTheNextTeamsDataComeFromTheServer() throws Exception {
        Team opponent = teamOf("rival");
        Team mine = teamOf("host");
        // The team repository and the challenge repository come from the same component, so a
        // change made through one is visible in what the other serves.
        TeamRepository2 teams = app.userRepository();
        ChallengeRepository challenges = app.syncManager();

        TeamsResponse first = await(teams.getTeamsData());
        // The second read returns the very same object, so the snapshot is cached rather than
        // fetched again.
        assertSame(first, await(teams.getTeamsData()));

        // the server refuses a request without opponents: the snapshot stays
        assertFalse(await(challenges.tvtWeightLossCreate(weightLossRequest(mine)).toObservable()).status);
        assertSame(first, await(teams.getTeamsData()));

        assertTrue(await(challenges.tvtWeightLossCreate(weightLossRequest(mine, opponent)).toObservable()).status);
        TeamsResponse fresh = await(teams.getTeamsData());
        // After a successful creation the repository serves a new object.
        assertNotSame(first, fresh);
        // The old snapshot still shows no requests, so it was replaced, not changed in place.
        assertEquals(Collections.emptyList(), first.weightLoss.teamVsTeams.requests);
        // The fresh snapshot lists exactly the one request just created.
        assertEquals(1, fresh.weightLoss.teamVsTeams.requests.size());
    }
}
