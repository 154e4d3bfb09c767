package com.galmera.stroll.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 15: settings from the team hub switch to miles and a new daily goal, kept on the server in km. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class SettingsFragmentTest {

    @Test
    public void milesAndANewGoalAreSavedAndTheAppRestarts() throws Exception {
        Walkers.onboarded("settler");
        PreferenceStore preferences = Walkers.app().localDataSource();
        AppHost host = AppHost.launch();
        Activity before = host.top();
        host.click("img_leaderBoard");
        host.settle(2);
        host.click("setting_image");
        host.settle(1);
        assertTrue(host.screen() instanceof SettingsFragment);

        host.click("miles");
        ((SeekBar) host.find("sb_target_settings")).setProgress(4);
        ((SeekBar) host.find("sb_calorie_target")).setProgress(3);
        host.click("ib_close_settings");
        host.settle(2);

        assertFalse(preferences.getBoolean("is_in_kms", true));
        assertEquals(6, preferences.getInt("daily_target", 3));
        assertEquals(400, preferences.getInt("daily_calorie_target", 200));
        // 6 miles are 9.66 km
        assertEquals(9.656f, Walkers.app().apiService().getBasicData().blockingFirst().userIsland.activeChallengeTarget, 0.001f);
        assertTrue(host.top() instanceof MainActivity);
        assertNotSame(before, host.top());
        assertTrue(host.screen() instanceof HomeFragment);
    }
}
