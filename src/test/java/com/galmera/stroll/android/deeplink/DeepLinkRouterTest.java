/*
 * Drives notification routing in MainActivity. The first test delivers a tap Intent with a
 * deep_link extra to the running activity. The second calls DeepLinkRouter.handleNotification
 * directly for many payloads, with and without premium. opened() routes one payload, reads which
 * fragment sits in R.id.frame, and then restores Home, so every case starts from Home. The
 * expected rule: challenge links open their screen only with premium and otherwise leave Home in
 * place; weight history, team and chat routes open either way; a channel routes only with a known
 * type, and a deep link is tried before any channel.
 */
package com.galmera.stroll.android.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.NotificationPayload;
import com.galmera.stroll.android.challenge.steps.ongoing.fvf.OngoingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.BalloonFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;
import com.galmera.stroll.android.team.TeamHubFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notification taps and deep links (job 50) and DeepLinkRouter's premium rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class DeepLinkRouterTest {

    @Test
    public void notificationTapOnTheRunningAppOpensWeightHistory() throws Exception {
        Walkers.onboarded("tapper");
        AppHost host = AppHost.launch();
        // Home must be in front before the tap, so the later screen change can only come from the
        // intent.
        assertTrue(host.screen() instanceof HomeFragment);

        // No action or component is set: only the title and deep_link extras that a tapped
        // notification brings.
        Intent tap = new Intent().putExtra("title", "Time to weigh in").putExtra("deep_link", "/weighthistory");
        // Delivered as onNewIntent to the activity already on top, not as a new launch.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.top(), tap);
        host.settle(1);

        assertTrue(host.screen() instanceof WeightHistoryFragment);
    }

    /**
     * Either the deep link or the channel plus type is set; the other fields stay null.
     */
    private static NotificationPayload link(String deepLink, String channel, String type) {
        NotificationPayload payload = new NotificationPayload();
        payload.setDeepLink(deepLink);
        payload.setChannel(channel);
        payload.setType(type);
        return payload;
    }

    /** Routes the payload and returns the screen it opened (null: the frame kept Home), then goes back to Home. */
    private static Class<?> opened(MainActivity main, NotificationPayload payload, boolean premium) {
        FragmentManager fragments = main.getSupportFragmentManager();
        // A new router per call, bound to this activity.
        new DeepLinkRouter(main).handleNotification(payload, premium);
        // Runs the router's commits at once so findFragmentById sees the routed screen.
        fragments.executePendingTransactions();
        Fragment shown = fragments.findFragmentById(com.galmera.stroll.android.R.id.frame);
        Class<?> screen = shown instanceof HomeFragment ? null : shown.getClass();
        if (screen != null) {
            // routes without a back-stack entry replace Home for good: put it back
            if (fragments.getBackStackEntryCount() > 0) {
                fragments.popBackStackImmediate();
            } else {
                // commitNow so that Home is already in the frame when the next opened() call
                // starts.
                fragments.beginTransaction().replace(com.galmera.stroll.android.R.id.frame, new HomeFragment(),
                        HomeFragment.class.getSimpleName()).commitNow();
            }
        }
        return screen;
    }

    @Test
    public void challengeLinksNeedPremiumWhileWeightHistoryTeamsAndChatsDoNot() throws Exception {
        Walkers.onboarded("router");
        // the balloon screen's explanation was seen already
        Walkers.app().localDataSource().putBoolean("BALLOON_EXPLAIN_SHOWN", true);
        AppHost host = AppHost.launch();
        // The cast is needed because the router is built from a MainActivity and opened() uses its
        // support fragment manager.
        MainActivity main = (MainActivity) host.top();

        // Parallel to premiumScreens by index; the last two links share one screen class from the
        // activity challenge package.
        String[] premiumLinks = {"/you_vs_friend_challenge/7", "/rank/friend_challenge/7",
                "/balloon/team_vs_team_challenge/7", "/activity_friend_challenge/7", "/activity_team_challenge/7"};
        Class<?>[] premiumScreens = {OngoingFvfChallengeFragment.class, LeaderboardFragment.class, BalloonFragment.class,
                com.galmera.stroll.android.challenge.activity.ongoing.fvf.OngoingChallengeFragment.class,
                com.galmera.stroll.android.challenge.activity.ongoing.fvf.OngoingChallengeFragment.class};
        for (int i = 0; i < premiumLinks.length; i++) {
            // Without premium the frame keeps Home, reported as null; the link is the assertion
            // message, so a failure names the link.
            assertEquals(premiumLinks[i], null, opened(main, link(premiumLinks[i], null, null), false));
            assertSame(premiumLinks[i], premiumScreens[i], opened(main, link(premiumLinks[i], null, null), true));
        }

        assertSame(WeightHistoryFragment.class, opened(main, link("/weighthistory", null, null), false));
        assertSame(TeamHubFragment.class, opened(main, link("/team", null, null), false));
        // A channel with type user_chat opens the one-to-one chat, and group_chat opens the team
        // chat; neither needs premium.
        assertSame(OneToOneChatFragment.class, opened(main, link(null, "chat-12", "user_chat"), false));
        assertSame(TeamChatFragment.class, opened(main, link(null, "GRP4", "group_chat"), false));
        // a channel needs a known type, and a deep link wins over a channel
        assertEquals(null, opened(main, link(null, "chat-12", "promo"), true));
        // An unknown deep link keeps Home even with a valid chat channel and type, so the channel
        // is never tried.
        assertEquals(null, opened(main, link("/unknown", "chat-12", "user_chat"), true));
    }
}
