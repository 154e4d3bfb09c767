/*
 * Follows a running solo weight-loss journey from its balloon screen to its detail screen, then
 * withdraws it. The journey is created to run thirty days from today. The balloon screen opens by
 * the journey's cache key and shows an explainer first, and going back reveals the balloon. A tap
 * on weight_loss_view opens OngoingChallengeFragment, whose overflow menu withdraws the journey.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.ongoing.ui.OngoingChallengeFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 42: a running solo journey shows its balloon (explainer first), opens its detail and is withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class BalloonFragmentTest {

    /** Taps the view where a finger would find something: the first point it takes a press on. */
    private static void tapSomething(View view) {
        // Both events share this down time, and the up event is stamped 50 ms later, so the pair
        // reads as one short tap.
        long now = SystemClock.uptimeMillis();
        // Scans an 8-pixel grid row by row from the top-left corner and stops at the first point
        // whose ACTION_DOWN the view consumes. A view of zero width or height skips the loops and
        // reaches the exception.
        for (int y = 0; y < view.getHeight(); y += 8) {
            for (int x = 0; x < view.getWidth(); x += 8) {
                if (view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))) {
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
        }
        throw new IllegalStateException("nothing to tap in " + view);
    }

    @Test
    public void soloJourneyBalloonOpensTheJourneyWhichIsWithdrawn() throws Exception {
        Dieters.signUp("flyer");
        Dieters.premium();
        // The journey starts today, so it is listed under active at once.
        Walkers.await(Dieters.app().syncManager().sjWeightLossCreate(LocalDate.now(), LocalDate.now().plusDays(30), 90f, 85f));
        SoloJourney journey = Dieters.teamsData().weightLoss.soloJourneys.active.get(0);

        AppHost host = Dieters.launchInto(BalloonFragment.newInstance(journey.cacheKey()));
        // The explainer covers the balloon at first. back dismisses it, and settle gives the
        // balloon screen time to return.
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof BalloonExplainFragment);
        host.back();
        host.settle(2);
        assertTrue(host.screen() instanceof BalloonFragment);
        tapSomething(host.screen().getView().findViewById(com.galmera.stroll.android.R.id.weight_loss_view));
        host.settle(2);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof OngoingChallengeFragment);

        host.click("more");
        host.settle(0.5);
        host.click("withdraw");
        host.settle(2);

        // An empty active list, read as the same user, shows that the withdrawal reached the
        // server.
        assertEquals(0, Dieters.teamsData().weightLoss.soloJourneys.active.size());
    }
}
