/*
 * Opens the weight tab of the history from Home's today ring, types a weight and saves it. It then
 * checks both the server's weight history and the local weight table. A single save is expected to
 * write to both and to clear the input.
 */
package com.galmera.stroll.android.home.history.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.home.calories.DailyWeight;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 13: the history's weight page logs today's weight on the server and in the local history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class WeightHistoryFragmentTest {

    @Test
    public void weightTabLogsTodaysWeight() throws Exception {
        Walkers.onboarded("weigher");
        AppHost host = AppHost.launch();
        host.click("today_distance");
        host.settle(2);

        host.click("weight_history");
        host.settle(2);
        // The pager can keep other pages alive, so the resumed WeightHistoryFragment is the one
        // taken; null here means the tab never became current.
        Fragment page = ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WeightHistoryFragment && f.isResumed()).findFirst().orElse(null);
        assertTrue(page != null);
        // The page's first EditText is the weight input.
        Walkers.firstEditText(page.getView()).setText("81.5");
        host.click("update");
        host.settle(2);

        // The server keys the weight history by today's ISO date string; this read goes straight
        // to the API service, not through the app's screens.
        assertEquals(81.5f, Walkers.app().apiService().getBasicData().blockingFirst()
                .userIsland.weightHistory.get(LocalDate.now().toString()), 0.001f);
        // The local table holds exactly one row, for today, with the same value.
        List<DailyWeight> stored = Walkers.app().database().dailyWeightDao().getAllSessions().blockingFirst();
        assertEquals(1, stored.size());
        assertEquals(LocalDate.now(), stored.get(0).date);
        assertEquals(81.5f, stored.get(0).weight, 0.001f);
        // An empty field after saving shows the input was reset.
        assertEquals("", Walkers.firstEditText(page.getView()).getText().toString());
    }
}
