/*
 * Robolectric tests of SyncDialogChecker's checks, each answer obtained by blocking on the Single
 * it returns. A test sets the tracker type and connection date in the preference store, fills the
 * daily distance table through stored, then reads the checks one after another while changing one
 * input at a time. The preferences carry over between cases within a test, so a case undoes what
 * the one before it set, for example by putting a show date back to zero. The last test launches
 * Home with a nudge due and checks where the nudge's title sits in the layout.
 */
package com.galmera.stroll.android.home.prompt;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.calories.DailyTotals;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * When Home nudges about a tracker that stopped syncing (Fitbit, Google Fit, phone) or never synced
 * (Mi Band), from the days stored since the tracker was connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class SyncDialogCheckerTest {

    private final PreferenceStore preferences = Walkers.app().localDataSource();

    /**
     * Passes the Single to Walkers.await and returns its Boolean.
     */
    private static boolean answer(Single<Boolean> check) throws InterruptedException {
        return Walkers.await(check);
    }

    /** Distances (km) stored for the days before today: index 0 is today. */
    private static void stored(double... kms) {
        // Entry i is dated today minus i days, so stored(0, 0, 4.2) gives today 0, yesterday 0 and
        // the day before 4.2; each value is written to the row's calories field.
        List<DailyTotals> days = new ArrayList<>();
        for (int i = 0; i < kms.length; i++) {
            DailyTotals day = new DailyTotals();
            day.date = LocalDate.now().minusDays(i);
            day.calories = kms[i];
            days.add(day);
        }
        Walkers.app().database().dailyKmsDao().insertKms(days).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private void tracker(int type, int connectedDaysAgo) {
        // The tracker type goes under key "0" and the connection date as an epoch-day count.
        preferences.putInt("0", type);
        preferences.putLong("tracker_connection_date", LocalDate.now().minusDays(connectedDaysAgo).toEpochDay());
    }

    @Test
    public void syncNudgeWhenTodayAndYesterdayStayEmptyAfterEarlierDays() throws Exception {
        SyncDialogChecker checker = new SyncDialogChecker();
        // Today and yesterday hold 0 while the two days before hold 4.2 and 3.1; every positive
        // answer below rests on this pattern.
        stored(0, 0, 4.2, 3.1);

        tracker(1, 5);
        assertEquals(true, answer(checker.shouldShowFitbitSyncDialog()));
        // Type 2 gets no Fitbit dialog but does get the tracker nudge, and type 0 just below gets
        // the nudge as well.
        tracker(2, 5);
        assertEquals(false, answer(checker.shouldShowFitbitSyncDialog()));
        assertEquals(true, answer(checker.shouldShowTrackerNudgeDialog()));
        tracker(0, 5);
        assertEquals(true, answer(checker.shouldShowTrackerNudgeDialog()));
        // not before the tracker was connected, nor twice a day
        tracker(1, 1);
        assertEquals(false, answer(checker.shouldShowFitbitSyncDialog()));
        // A connection date of epoch day 0 gives no dialog either, just like a connection made
        // only one day back.
        preferences.putLong("tracker_connection_date", 0L);
        assertEquals(false, answer(checker.shouldShowFitbitSyncDialog()));
        tracker(1, 5);
        preferences.putLong("tracker_nudge_show_date", LocalDate.now().toEpochDay());
        assertEquals(false, answer(checker.shouldShowFitbitSyncDialog()));
        assertEquals(false, answer(checker.shouldShowTrackerNudgeDialog()));
        // Cleared again so the last case turns only on today's distance.
        preferences.putLong("tracker_nudge_show_date", 0L);
        // a day walked today ends the nudge
        stored(1.5);
        assertEquals(false, answer(checker.shouldShowFitbitSyncDialog()));
    }

    @Test
    public void homeShowsTheNudgeWithItsTitleAboveItsMessage() throws Exception {
        Walkers.onboarded("nudged");
        Walkers.walked(new int[]{2}, new int[]{5500});
        // Two empty days before a stored 4.2, with tracker type 2 connected five days back, the
        // same type that got the nudge in the first test.
        stored(0, 0, 4.2);
        tracker(2, 5);
        preferences.putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());

        AppHost host = AppHost.launch();
        host.settle(1);

        TextView title = (TextView) host.find(host.top().getString(R.string.home_other_nudge_info));
        // The title, found by its string, must be child 0 of its parent, which puts it above the
        // message.
        assertEquals(0, ((ViewGroup) title.getParent()).indexOfChild(title));
    }

    @Test
    public void miBandCheckWhenNothingArrivedSinceTheDayAfterConnecting() throws Exception {
        SyncDialogChecker checker = new SyncDialogChecker();

        tracker(3, 3);
        assertEquals(true, answer(checker.shouldShowMiFitSyncCheckDialog()));
        // A tracker connected today gives no check, and type 1 gives none with the same three-day
        // connection.
        tracker(3, 0);
        assertEquals(false, answer(checker.shouldShowMiFitSyncCheckDialog()));
        tracker(1, 3);
        assertEquals(false, answer(checker.shouldShowMiFitSyncCheckDialog()));
        tracker(3, 3);
        preferences.putLong("mi_fit_check_last_show_date", LocalDate.now().toEpochDay());
        assertEquals(false, answer(checker.shouldShowMiFitSyncCheckDialog()));
        preferences.putLong("mi_fit_check_last_show_date", 0L);
        // A distance of 0.4 stored for yesterday is enough to stop the check once the show date
        // has been cleared.
        stored(0, 0.4);
        assertEquals(false, answer(checker.shouldShowMiFitSyncCheckDialog()));
    }
}
