/*
 * Opens the market from Home's market button as an unpaid user and checks which plan and detail
 * views are shown. With no store to buy from, the trial button leaves the user on the market
 * screen, still unpaid and with the theme unchanged. A feature's detail page opens and then closes
 * back to the market.
 */
package com.galmera.stroll.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 49 as far as it runs here: Home's market button shows an unpaid user the free plan; there is
 * no Play Store on this device, so a subscription can't be bought and premium stays locked. A
 * feature's detail page shows the free user what it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class MarketFragmentTest {

    @Test
    public void unpaidUserSeesTheFreePlanAndStaysUnpaid() throws Exception {
        Walkers.onboarded("shopper");
        AppHost host = AppHost.launch();

        host.click("fl_market");
        host.settle(1);

        assertTrue(host.screen() instanceof MarketFragment);
        // subscribe2 belongs to the free plan, while the paid plan's more_settings view stays
        // hidden.
        assertTrue(host.find("subscribe2").isShown());
        View paidPlan = host.top().findViewById(R.id.more_settings);
        assertFalse(paidPlan.isShown());

        // The trial button is found by its visible text from the string resource.
        host.click(host.top().getString(R.string.market_try_free_trial));
        host.settle(2);
        assertTrue(host.screen() instanceof MarketFragment);
        // is_premium stays false, and the paid plan stays hidden after the attempt.
        assertFalse(Walkers.app().localDataSource().getBoolean("is_premium", false));
        assertFalse(host.top().findViewById(R.id.more_settings).isShown());
        // Read with default 2, theme_id gives 2 whether it was never written or was written as 2.
        assertEquals(2, Walkers.app().localDataSource().getInt("theme_id", 2));
    }

    @Test
    public void aFeaturesDetailPageShowsItsTextToAFreeUser() throws Exception {
        Walkers.onboarded("browser");
        AppHost host = AppHost.launch();
        host.click("fl_market");
        host.settle(1);

        // detail_history opens that feature's MarketDetailFragment.
        host.click("detail_history");
        host.settle(1);

        assertTrue(host.screen() instanceof MarketDetailFragment);
        TextView detail = (TextView) host.find("detail");
        assertTrue(detail.isShown());
        // The detail text is the feature's string resource, compared as plain text.
        assertEquals(host.top().getString(R.string.market_premiuminfo1_detail), detail.getText().toString());
        // only the premium button is kept from a free user here
        assertFalse(host.top().findViewById(R.id.premium_button_text).isShown());
        // close returns to the market screen.
        host.click("close");
        host.settle(1);
        assertTrue(host.screen() instanceof MarketFragment);
    }
}
