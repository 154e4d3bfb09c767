/*
 * Exercises the ExpiringCache the app component hands out, fetched from the LocalServerApp that
 * Robolectric builds for the test. One test checks time-based pruning: after real time passes,
 * removeExpired drops only the entry whose time to live has run out, and entries stored with plain
 * put have no expiry. The other test resets the process lifecycle counters, starts one real
 * activity, then pauses and stops it, and expects the cache to be empty once the process counts as
 * in the background.
 */
package com.galmera.stroll.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The app's session cache (the one the team and challenge repositories share). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ExpiringCacheTest {

    /**
     * Resolved when JUnit creates the test instance, after the application exists; the background
     * test can only pass if this is the same instance the app clears.
     */
    private final ExpiringCache cache = StrollApp.getInstance().getAppComponent().sessionManager();

    @Test
    public void entriesWithATimeToLiveArePrunedAfterItAndPlainEntriesStay() throws Exception {
        cache.putWithTtl("short", "a", 1);
        cache.putWithTtl("long", "b", 3600);
        cache.put("plain", "c");

        // Pruning straight after the puts must keep everything, because no time to live has
        // elapsed yet.
        cache.removeExpired();
        assertEquals("a", cache.getValue("short"));

        // Real time is used, so the test takes at least 1.5 s: a time to live of 1 has run out by
        // then and one of 3600 has not.
        Thread.sleep(1500);
        cache.removeExpired();
        assertNull(cache.getValue("short"));
        assertEquals("b", cache.getValue("long"));
        assertEquals("c", cache.getValue("plain"));
    }

    /** A fresh process: the library keeps counting the started screens of an earlier test's application. */
    private static void freshProcess() {
        // Stopping this test's single activity only counts as going to the background if the
        // started counter falls to zero, so it has to start at zero here.
        Object process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        // With both Sent flags true, the next activity start dispatches ON_START and ON_RESUME
        // afresh, as in a process that has no visible screens yet.
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
    }

    @Test
    public void theSessionIsDroppedWhenTheAppGoesToTheBackground() throws Exception {
        freshProcess();
        // setup() runs create, start and resume, so the process is in the foreground before
        // anything is cached.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        cache.put("TEAMS_DATA_RESPONSE", "snapshot");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("snapshot", cache.getValue("TEAMS_DATA_RESPONSE"));

        // Stopping brings the started counter back to zero, and the owner posts its stop dispatch
        // with a delay, which is why the looper is advanced a full second below.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(cache.getValue("TEAMS_DATA_RESPONSE"));
    }
}
