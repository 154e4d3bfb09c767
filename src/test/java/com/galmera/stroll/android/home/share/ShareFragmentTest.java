/*
 * Reaches the share screen from Home's health level and checks its two outputs. One is a PNG sent
 * to other apps through a FileProvider URI; the other is the week's history card, whose bar
 * heights follow the distance walked per day. openShareScreen marks today's celebration as played
 * before launching, so the taps can go straight to Home's buttons.
 */
package com.galmera.stroll.android.home.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

/** Job 17: the health level is shared as an image to other apps; the week's card draws its bars. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ShareFragmentTest {

    /** The app from its start, Home's health level, then its share screen. */
    private static AppHost openShareScreen() throws InterruptedException {
        // today's goal celebration was seen already: Home shows its content at once
        Walkers.app().localDataSource().putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());
        // button8 opens the health level, and its share control opens the share screen.
        AppHost host = AppHost.launch();
        host.click("button8");
        host.settle(1);
        host.click("share");
        host.settle(1);
        return host;
    }

    @Test
    public void healthLevelGoesToOtherAppsAsAPngImage() throws Exception {
        // the library keeps the file provider's folders of an earlier test's application: this one's
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Walkers.onboarded("sharer");
        Walkers.walked(new int[]{0}, new int[]{6000});
        AppHost host = openShareScreen();
        assertTrue(host.screen() instanceof ShareFragment);
        // On the share screen, the share button opens the chooser sheet.
        host.click("share");
        host.settle(2);
        // no team of the user's: only the other apps remain in the chooser sheet
        host.click("social_share");
        host.settle(1);
        // Choosing other apps passes through a confirmation screen whose share button sends the
        // image.
        assertTrue(host.screen() instanceof ShareConfirmationFragment);
        host.click("share");
        host.settle(2);

        // host.outside holds the send intent that left the app.
        Intent send = host.outside;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's last path segment is the file name under the cache's images folder; a
        // non-empty file there shows the image was written.
        File file = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images"), image.getLastPathSegment());
        assertTrue(file.getPath(), file.length() > 0);
    }

    @Test
    public void thisWeeksCardDrawsTheWalkedDaysAsBars() throws Exception {
        Walkers.onboarded("weekly");
        // the first two days of the card's week, about 3.5 km and 2 km; on a Monday the Tuesday is
        // still to come and keeps the stub drawn for no distance
        long first = ChronoUnit.DAYS.between(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), LocalDate.now());
        // The two days walked are Monday, first days ago, and Tuesday, first minus 1 days ago. At
        // 0.000762 km per step, 4600 and 2600 steps give about 3.5 and 2.0 km. On a Monday only
        // Monday has been walked.
        if (first > 0) Walkers.walked(new int[]{(int) first, (int) first - 1}, new int[]{4600, 2600});
        else Walkers.walked(new int[]{0}, new int[]{4600});
        AppHost host = openShareScreen();
        host.click("share_history");
        host.settle(2);

        // bar1bar and bar2bar are the card's first two days. A taller first bar and a non-zero
        // second one hold both for a walked Tuesday and for the empty stub.
        int taller = host.find("bar1bar").getHeight();
        int shorter = host.find("bar2bar").getHeight();
        assertTrue(taller + " over " + shorter, shorter > 0 && taller > shorter);
    }
}
