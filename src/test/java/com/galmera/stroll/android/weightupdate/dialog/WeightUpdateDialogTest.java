/*
 * Prepares everything before the launch: an onboarded account, a group on the stub server that
 * lists its email, and a journey from today to 30 days on. The journey is awaited so it exists on
 * the server before the app starts. After the launch, save is tried twice, first on the empty
 * field and then with a value. The value is then read back from the server, and the stored shown
 * date is checked.
 */
package com.galmera.stroll.android.weightupdate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.home.HomeFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import stubserver.StubServer;

/**
 * Job 14: a premium user (here through the company's B2B group) in a running weight-loss journey
 * is asked for the weight on Home, and the answer goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class WeightUpdateDialogTest {

    @Test
    public void premiumUserInAJourneyUpdatesTheWeightFromHome() throws Exception {
        Walkers.onboarded("dieter");
        StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME1", "dieter@mail.example",
                Collections.singletonList("dieter@mail.example"));
        // await blocks until the sync call finishes, so the launch below finds the journey in
        // place.
        Walkers.await(Walkers.app().syncManager().sjWeightLossCreate(LocalDate.now(), LocalDate.now().plusDays(30), 90f, 85f));

        AppHost host = AppHost.launch();

        assertTrue(host.screen() instanceof WeightUpdateDialog);
        assertEquals(host.top().getString(R.string.weight_loss_update_weight),
                ((TextView) host.find(host.top().getString(R.string.weight_loss_update_weight))).getText().toString());
        // save on the untouched field sends nothing and keeps the dialog
        host.click("save");
        host.settle(1);
        assertTrue(host.screen() instanceof WeightUpdateDialog);
        Walkers.firstEditText(host.screen().getView()).setText("88.4");
        host.click("save");
        host.settle(2);

        assertTrue(host.screen() instanceof HomeFragment);
        // The server keys its weight history by today's ISO date string. 88.4 must come back
        // within 0.001.
        assertEquals(88.4f, Walkers.app().apiService().getBasicData().blockingFirst()
                .userIsland.weightHistory.get(LocalDate.now().toString()), 0.001f);
        // Read with 0 as the default, so a missing key cannot equal today's epoch day and the
        // assertion fails.
        assertEquals(LocalDate.now().toEpochDay(),
                Walkers.app().localDataSource().getLong("weight_update_dialog_shown_date", 0L));
    }
}
