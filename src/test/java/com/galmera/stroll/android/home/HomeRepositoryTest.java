/*
 * Runs a new account end to end against the local server. It registers the device, pushes two days
 * of tracker data and a weight, then reads the dashboard snapshot and the local tables the history
 * screens use. The repository's fetch calls return the server's answers. After the snapshot is
 * fetched, the reported days are readable through the observe calls.
 */
package com.galmera.stroll.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galmera.stroll.android.Walkers.await;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.model.request.ActivitySyncRequest;
import com.galmera.stroll.android.model.request.PushRegistrationRequest;
import com.galmera.stroll.android.model.request.StepRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The home data (jobs 4 and 6): a new account, its device registration and its basic data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class HomeRepositoryTest {

    /**
     * The component comes from the running application singleton, which Robolectric creates from
     * LocalServerApp for this test.
     */
    private final AppComponent app = StrollApp.getInstance().getAppComponent();

    @Test
    public void newAccountRegistersItsDeviceAndGetsItsDaysIntoTheLocalStore() throws Exception {
        // sign-up as the login presenter does it, then the session is stored
        AuthSessionResponse user = Walkers.signUp("homewalker");
        HomeRepository home = app.homeRepository();

        // A fresh account has neither a confirmed e-mail nor a tracker, so both checkpoints are
        // still open in the status answer.
        AppStatusResponse status = await(home.fetchByQuery(new PushRegistrationRequest("device-h", "android", "14", "push-h", 102)));
        assertEquals(Arrays.asList("email", "tracker"), status.getIncompleteCheckpoints());

        // the tracker reported two days; a weight is logged today
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        // Sent straight through the API service rather than the repository, as the tracker itself
        // would report: steps per date string, plus one activity entry with 250 calories for
        // today.
        await(app.apiService().sendInAppTrackerData(new ActivitySyncRequest(
                Arrays.asList(new StepRecord(yesterday.toString(), 4000), new StepRecord(today.toString(), 6000)),
                Collections.singletonList(new ActivitySyncRequest.ActivityEntry(today.toString(), 250, 10)))));
        // fetchWithValue logs today's weight, and its reply carries a status flag.
        assertTrue(await(home.fetchWithValue(72.5f)).status);

        DashboardResponse basic = await(home.fetchSnapshot());
        assertEquals("homewalker", basic.userIsland.name);
        // The snapshot's numeric user id is compared as text with the session's id.
        assertEquals(user.getUserId(), String.valueOf(basic.userIsland.userId));
        // Daily steps are keyed by ISO date string, the same form the sync request used.
        assertEquals(Integer.valueOf(6000), basic.userIsland.dailySteps.get(today.toString()));

        // the reported days are in the local store the history screens read
        List<DailyTotals> days = await(home.observeEntriesInRange(yesterday, today));
        assertEquals(2, days.size());
        for (DailyTotals day : days) {
            int steps = day.date.equals(today) ? 6000 : 4000;
            assertEquals(steps, day.steps);
            // The calories field of a stored day holds distance derived from steps at 0.000762 per
            // step: 6000 steps give 4.572 and 4000 give 3.048.
            assertEquals(steps * 0.000762, day.calories, 0.001);
        }
        // The activity entry's 250 calories arrive separately, as a DailyCalories row for today.
        assertTrue(await(home.observeTotals()).contains(new DailyCalories(today, 250.0)));
        // The weight logged above is the only weight row, and it is dated today.
        List<DailyWeight> weight = await(home.observeValues());
        assertEquals(1, weight.size());
        assertEquals(today, weight.get(0).date);
        assertEquals(72.5f, weight.get(0).weight, 0.001f);
    }
}
