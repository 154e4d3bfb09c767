/*
 * Launches Home for users in different set-up states and checks what it shows and what it stores.
 * The cases are the week's bar and the stats the server computed, the Steps and Activity tabs, the
 * streak mark with its dialog, the first-run goal picker, and the e-mail prompt. Preferences are
 * written before AppHost.launch so Home takes the intended path. For example,
 * ANIMATION_LAST_PLAYED set to today skips the celebration, and goal_option_done with visit_count
 * reaches the e-mail prompt. Views are found by id name, or through getIdentifier where the id
 * depends on today's weekday.
 */
package com.galmera.stroll.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.email.EmailFragment;
import com.galmera.stroll.android.home.firstrun.FirstRunFragment;
import com.galmera.stroll.android.home.streak.StreakDialog;
import com.galmera.stroll.android.home.triangle.TriangleProgressView;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Home: the dashboard (job 6) and its tabs, its first-run goal (job 8), e-mail prompt (job 9) and streak (job 20). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class HomeFragmentTest {

    /**
     * A field initialiser runs when JUnit creates the test instance, after the Robolectric
     * application exists, so it reads the current test's store.
     */
    private final PreferenceStore preferences = Walkers.app().localDataSource();

    private static String today() {
        // Gives names like "monday" that match ids such as img_streak_monday; Locale.US keeps the
        // lowercasing the same whatever the device locale.
        return LocalDate.now().getDayOfWeek().name().toLowerCase(Locale.US);
    }

    private static Fragment tagged(AppHost host, Class<?> type) {
        // Dialogs and screens are looked up by their simple class name used as the fragment tag.
        return ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    @Test
    public void dashboardShowsTodaysWeekBarAndHealthLevelFromTheServerDays() throws Exception {
        Walkers.onboarded("homer");
        // 6000 steps are 4.57 km: over the default goal of 3 km
        Walkers.walked(new int[]{0}, new int[]{6000});
        // today's goal celebration was seen already: Home shows its content at once
        Walkers.app().localDataSource().putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());

        AppHost host = AppHost.launch();

        assertTrue(host.screen() instanceof HomeFragment);
        View week = host.find("weekly_progress");
        // Today's cell in the week row holds its own progress view, found by the weekday id.
        TriangleProgressView todaysBar = week.findViewById(getId(today())).findViewById(R.id.progress);
        // 4.57 km against a 3 km goal would be 1.52, but the progress shows 1, so a day over the
        // goal reads as a full bar.
        assertEquals(1f, todaysBar.getProgress(), 0.001f);
        assertEquals(View.VISIBLE, todaysBar.getVisibility());
        // what the server computed is kept: the average distance a day and the tracker (phone = 2)
        assertEquals(4.57, Double.parseDouble(preferences.getString("total_per_days_kms", "0")), 0.01);
        assertEquals(2, preferences.getInt("0", -1));
        // button8 is Home's entry to the health level screen and must be visible once the server
        // days are in.
        assertEquals(View.VISIBLE, host.find("button8").getVisibility());
    }

    @Test
    public void stepsTabShowsFirstAndTheActivityTabSwapsInTheCalorieViews() throws Exception {
        Walkers.onboarded("tabber");
        Walkers.app().localDataSource().putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());
        AppHost host = AppHost.launch();

        TabLayout tabs = (TabLayout) host.find("tabs");
        // The Steps tab, at position 0, is selected on a fresh launch.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(host.find("today_distance").isShown() && host.find("weekly_progress").isShown());
        // isShown is false if the view or any ancestor is hidden, so this checks the calorie views
        // are really off screen.
        assertFalse(host.top().findViewById(R.id.today_calorie).isShown());
        assertFalse(host.top().findViewById(R.id.weekly_data).isShown());

        // The tab is clicked by its label from string resources, so the test follows the locale.
        host.click(host.top().getString(R.string.history_tab_activity));
        host.settle(1);

        assertTrue(host.find("today_calorie").isShown() && host.find("weekly_data").isShown());
        assertFalse(host.top().findViewById(R.id.today_distance).isShown());
        assertFalse(host.top().findViewById(R.id.weekly_progress).isShown());
    }

    /**
     * Resolves ids built at run time from today's weekday; getIdentifier returns 0 for an unknown
     * name, and no view is found with that id.
     */
    private static int getId(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void streakOfTwoDaysIsMarkedTodayAndItsDialogCountsWhatIsLeft() throws Exception {
        Walkers.onboarded("streaker");
        // Steps walked today, yesterday and three days ago; nothing is walked two days ago, so the
        // run is two days long.
        Walkers.walked(new int[]{0, 1, 3}, new int[]{6000, 5000, 9000});
        // today's goal celebration was seen already: Home shows its content at once
        Walkers.app().localDataSource().putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());

        AppHost host = AppHost.launch();

        View todaysMark = host.find("img_streak_" + today());
        assertEquals(View.VISIBLE, todaysMark.getVisibility());
        // two days in a row (the day before yesterday breaks it): no count under the mark yet
        assertEquals(View.GONE, host.find("tab_view_group").findViewById(getId("txt_streak_" + today())).getVisibility());
        host.click("img_streak_" + today());
        host.settle(1);
        StreakDialog dialog = (StreakDialog) tagged(host, StreakDialog.class);
        assertTrue(dialog != null && dialog.isVisible());
        // The expected text comes from the same string resource with argument 1, so in effect only
        // the number is checked.
        assertEquals(host.top().getString(R.string.streak_info, 1), ((TextView) host.find("txt_streak")).getText().toString());
    }

    @Test
    public void firstRunGoalIsSentToTheServerAndNotAskedAgain() throws Exception {
        // With the e-mail already on the server and the phone chosen as tracker, the launch lands
        // on the first-run goal picker rather than the e-mail prompt.
        Walkers.signUp("starter");
        Walkers.app().apiService().updateEmail(new EmailRequest("starter@mail.example")).blockingFirst();
        Walkers.phoneTracker();

        AppHost host = AppHost.launch();

        assertTrue(host.screen() instanceof FirstRunFragment);
        ((SeekBar) host.find("sb_target")).setProgress(5);
        assertEquals("5 km", ((TextView) host.find("txt_target")).getText().toString());
        host.click("fl_good");
        host.settle(2);

        // Tapping the button sends the goal to the server, where it shows up as
        // userIsland.activeChallengeTarget.
        assertEquals(5f, Walkers.app().apiService().getBasicData().blockingFirst().userIsland.activeChallengeTarget, 0.001f);
        // The default 3 is the old goal, so a value that was never saved fails here.
        assertEquals(5, preferences.getInt("daily_target", 3));
        assertTrue(preferences.getBoolean("goal_option_done", false));
        assertTrue(host.screen() instanceof HomeFragment);
        // the guide over Home closes with its button
        host.click("fl_great");
        // No settle is needed: closing the guide sets showcase_done at once.
        assertTrue(preferences.getBoolean("showcase_done", false));
    }

    @Test
    public void emailPromptOnTheThirdVisitSavesTheAddressOnTheServer() throws Exception {
        Walkers.signUp("mailer");
        Walkers.phoneTracker();
        // The goal and weight-loss screens count as seen, so only the e-mail prompt is left to
        // show.
        preferences.putBoolean("goal_option_done", true);
        preferences.putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        // The stored count of two earlier visits makes this launch the third, when the prompt
        // appears.
        preferences.putInt("visit_count", 2);

        AppHost host = AppHost.launch();

        assertTrue(host.screen() instanceof EmailFragment);
        host.type("et_email", "mailer@mail.example");
        host.click("fl_finish_email");
        host.settle(2);

        // Finishing the prompt returns to Home and marks the e-mail step done locally.
        assertTrue(host.screen() instanceof HomeFragment);
        assertTrue(preferences.getBoolean("email_option_done", false));
        // The address is also kept on the locally stored user.
        assertEquals("mailer@mail.example", Walkers.storedUser().getEmail());
        // the server has it: it no longer asks for the e-mail checkpoint
        assertTrue(Walkers.app().apiService().registerDevice(
                new com.galmera.stroll.android.model.request.PushRegistrationRequest("d", "android", "15", "t", 102))
                .blockingFirst().getIncompleteCheckpoints().isEmpty());
    }
}
