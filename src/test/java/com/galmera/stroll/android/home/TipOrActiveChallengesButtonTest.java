/*
 * Drives the tip bulb on Home for an onboarded user whose tip period began two days ago. It then
 * opens the tip and checks the tip helper's singleton state before and after. The tip state moves
 * from 1 while a tip is due to 2 once the tip has been seen.
 */
package com.galmera.stroll.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.util.helper.TipHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * Job 18: without active challenges Home shows the tip bulb, lit once a tip is due; opening it
 * shows the first tip of the app's tip.json and marks it as seen today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TipOrActiveChallengesButtonTest {

    @Test
    public void dueTipLightsTheBulbAndOpeningItMarksItSeen() throws Exception {
        Walkers.onboarded("tipped");
        // Backdating the tip start date is what makes a tip due at launch.
        Walkers.app().localDataSource().putString("tip_start_date", LocalDate.now().minusDays(2).toString());

        AppHost host = AppHost.launch();

        assertEquals(View.VISIBLE, host.find("tip_bulb_layout").getVisibility());
        assertEquals(1, TipHelper.getInstance().getTipState());
        host.click("img_tip_bulb");
        host.settle(1);
        // The tip opens as a dialog fragment tagged "generic".
        assertNotNull(((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("generic"));
        assertEquals(3, TipHelper.getInstance().getTipId());
        // Opening the tip records today's date, as an ISO string, as its seen date.
        assertEquals(LocalDate.now().toString(), TipHelper.getInstance().getTipSeenDate());
        assertEquals(2, TipHelper.getInstance().getTipState());
    }
}
