/*
 * Checks when the rating helper allows the prompt, and how it keeps its start date and open count.
 * The helper is one shared instance, and its stage, start date and open count are set before each
 * question. The open count is written straight into the preference store under its key, and the
 * test relies on the helper reading it from there. initPrefs is called first in each test, before
 * any other use of the helper.
 */
package com.galmera.stroll.android.util.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** When Home may ask for a rating: days since the stage began and app opens, per stage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class RateAppHelperTest {

    private final PreferenceStore preferences = Walkers.app().localDataSource();
    private final RateAppHelper rate = RateAppHelper.getInstance();

    /**
     * Sets the stage, a start date the given number of days back and the open count, then asks.
     * For example, stage 1 with 10 days and 15 opens answers true.
     */
    private boolean eligible(int stage, int daysAgo, int opens) {
        rate.setRateId(stage);
        rate.setRateStartDate(LocalDate.now().minusDays(daysAgo).toString());
        preferences.putInt("open_count", opens);
        return rate.shouldShowRate();
    }

    @Test
    public void firstStageWaitsTenDaysAndFifteenOpensLaterStagesSevenAndTen() {
        rate.initPrefs();

        // Stage 1 needs at least 10 days and at least 15 opens; one fewer of either is refused.
        assertTrue(eligible(1, 10, 15));
        assertFalse(eligible(1, 9, 15));
        assertFalse(eligible(1, 10, 14));
        // Stages 2 and 3 need at least 7 days and 10 opens, while stage 4 is refused even at 30
        // days and 50 opens.
        assertTrue(eligible(2, 7, 10));
        assertFalse(eligible(2, 6, 10));
        assertFalse(eligible(3, 7, 9));
        assertTrue(eligible(3, 7, 10));
        assertFalse(eligible(4, 30, 50));

        // After stopAskingRate, even values well past the stage-1 limits are refused.
        rate.stopAskingRate();
        assertFalse(eligible(1, 30, 50));
    }

    @Test
    public void startDateIsSetOnceAndOpensAreCounted() {
        rate.initPrefs();
        // The first init sets today as the start date; the second init, after a date has been set,
        // keeps that date.
        rate.initRateStartDate();
        assertEquals(LocalDate.now().toString(), rate.getRateStartDate());
        rate.setRateStartDate("2020-01-31");
        rate.initRateStartDate();
        assertEquals("2020-01-31", rate.getRateStartDate());

        // The count is compared with its value just before, so the test does not depend on where
        // the count started.
        int opens = rate.getOpenCount();
        rate.incrementOpenCount();
        rate.incrementOpenCount();
        assertEquals(opens + 2, rate.getOpenCount());
        // a shown prompt starts a new period: from today, opens counted from zero
        rate.markPromptShown();
        rate.save();
        assertEquals(LocalDate.now().toString(), rate.getRateStartDate());
        assertEquals(0, rate.getOpenCount());
    }
}
