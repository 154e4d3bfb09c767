/*
 * Covers three ways the app starts: with nothing stored, through sign-up, and with a user already
 * stored. storedUser reads the user_details JSON the app keeps in its local preferences.
 * homeWasShown looks HomeFragment up by its simple-name tag, so it finds Home even when another
 * fragment has been added over it. The third test builds its state directly through the API,
 * registering a device and uploading steps, before the app is launched.
 */
package com.galmera.stroll.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.login.LoginFragment;
import com.galmera.stroll.android.model.request.ActivitySyncRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.StepRecord;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The start: Splash, then MainActivity with Login for a new user and Home for a stored one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class StartTest {

    /**
     * Gives the tests the same API service, Gson and local preferences that the app uses.
     */
    private final AppComponent app = StrollApp.getInstance().getAppComponent();

    private AuthSessionResponse storedUser() {
        // The empty default makes fromJson return null when no user has been stored.
        return app.gson().fromJson(app.localDataSource().getString("user_details", ""), AuthSessionResponse.class);
    }

    private boolean homeWasShown(AppHost host) {
        return ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getSimpleName()) != null;
    }

    @Test
    public void launcherOpensLoginWithoutAStoredUser() throws Exception {
        AppHost host = AppHost.launch();

        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.screen() instanceof LoginFragment);
    }

    @Test
    public void signUpReachesHomeWithTheAccountTheServerMade() throws Exception {
        AppHost host = AppHost.launch();
        host.click("cb_terms_login");
        host.type("et_firstName_login", "walker1");
        // Next is enabled once the server finds the name free
        host.settle(1);
        host.click("fl_next_login");
        // settle(3) covers the sign-up request and the move to Home.
        host.settle(3);

        assertTrue(homeWasShown(host));
        AuthSessionResponse user = storedUser();
        assertEquals("walker1", user.getUsername());
        // the stored token is the server's: it answers an authorised call with this account
        assertEquals("walker1", app.apiService().getBasicData().blockingFirst().userIsland.name);
    }

    @Test
    public void storedUserStartsOnHomeWithTodaysDistanceFromTheServer() throws Exception {
        // Registering through the API gives a session the server accepts. Storing it as
        // user_details is what makes the launch take the stored-user path.
        AuthSessionResponse user = app.apiService()
                .register(new DeviceRegistrationRequest("walker2", "Etc/UTC", "robolectric", "device-2"))
                .blockingFirst();
        app.localDataSource().putString("user_details", app.gson().toJson(user));
        // Only today's 5000 steps are sent, with null as the second argument, so the distance ring
        // shows the server's figure for those steps.
        app.apiService().sendInAppTrackerData(new ActivitySyncRequest(
                Collections.singletonList(new StepRecord(LocalDate.now().toString(), 5000)), null)).blockingFirst();

        AppHost host = AppHost.launch();

        assertTrue(homeWasShown(host));
        // 5000 steps are 3.81 km on the server, shown in today's ring
        TextView today = host.top().findViewById(R.id.today_distance).findViewById(R.id.today_distance_text);
        assertNotNull(today);
        // The actual text serves as the failure message, and contains tolerates formatting around
        // 3.8.
        assertTrue(today.getText().toString(), today.getText().toString().contains("3.8"));
    }
}
