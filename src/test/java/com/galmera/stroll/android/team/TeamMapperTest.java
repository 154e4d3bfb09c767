/*
 * Checks that the team suggestions leave out teams whose category marks them as business teams.
 * The test signs up an owner and creates three teams through the API, each with a different
 * category. It then signs up a second account and reads the suggestion list through the user
 * repository. The names are compared in the order the list gives them.
 */
package com.galmera.stroll.android.team;

import static org.junit.Assert.assertEquals;
import static com.galmera.stroll.android.Walkers.await;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.model.request.CreateTeamRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The suggested teams (team list screen): business teams are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamMapperTest {

    private final AppComponent app = StrollApp.getInstance().getAppComponent();

    /**
     * Builds the create request from a name and a category and sends it with the given account's
     * token and username. It blocks on the first emission, so the team exists on the server before
     * the caller goes on.
     */
    private void createTeam(AuthSessionResponse user, String name, String category) {
        CreateTeamRequest team = new CreateTeamRequest();
        team.setTeamName(name);
        team.setCategory(category);
        app.apiService().createTeam(user.getAuthenticationToken(), user.getUsername(), team).blockingFirst();
    }

    @Test
    public void suggestionsLeaveOutBusinessTeams() throws Exception {
        AuthSessionResponse owner = Walkers.signUp("owner");
        createTeam(owner, "Night Walkers", "friends");
        // Only this category is expected to be filtered out; the team with an empty category on
        // the next line must still be suggested.
        createTeam(owner, "Acme Office", "B2B-Corporate");
        createTeam(owner, "Hill Hikers", "");
        Walkers.signUp("newcomer");

        List<String> names = new ArrayList<>();
        for (Team team : await(app.userRepository().getTeamsList()).getTeams()) {
            names.add(team.getName());
        }
        // The expected list keeps creation order, so a change in ordering fails this test as well
        // as a change in filtering.
        assertEquals(Arrays.asList("Night Walkers", "Hill Hikers"), names);
    }
}
