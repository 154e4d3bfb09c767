package com.galmera.stroll.android.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The suggested teams (team list screen): business teams are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamMapperTest {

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

    private AuthSessionResponse signUp(String name) {
        AuthSessionResponse user = app.apiService()
                .register(new DeviceRegistrationRequest(name, "Etc/UTC", "robolectric", name)).blockingFirst();
        app.localDataSource().putString("user_details", app.gson().toJson(user));
        return user;
    }

    private void createTeam(AuthSessionResponse user, String name, String category) {
        CreateTeamRequest team = new CreateTeamRequest();
        team.setTeamName(name);
        team.setCategory(category);
        app.apiService().createTeam(user.getAuthenticationToken(), user.getUsername(), team).blockingFirst();
    }

    @Test
    public void suggestionsLeaveOutBusinessTeams() throws Exception {
        AuthSessionResponse owner = signUp("owner");
        createTeam(owner, "Night Walkers", "friends");
        createTeam(owner, "Acme Office", "B2B-Corporate");
        createTeam(owner, "Hill Hikers", "");
        signUp("newcomer");

        List<String> names = new ArrayList<>();
        for (Team team : await(app.userRepository().getTeamsList()).getTeams()) {
            names.add(team.getName());
        }
        assertEquals(Arrays.asList("Night Walkers", "Hill Hikers"), names);
    }
}
