/*
 * Checks the hourly tracker upload from start to finish. The test prepares an onboarded user whose
 * tracker is the phone, a Google sign-in carrying the step scopes, and step samples in
 * StandInFitStore, then launches the app so Home schedules the unique work TRACKER_UPLOAD_WORK.
 * runScheduledWork starts that enqueued work by its id. The assertions read the result from the
 * server's dashboard, the local daily totals and the preferences. freshWorkManager must run first
 * and signOut after each test, because WorkManager's default instance, the sign-in and the step
 * store outlive a single test.
 */
package com.galmera.stroll.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.StandInFitStore;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Job 11: with the phone as tracker, Home schedules the hourly worker, which sends the steps the
 * phone counted (Google Fit) to the server and keeps them in the local days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class UploadInAppTrackerDataWorkerTest {

    /** What Google's sign-in screen leaves on the device once the user allowed the Fitness scopes. */
    private static void signInToGoogle() {
        // Both step data types are added, so the stored sign-in grants every scope that reading
        // cumulative and delta step counts implies.
        AppHost.signInToGoogle(FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build().getImpliedScopes());
    }

    @After
    public void signOut() {
        com.google.android.gms.auth.api.signin.internal.zzp.zzd(RuntimeEnvironment.getApplication()).clear();
        StandInFitStore.clear();
    }

    /**
     * The device's job scheduler starting the periodic work the app scheduled (WorkManager 2.3
     * leaves periodic work to it), as its job service does: WorkManager runs the work by its id.
     */
    private static void runScheduledWork(String name) throws Exception {
        // Exactly one ENQUEUED entry proves Home scheduled the unique work once and that it is
        // still waiting. startWork then runs it at once instead of after the hourly period.
        List<WorkInfo> scheduled = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get();
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).startWork(scheduled.get(0).getId().toString());
    }

    /** A WorkManager of this test's application (the library keeps the one of an earlier test's application). */
    private static void freshWorkManager() {
        // Clearing the cached default instance and the delegate first makes initialize build a new
        // instance bound to this test's application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /**
     * Returns epoch millis for a minute after local midnight. Minute 600 is 10:00 and minute 660
     * is 11:00, so yesterday's sample spans one hour.
     */
    private static long millisAt(LocalDate day, int minute) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + minute * 60_000L;
    }

    @Test
    public void phoneStepsOfTodayAndYesterdayAreUploadedAndKept() throws Exception {
        freshWorkManager();
        Walkers.onboarded("counted");
        PreferenceStore preferences = Walkers.app().localDataSource();
        // the phone is the tracker since an earlier visit
        preferences.putInt("0", 2);
        signInToGoogle();
        LocalDate today = LocalDate.now();
        // The store is cleared again after the sign-in so only the two samples below exist: 2626
        // steps yesterday between 10:00 and 11:00, and 3939 steps today between 00:01 and 00:02.
        StandInFitStore.clear();
        StandInFitStore.recordSteps(millisAt(today.minusDays(1), 600), millisAt(today.minusDays(1), 660), 2626);
        StandInFitStore.recordSteps(millisAt(today, 1), millisAt(today, 2), 3939);

        AppHost host = AppHost.launch();
        runScheduledWork("TRACKER_UPLOAD_WORK");
        // settle(4) lets the upload calls and the local writes finish before anything is read
        // back.
        host.settle(4);

        // The server is asked directly, by ISO date keys, to prove that both days were uploaded
        // and not only stored locally.
        DashboardResponse.IslandData island = Walkers.app().apiService().getBasicData().blockingFirst().userIsland;
        assertEquals(Integer.valueOf(2626), island.dailySteps.get(today.minusDays(1).toString()));
        assertEquals(Integer.valueOf(3939), island.dailySteps.get(today.toString()));
        List<DailyTotals> days = Walkers.app().database().dailyKmsDao().getAllKms().blockingFirst();
        DailyTotals yesterday = days.stream().filter(d -> d.date.equals(today.minusDays(1))).findFirst().orElse(null);
        assertTrue(yesterday != null);
        assertEquals(2626, yesterday.steps);
        assertEquals(2.0, yesterday.calories, 0.01);
        // The last uploaded date is stored as an epoch day and must be today's, the newest day
        // sent.
        assertEquals(today.toEpochDay(), preferences.getLong("LAST_UPLOADED_DATE", 0L));
        // A subscription to the cumulative step count must be in place once the work has run.
        assertTrue(StandInFitStore.getSubscriptions().contains(DataType.TYPE_STEP_COUNT_CUMULATIVE));
    }
}
