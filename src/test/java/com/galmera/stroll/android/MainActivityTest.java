/*
 * Runs MainActivity through AppHost against the local server. One test lets the
 * device-registration reply send a new account to the tracker choice; the other feeds
 * handleServiceStatus hand-written app-status JSON and follows the screens it opens, settling the
 * host after every step before checking the top screen. status parses that JSON with the app's own
 * Gson, so field mapping matches the app.
 */
package com.galmera.stroll.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.home.ServiceMessageFragment;
import com.galmera.stroll.android.home.UpdateFragment;
import com.galmera.stroll.android.home.trackerselection.TrackingOptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity's device registration (job 4) and the gates its app-status reply drives (job 5). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class MainActivityTest {

    /**
     * Gson's fromJson reads leniently, which is why the single-quoted JSON in these tests parses.
     */
    private static AppStatusResponse status(String json) {
        return Walkers.app().gson().fromJson(json, AppStatusResponse.class);
    }

    @Test
    public void deviceRegistrationReplyAsksANewUserForEmailAndTracker() throws Exception {
        Walkers.signUp("newbie");
        // Set to true first, and read below with true as default, so the false read can only come
        // from the registration reply writing it.
        Walkers.app().localDataSource().putBoolean("email_option_done", true);

        AppHost host = AppHost.launch();

        // the server has neither an e-mail nor a tracker for this account
        assertFalse(Walkers.app().localDataSource().getBoolean("email_option_done", true));
        assertTrue(host.screen() instanceof TrackingOptionFragment);
        // the tracker choice can't be left with back
        host.back();
        host.settle(0.5);
        assertTrue(host.screen() instanceof TrackingOptionFragment);
    }

    @Test
    public void serviceMessageOnceThenUpdateReminderOnceForcedUpdateAlways() throws Exception {
        Walkers.onboarded("gated");
        AppHost host = AppHost.launch();
        // The activity is kept to call handleServiceStatus directly, without waiting for a status
        // call to the server.
        MainActivity main = (MainActivity) host.top();
        assertTrue(host.screen() instanceof HomeFragment);
        // is_one_time with current_service_version 102 shows the message once; update_available is
        // also set, so a second identical reply skips the message and offers the optional update
        // instead.
        String message = "{'service_message':{'message':'Down for maintenance at noon',"
                + "'current_service_version':102,'is_one_time':true},'update_available':true,"
                + "'incomplete_checkpoints':[]}";

        main.handleServiceStatus(status(message));
        host.settle(0.5);
        assertTrue(host.screen() instanceof ServiceMessageFragment);
        assertEquals("Down for maintenance at noon", ((TextView) host.find("text")).getText().toString());
        host.click("okay");
        host.settle(0.5);
        assertTrue(host.screen() instanceof HomeFragment);

        // the one-time message was shown for this version: the optional update comes next, once
        main.handleServiceStatus(status(message));
        host.settle(0.5);
        assertTrue(host.screen() instanceof UpdateFragment);
        assertEquals(View.VISIBLE, host.find("later").getVisibility());
        host.click("later");
        host.settle(0.5);
        assertTrue(host.screen() instanceof HomeFragment);
        // A third identical reply opens nothing, since the optional update was already offered
        // once.
        main.handleServiceStatus(status(message));
        host.settle(0.5);
        assertTrue(host.screen() instanceof HomeFragment);

        // a forced update has no "later" and leads to the store
        main.handleServiceStatus(status("{'force_update':true,'incomplete_checkpoints':[]}"));
        host.settle(0.5);
        assertTrue(host.screen() instanceof UpdateFragment);
        assertNull(findVisible(host, "later"));
        // Back is consumed, so the forced update can't be dismissed.
        host.back();
        host.settle(0.5);
        assertTrue(host.screen() instanceof UpdateFragment);
        host.click("update");
        host.settle(0.5);
        // host.outside holds the intent that left the app; its market: URI targets the store
        // listing.
        assertEquals(Intent.ACTION_VIEW, host.outside.getAction());
        assertTrue(host.outside.getDataString().startsWith("market://details?id="));
    }

    /**
     * host.find throws IllegalArgumentException when no visible view matches; that becomes null
     * here so the test can assert absence.
     */
    private static View findVisible(AppHost host, String id) {
        try {
            return host.find(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
