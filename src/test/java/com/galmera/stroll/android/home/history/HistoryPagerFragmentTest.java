/*
 * Opens the distance history from Home's today ring for an onboarded free user who walked 6000
 * steps today. It checks today's bar, the daily target and the locked panel, then follows the
 * panel to the market. The history is a pager, so the check looks for the distance page that is
 * resumed rather than for any instance.
 */
package com.galmera.stroll.android.home.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.market.MarketFragment;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;

/** Job 12: today's ring opens the distance history; a free user sees this week and a way to the market. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class HistoryPagerFragmentTest {

    @Test
    public void distanceHistoryShowsThisWeeksDaysAndLocksTheRestForFreeUsers() throws Exception {
        Walkers.onboarded("historian");
        // One day, zero days ago, with 6000 steps.
        Walkers.walked(new int[]{0}, new int[]{6000});
        // today's goal celebration was seen already: Home shows its content at once
        Walkers.app().localDataSource().putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());
        AppHost host = AppHost.launch();

        host.click("today_distance");
        host.settle(2);

        assertTrue(host.screen() instanceof HistoryPagerFragment);
        // The pager may hold neighbouring pages too; only a resumed DistanceHistoryFragment proves
        // it is the page on screen.
        assertTrue(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DistanceHistoryFragment && f.isResumed()));
        // Bar ids end in the lower-case English day name; Locale.US keeps the lower-casing
        // independent of the device's default locale.
        String day = LocalDate.now().getDayOfWeek().name().toLowerCase(Locale.US);
        View todaysBar = host.find("bar_" + day);
        // The bar's label is read by reflection from its text field. 6000 steps at 0.000762 km
        // each are 4.572 km, shown with one decimal as 4.6.
        assertEquals("4.6", ReflectionHelpers.getField(todaysBar, "text"));
        assertEquals("3 km", ((TextView) host.find("txt_daily_target")).getText().toString());
        // Free users get the fl_free panel, and the paid panel is gone.
        assertEquals(View.VISIBLE, host.find("fl_free").getVisibility());
        assertEquals(View.GONE, host.top().findViewById(com.galmera.stroll.android.R.id.ll_paid).getVisibility());

        // The free panel leads to the market screen.
        host.click("fl_free");
        host.settle(1);
        assertTrue(host.screen() instanceof MarketFragment);
    }
}
