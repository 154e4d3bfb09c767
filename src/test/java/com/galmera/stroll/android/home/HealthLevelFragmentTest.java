/*
 * Launches Home for an onboarded user with one day of 6000 steps and miles preferred, opens the
 * health level screen from the button8 view, and checks its distance and level texts. It then
 * closes the screen and expects Home again. The unit flags are written before launch, so the
 * screen formats in miles from the start.
 */
package com.galmera.stroll.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 16: Home's heart opens the health level of the average distance a day, in the user's unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class HealthLevelFragmentTest {

    @Test
    public void heartOpensTheLevelOfTheDailyAverageInMiles() throws Exception {
        Walkers.onboarded("hearty");
        PreferenceStore preferences = Walkers.app().localDataSource();
        // Units count as already detected, with is_in_kms and is_in_kgs both false for this user.
        preferences.putBoolean("UNIT_DETECTED", true);
        preferences.putBoolean("is_in_kms", false);
        preferences.putBoolean("is_in_kgs", false);
        // 6000 steps a day are 4.57 km, 2.84 miles
        Walkers.walked(new int[]{0}, new int[]{6000});

        AppHost host = AppHost.launch();
        host.click("button8");
        host.settle(1);

        assertTrue(host.screen() instanceof HealthLevelFragment);
        // 4.57 km divided by about 1.609 gives 2.84 miles, shown to two decimals.
        assertEquals("2.84 miles per day", ((TextView) host.find("txt_miles_per_day")).getText().toString());
        // Fair is the level this screen gives for a daily average of 2.84 miles.
        assertEquals("Activity Level: Fair", ((TextView) host.find("txt_activity_title")).getText().toString());
        // The close button must return to Home, not to another screen.
        host.click("img_close");
        host.settle(1);
        assertTrue(host.screen() instanceof HomeFragment);
    }
}
