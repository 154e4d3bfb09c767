/*
 * Drives TipHelper through a tip id and stored dates given as strings relative to today, then
 * checks the bulb state and tip id it derives from them. Each test first calls init on the shared
 * instance.
 */
package com.galmera.stroll.android.util.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.LocalServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** When the tip bulb is off (0), lit (1) or shown unlit after today's tip (2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TipHelperTest {

    private final TipHelper tips = TipHelper.getInstance();

    /**
     * ISO date string for that many days before today.
     */
    private static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).toString();
    }

    @Test
    public void firstTipAfterTwoDaysThenEachTipAfterItsDelay() {
        tips.init();
        tips.setTipId(-1);
        // With id -1, the first tip waits two days from the start date: one day back gives 0 and
        // two days back gives 1.
        tips.setTipStartDate(daysAgo(1));
        assertEquals(0, tips.getTipState());
        tips.setTipStartDate(daysAgo(2));
        assertEquals(1, tips.getTipState());

        // opening the lit bulb moves to the next tip, seen today
        tips.advanceTip(RuntimeEnvironment.getApplication());
        assertEquals(3, tips.getTipId());
        assertEquals(2, tips.getTipState());

        // Later tips go by the seen date and the delay. With a delay of 2 days, one day back gives
        // 0, two days back gives 1, and advancing moves the id from 3 to 4.
        tips.setNextTipDay(2);
        tips.setTipSeenDate(daysAgo(1));
        assertEquals(0, tips.getTipState());
        tips.setTipSeenDate(daysAgo(2));
        assertEquals(1, tips.getTipState());
        tips.advanceTip(RuntimeEnvironment.getApplication());
        assertEquals(4, tips.getTipId());
    }

    @Test
    public void pastTheLastTipTheAddTipCountsAsShown() {
        tips.init();
        tips.setTipStartDate(daysAgo(40));
        tips.setTipSeenDate(daysAgo(1));
        // The state itself is not checked here. The add-tip flag, read after each call, stays
        // false at id 28 and turns true at 29.
        tips.setTipId(28);
        tips.getTipState();
        assertFalse(tips.isAddTipShownByUser());
        tips.setTipId(29);
        tips.getTipState();
        assertTrue(tips.isAddTipShownByUser());
    }
}
