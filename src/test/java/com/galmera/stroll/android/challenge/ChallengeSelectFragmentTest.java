/*
 * Drives the new-challenge menu through AppHost, first as a free user and then as a premium one,
 * checking which screen each entry opens. Every click is followed by settle, so the fragment
 * transaction has finished before host.screen() is read, and back() returns to the menu between
 * taps.
 */
package com.galmera.stroll.android.challenge;

import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragment;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragment2;
import com.galmera.stroll.android.market.MarketDetailFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: the new-challenge menu and its premium and team-admin gates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChallengeSelectFragmentTest {

    @Test
    public void freeUserGoesToTheMarketExceptForStepTeamsAndPremiumOpensCreation() throws Exception {
        Dieters.signUp("chooser");
        AppHost host = Dieters.launchInto(ChallengeSelectFragment.newInstance(true, false, false, false));

        host.click("fvf_step");
        host.settle(1);
        // Passing the current screen as the failure message names the screen that was actually
        // shown when the check fails.
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof MarketDetailFragment);
        host.back();
        host.settle(1);
        host.click("tvt_activity");
        host.settle(1);
        // The activity team-vs-team entry is gated as well, like the friend step entry.
        assertTrue(host.screen() instanceof MarketDetailFragment);
        host.back();
        host.settle(1);
        // step team-vs-team needs no premium: a team admin goes straight to creation
        host.click("tvt_step");
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof CreateChallengeFragment);

        // Premium is switched on while the creation screen is open; back then returns to the menu,
        // and the next tap is judged on the new state.
        Dieters.premium();
        host.back();
        host.settle(1);
        host.click("fvf_step");
        host.settle(1);
        // The same entry that led to the market now opens CreateChallengeFragment2.
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof CreateChallengeFragment2);
    }
}
