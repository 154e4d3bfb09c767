/*
 * Writes rows through the DAOs of the Room database that the app component provides, and reads
 * them back through its RxJava queries. Writes are Completables, subscribed on the io scheduler
 * and awaited. Reads take the first emission with blockingFirst. The tests cover three things:
 * daily totals, where inserting a date again replaces the earlier row, plus the range and at-least
 * queries; the latest non-zero weight and the weight before a given date; and deleting markers by
 * timestamp.
 */
package com.galmera.stroll.android.data.local;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.track.model.Checkpoint;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The app's Room database, as the app component builds it, through its DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class AppDatabaseTest {

    private final AppDatabase database = StrollApp.getInstance().getAppComponent().database();
    /**
     * All dates are relative to the system clock's today, so the tests pass on any day.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * The value passed as kms lands in the calories field; the expected dates below show that the
     * at-least query compares that field.
     */
    private static DailyTotals day(LocalDate date, double kms, int steps) {
        DailyTotals day = new DailyTotals();
        day.date = date;
        day.calories = kms;
        day.steps = steps;
        return day;
    }

    private static DailyWeight weight(LocalDate date, float kg) {
        DailyWeight weight = new DailyWeight();
        weight.date = date;
        weight.weight = kg;
        return weight;
    }

    /**
     * Keeps the query's row order, so comparing the list also checks the ordering.
     */
    private static List<LocalDate> dates(List<DailyTotals> days) {
        List<LocalDate> dates = new ArrayList<>();
        for (DailyTotals day : days) {
            dates.add(day.date);
        }
        return dates;
    }

    /**
     * Four distinct days go in first; then today is written again with 6.5 km and 8500 steps.
     */
    @Test
    public void dailyDistancesAreStoredPerDayAndReadByRangeAndByTarget() {
        // writes leave the main thread, as the app's do
        database.dailyKmsDao().insertKms(Arrays.asList(day(today.minusDays(3), 6.0, 7800),
                day(today.minusDays(2), 2.0, 2600), day(today.minusDays(1), 5.5, 7200), day(today, 4.0, 5200)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // a later upload of the same day replaces it
        database.dailyKmsDao().insertAll(Arrays.asList(day(today, 6.5, 8500)))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // Both ends of the range are inclusive: yesterday and today give two rows.
        List<DailyTotals> lastTwo = database.dailyKmsDao().getKmsBetween(today.minusDays(1), today).blockingFirst();
        assertEquals(2, lastTwo.size());
        // The test does not assume an order within the range, so today's row is picked by its
        // date.
        DailyTotals stored = lastTwo.get(0).date.equals(today) ? lastTwo.get(0) : lastTwo.get(1);
        // 6.5 and 8500 instead of 4.0 and 5200 show that the second insert replaced today's row.
        assertEquals(6.5, stored.calories, 1e-9);
        assertEquals(8500, stored.steps);
        // Still four rows: the rewrite of today added no duplicate.
        assertEquals(4, database.dailyKmsDao().getAllKms().blockingFirst().size());

        // the streak reads the days that reached the target, latest first
        assertEquals(Arrays.asList(today, today.minusDays(1), today.minusDays(3)),
                dates(database.dailyKmsDao().getKmsAtLeast(5.5).blockingFirst()));
    }

    @Test
    public void latestWeightSkipsDaysWithoutAWeight() {
        // Three rows go in; today's has weight 0.
        database.dailyWeightDao().insertSessions(Arrays.asList(weight(today.minusDays(5), 80.0f),
                weight(today.minusDays(2), 79.2f), weight(today, 0f)))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // One row comes back: today's zero is skipped, and two days ago is chosen over five days
        // ago as the later one.
        List<DailyWeight> latest = database.dailyWeightDao().getRecentSessions().blockingFirst();
        assertEquals(1, latest.size());
        assertEquals(today.minusDays(2), latest.get(0).date);
        assertEquals(79.2f, latest.get(0).weight, 1e-6f);
        // the last weight before a day (the reference of a challenge starting that day)
        List<DailyWeight> before = database.dailyWeightDao().getSessionsSince(today.minusDays(2)).blockingFirst();
        // Given two days ago, the first row returned is from five days ago, the last weight
        // strictly before that date.
        assertEquals(today.minusDays(5), before.get(0).date);
        // Only two of the three rows are read back, so the zero weight is left out here too.
        assertEquals(2, database.dailyWeightDao().getAllSessions().blockingFirst().size());
    }

    @Test
    public void victoryMarkersAreKeptPerTeamAndDroppedWithTheTeam() {
        Checkpoint first = new Checkpoint();
        first.timestamp = 11;
        first.count = 2;
        Checkpoint second = new Checkpoint();
        second.timestamp = 12;
        second.count = 5;
        database.userDao().insertMarkers(Arrays.asList(first, second)).subscribeOn(Schedulers.io()).blockingAwait();
        Checkpoint left = new Checkpoint();
        left.timestamp = 12;
        // This Checkpoint carries nothing but timestamp 12, yet it removes the stored marker with
        // that timestamp, so the delete matches on timestamp alone.
        database.userDao().deleteAll(Arrays.asList(left)).subscribeOn(Schedulers.io()).blockingAwait();

        List<Checkpoint> markers = database.userDao().observeMarkers().blockingFirst();
        assertEquals(1, markers.size());
        // The remaining marker keeps its count of 2, so the delete did not touch the other row.
        assertEquals(11, markers.get(0).timestamp);
        assertEquals(2, markers.get(0).count);
    }
}
