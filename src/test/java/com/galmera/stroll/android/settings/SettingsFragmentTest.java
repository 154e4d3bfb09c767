/*
 * Reaches Settings through the real navigation, Home's leaderboard icon and then the settings
 * icon, and checks each change where it lands: the preferences, the server's dashboard, the stored
 * user and the server's checkpoints. The first test also proves that closing Settings after a unit
 * change recreates MainActivity on Home. The second test opens the e-mail screen and returns to
 * Settings after saving.
 */
package com.galmera.stroll.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.model.request.PushRegistrationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 15: settings from the team hub switch to miles and a new daily goal, kept on the server in
 * km; job 9 from Settings: a user without an e-mail sets one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class SettingsFragmentTest {

    @Test
    public void milesAndANewGoalAreSavedAndTheAppRestarts() throws Exception {
        Walkers.onboarded("settler");
        PreferenceStore preferences = Walkers.app().localDataSource();
        AppHost host = AppHost.launch();
        // This activity is kept so the test can later prove that closing Settings started a new
        // MainActivity rather than returning to this one.
        Activity before = host.top();
        host.click("img_leaderBoard");
        host.settle(2);
        host.click("setting_image");
        host.settle(1);
        assertTrue(host.screen() instanceof SettingsFragment);

        // Bar progress is not the stored goal itself. Progress 4 on the distance bar is saved as
        // 6, and progress 3 on the calorie bar as 400, as the assertions below show.
        host.click("miles");
        ((SeekBar) host.find("sb_target_settings")).setProgress(4);
        ((SeekBar) host.find("sb_calorie_target")).setProgress(3);
        host.click("ib_close_settings");
        host.settle(2);

        assertFalse(preferences.getBoolean("is_in_kms", true));
        // The defaults passed to the getters differ from the expected values, so a missing write
        // cannot pass.
        assertEquals(6, preferences.getInt("daily_target", 3));
        assertEquals(400, preferences.getInt("daily_calorie_target", 200));
        // 6 miles are 9.66 km
        assertEquals(9.656f, Walkers.app().apiService().getBasicData().blockingFirst().userIsland.activeChallengeTarget, 0.001f);
        assertTrue(host.top() instanceof MainActivity);
        // assertNotSame tells a recreated MainActivity apart from the one captured before Settings
        // opened.
        assertNotSame(before, host.top());
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void aUserWithoutAnEmailSetsOneOnTheServer() throws Exception {
        Walkers.signUp("mailless");
        Walkers.phoneTracker();
        PreferenceStore preferences = Walkers.app().localDataSource();
        preferences.putBoolean("goal_option_done", true);
        preferences.putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        AppHost host = AppHost.launch();
        host.click("img_leaderBoard");
        host.settle(2);
        host.click("setting_image");
        host.settle(1);

        host.click("profile_settings_button");
        host.settle(1);
        assertTrue(host.screen() instanceof EmailFragment2);
        // the username is shown, not edited
        assertEquals("mailless", ((TextView) host.find("et_username_settings")).getText().toString());
        assertFalse(host.find("et_username_settings").isEnabled());
        host.type("et_email_settings", "mailless@mail.example");
        host.click("save");
        host.settle(2);

        assertTrue(host.screen() instanceof SettingsFragment);
        // The stored user is read back locally, and the server copy is checked separately below.
        assertEquals("mailless@mail.example", Walkers.storedUser().getEmail());
        // the server has it: it no longer asks for the e-mail checkpoint
        assertTrue(Walkers.app().apiService().registerDevice(new PushRegistrationRequest("d", "android", "15", "t", 102))
                .blockingFirst().getIncompleteCheckpoints().isEmpty());
    }
}
