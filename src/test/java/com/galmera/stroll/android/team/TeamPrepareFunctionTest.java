/*
 * Checks how the teams snapshot depends on whether the account is paid. One account creates a solo
 * weight-loss journey and fetches the snapshot while free. It then becomes a group's owner, is
 * marked premium the way the home screen does it, and fetches again. Both fetches go through the
 * user repository and also write flags into the shared preference store, which the test reads back
 * after each one.
 */
package com.galmera.stroll.android.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galmera.stroll.android.Walkers.await;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import stubserver.StubServer;

/** The teams data snapshot: free users get no challenge lists, paid (here B2B) users do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamPrepareFunctionTest {

    private final AppComponent app = StrollApp.getInstance().getAppComponent();

    @Test
    public void freeUsersGetNoChallengeListsAndB2bUsersKeepThem() throws Exception {
        Walkers.signUp("soloist");
        PreferenceStore preferences = app.localDataSource();
        // A 20-day journey from 80 to 75 is created first, so an empty list later comes from
        // filtering and not from a missing journey.
        assertTrue(await(app.syncManager().sjWeightLossCreate(LocalDate.now(), LocalDate.now().plusDays(20), 80f, 75f)
                .toObservable()).status);

        TeamsResponse free = await(app.userRepository().getTeamsData());
        assertEquals(Collections.emptyList(), free.weightLoss.soloJourneys.active);
        // The default passed here is true, so the assertion passes only if the fetch wrote false.
        assertFalse(preferences.getBoolean("is_ongoing_solo_journey", true));

        // the user joins a B2B group; the basic data then makes the user premium, as home does
        app.apiService().updateEmail(new EmailRequest("soloist@company.example")).blockingFirst();
        // The account's new e-mail is given as the group's owner address, which is what makes the
        // basic data report the account as a B2B user.
        long group = StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME1", "soloist@company.example",
                Collections.<String>emptyList());
        DashboardResponse basic = app.apiService().getBasicData().blockingFirst();
        // If the basic data does not report a B2B user, premium is never set and the paid
        // assertions below fail.
        if (basic.userInfo.isB2bUser) {
            preferences.putBoolean("is_premium", true);
        }
        // The session is cleared between the two fetches, so the second fetch runs with the
        // premium flag that is now stored.
        app.sessionManager().clear();

        TeamsResponse paid = await(app.userRepository().getTeamsData());
        assertEquals(1, paid.weightLoss.soloJourneys.active.size());
        // Here the default is false, so the fetch must have written true.
        assertTrue(preferences.getBoolean("is_ongoing_solo_journey", false));
        // the group's chat channel joins the user's team ids
        assertEquals("GRP" + group + ";", preferences.getString("my_team_ids_list", ""));
    }
}
