/*
 * Lets a signed-up account without a tracker land on the tracker choice, then connects a tracker
 * two ways. The phone route asks for a runtime permission, then a Google sign-in, before the
 * server records a built-in tracker. The Fitbit route opens a web page carrying the account's edit
 * token. Both store the chosen type under preference key "0" and restart MainActivity.
 */
package com.galmera.stroll.android.home.trackerselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.challenges.DashboardResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 10: the tracker the server asks for; the phone (permission and Google sign-in) or Fitbit (web page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TrackingOptionFragmentTest {

    private final PreferenceStore preferences = Walkers.app().localDataSource();

    @Test
    public void phoneBecomesTheTrackerAfterPermissionAndSignIn() throws Exception {
        // The account is only signed up, not onboarded, so launch lands on TrackingOptionFragment.
        Walkers.signUp("pedometer");
        AppHost host = AppHost.launch();
        assertTrue(host.screen() instanceof TrackingOptionFragment);

        host.click("cv_phone");
        host.settle(0.5);
        // The phone card first asks for a runtime permission, and the request leaves the app as an
        // intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, host.outside.getAction());
        // Granting the permission moves on to the sign-in screen.
        host.answerPermissions(true);
        host.settle(0.5);
        // Google's sign-in screen for the Fitness scopes
        assertTrue(host.outside.getComponent().getClassName().contains("SignInHubActivity"));
        // A successful sign-in result completes the connection.
        host.answerOutside(Activity.RESULT_OK);
        host.settle(2);

        // The server now reports a builtin provider. Locally, type 2 and today's epoch day are
        // stored as the connection date, the values SyncDialogChecker reads.
        DashboardResponse.TrackerInfo tracker = Walkers.app().apiService().getBasicData().blockingFirst().userTrackerInfo;
        assertEquals("builtin", tracker.provider);
        assertEquals(2, preferences.getInt("0", -1));
        assertEquals(LocalDate.now().toEpochDay(), preferences.getLong("tracker_connection_date", 0L));
        // the app starts again with the new tracker
        assertTrue(host.top() instanceof MainActivity);
        // After the restart, the screen is no longer the tracker choice.
        assertTrue(!(host.screen() instanceof TrackingOptionFragment));
    }

    @Test
    public void fitbitIsConnectedOnTheWebPageWithTheEditToken() throws Exception {
        AuthSessionResponse user = Walkers.signUp("fitbitter");
        AppHost host = AppHost.launch();

        host.click("cv_fitBit");
        host.settle(1);

        // The web page URL carries the tracker type and the session's edit token.
        assertEquals("https://service.example/add_tracker?tracker_type=fitbit&edit_token=" + user.getEditToken(),
                host.outside.getDataString());
        // Type 1 is stored as soon as the page opens, before any result comes back.
        assertEquals(1, preferences.getInt("0", -1));
        // the page closes: the app starts again
        Activity before = host.top();
        host.answerOutside(Activity.RESULT_OK);
        host.settle(1);
        assertTrue(host.top() instanceof MainActivity && host.top() != before);
    }
}
