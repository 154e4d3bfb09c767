package com.galmera.stroll.android.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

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

    /** The first value, delivered on the main thread as the screens get it. */
    static <T> T await(Observable<T> source) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        source.take(1).subscribe(value::set, error::set);
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull("no answer in 10 s", value.get());
        return value.get();
    }

    private Team teamOf(String name) {
        AuthSessionResponse user = app.apiService()
                .register(new DeviceRegistrationRequest(name, "Etc/UTC", "robolectric", name)).blockingFirst();
        app.localDataSource().putString("user_details", app.gson().toJson(user));
        CreateTeamRequest team = new CreateTeamRequest();
        team.setTeamName(name + " team");
        return app.apiService().createTeam(user.getAuthenticationToken(), user.getUsername(), team).blockingFirst().getTeam();
    }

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
        TeamRepository2 teams = app.userRepository();
        ChallengeRepository challenges = app.syncManager();

        TeamsResponse first = await(teams.getTeamsData());
        assertSame(first, await(teams.getTeamsData()));

        // the server refuses a request without opponents: the snapshot stays
        assertFalse(await(challenges.tvtWeightLossCreate(weightLossRequest(mine)).toObservable()).status);
        assertSame(first, await(teams.getTeamsData()));

        assertTrue(await(challenges.tvtWeightLossCreate(weightLossRequest(mine, opponent)).toObservable()).status);
        TeamsResponse fresh = await(teams.getTeamsData());
        assertNotSame(first, fresh);
        assertEquals(Collections.emptyList(), first.weightLoss.teamVsTeams.requests);
        assertEquals(1, fresh.weightLoss.teamVsTeams.requests.size());
    }
}
