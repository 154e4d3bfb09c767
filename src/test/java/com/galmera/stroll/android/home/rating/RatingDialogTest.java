/*
 * Launches the app with the rating counters preset in preferences, so that Home shows the
 * RatingDialog at once, then checks how each answer rewrites those counters. Accepting twice opens
 * the store page and sets stop_asking_rate. Closing the dialog moves rate_id to the next stage and
 * restarts the day and open counts from today.
 */
package com.galmera.stroll.android.home.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.util.helper.RateAppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 19: Home asks a loyal user for a rating and sends a happy one to the store, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class RatingDialogTest {

    private final PreferenceStore preferences = Walkers.app().localDataSource();

    /**
     * The dialog is found by its simple class name as fragment tag; null means it is not showing.
     */
    private static RatingDialog rating(AppHost host) {
        return (RatingDialog) ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag(RatingDialog.class.getSimpleName());
    }

    @Test
    public void happyUserIsSentToTheStoreAndNotAskedAgain() throws Exception {
        Walkers.onboarded("rater");
        // ten days of use and the fifteenth opening comes with this launch
        preferences.putString("rate_start_date", LocalDate.now().minusDays(10).toString());
        // Fourteen openings are stored, and this launch makes the fifteenth.
        preferences.putInt("open_count", 14);

        AppHost host = AppHost.launch();

        assertNotNull(rating(host));
        // Both steps of the prompt use a button with the id btn_positive, so two clicks give the
        // happy answer and then agree to rate.
        host.click("btn_positive");
        host.click("btn_positive");
        host.settle(1);
        // host.outside is the intent that left the app: here a view intent for the app's own store
        // page, built from its package name.
        assertEquals(Intent.ACTION_VIEW, host.outside.getAction());
        assertEquals("market://details?id=" + host.top().getPackageName(), host.outside.getDataString());
        assertTrue(preferences.getBoolean("stop_asking_rate", false));
        // The helper reads the same state and stops offering the prompt.
        assertFalse(RateAppHelper.getInstance().shouldShowRate());
    }

    @Test
    public void dismissedPromptWaitsForTheNextStage() throws Exception {
        Walkers.onboarded("later");
        // Twelve days and twenty openings also bring up the prompt on launch.
        preferences.putString("rate_start_date", LocalDate.now().minusDays(12).toString());
        preferences.putInt("open_count", 20);

        AppHost host = AppHost.launch();
        host.click("ib_close");
        host.settle(1);

        assertNull(rating(host));
        // rate_id defaults to 1 when absent, so 2 shows the stage advanced.
        assertEquals(2, preferences.getInt("rate_id", 1));
        assertEquals(LocalDate.now().toString(), preferences.getString("rate_start_date", ""));
        // With the open count back at 0 and the start date at today, the next stage counts from
        // scratch.
        assertEquals(0, preferences.getInt("open_count", -1));
        assertFalse(preferences.getBoolean("stop_asking_rate", false));
    }
}
