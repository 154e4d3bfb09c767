/*
 * Checks WeeklyHistoryView's seven day bars after a real layout pass. The top of each bar is a
 * ConstraintLayout guideline, each bar has a value label, and each bar's background is green or
 * pink depending on the daily target. laidOut builds the view inside a started activity at a fixed
 * 400 px size and runs the main looper so the bar updates posted on the size change take effect.
 * The helpers then read day n through parallel id arrays. Expected tops follow (1 - value / scale)
 * * 0.875, where the scale is the larger of the best day and the target.
 */
package com.galmera.stroll.android.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The week's bars of the shared history card: height, value and colour against the daily target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "mdpi")
public class WeeklyHistoryViewTest {

    /**
     * GUIDELINES, BARS and VALUES are parallel: index 0 to 6 is the same day in all three, so
     * reordering one array breaks every helper.
     */
    private static final int[] GUIDELINES = {R.id.guideline1, R.id.guideline2, R.id.guideline3,
            R.id.guideline4, R.id.guideline5, R.id.guideline6, R.id.guideline7};
    private static final int[] BARS = {R.id.bar1bar, R.id.bar2bar, R.id.bar3bar, R.id.bar4bar,
            R.id.bar5bar, R.id.bar6bar, R.id.bar7bar};
    private static final int[] VALUES = {R.id.value1, R.id.value2, R.id.value3, R.id.value4,
            R.id.value5, R.id.value6, R.id.value7};

    /** A 400 px square view at mdpi: an empty bar keeps two 12 px text lines and 26 px, room for its value. */
    private static WeeklyHistoryView laidOut(double target, List<Double> values) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Constructed in code with an empty attribute set rather than inflated from a layout file.
        WeeklyHistoryView view = new WeeklyHistoryView(activity, Robolectric.buildAttributeSet().build());
        // Target and values are set before the view is attached, so the first size change already
        // has them.
        view.setDailyTarget(target);
        view.setValues(values);
        // on screen, so the bars that the size change posts are filled after the layout pass
        activity.addContentView(view, new ViewGroup.LayoutParams(400, 400));
        // Advancing the looper runs the layout pass and then the posted bar update; without it the
        // assertions would read guidelines that have not been placed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    /** Guideline position from the top: 0 is a full-height bar, 0.875 an empty one. */
    private static float top(WeeklyHistoryView view, int day) {
        // guidePercent is a fraction of the height measured from the top; the cast holds because
        // the guideline's parent is a ConstraintLayout.
        return ((ConstraintLayout.LayoutParams) view.findViewById(GUIDELINES[day]).getLayoutParams()).guidePercent;
    }

    private static int colour(WeeklyHistoryView view, int day) {
        // The shadow records which drawable resource the background was loaded from, so colours
        // are compared as resource ids, not pixels.
        return shadowOf(view.findViewById(BARS[day]).getBackground()).getCreatedFromResId();
    }

    private static String value(WeeklyHistoryView view, int day) {
        return ((TextView) view.findViewById(VALUES[day])).getText().toString();
    }

    @Test
    public void barsScaleToTheBestDayOrTheTargetAndDaysUnderTheTargetArePink() {
        int green = R.drawable.shape_history_rounded_rect_green;
        int pink = R.drawable.shape_history_rounded_rect_pink;

        // The best day (12) is above the target (10): it fills the height, the rest scale to it.
        WeeklyHistoryView week = laidOut(10, Arrays.asList(5.0, 10.0, 8.0, 12.0, 0.0, 3.456, 2.0));
        // Day 3 holds 12, the scale: (1 - 12/12) * 0.875 = 0, a full-height bar.
        assertEquals(0f, top(week, 3), 1e-4);
        // Day 1 holds 10: (1 - 10/12) * 0.875 ≈ 0.1458.
        assertEquals((1 - 10 / 12f) * 0.875f, top(week, 1), 1e-4);
        // A zero day gives (1 - 0) * 0.875, the empty-bar position.
        assertEquals(0.875f, top(week, 4), 1e-4);
        assertEquals("12", value(week, 3));
        // At a guideline of 0 the label has no room above the bar, yet it must still sit inside
        // the view.
        assertTrue("the full bar's value is cut off above the view", week.findViewById(VALUES[3]).getTop() >= 0);
        // Fractions are shown rounded to two decimals (3.456 becomes 3.46), while a whole 2.0 is
        // shown as "2".
        assertEquals("3.46", value(week, 5));
        assertEquals("2", value(week, 6));
        // reaching the target exactly is green, anything under it pink
        assertEquals(green, colour(week, 1));
        assertEquals(green, colour(week, 3));
        assertEquals(pink, colour(week, 0));
        assertEquals(pink, colour(week, 4));
        assertEquals(pink, colour(week, 6));

        // Every day under the target (10): the scale is the target, so the best day (8) is not full.
        WeeklyHistoryView shortWeek = laidOut(10, Arrays.asList(8.0, 4.0, 0.0, 0.0, 0.0, 0.0, 0.0));
        // The target 10 beats the best day 8: (1 - 8/10) * 0.875 = 0.175; day 1 gives (1 - 4/10) *
        // 0.875 = 0.525.
        assertEquals(0.2f * 0.875f, top(shortWeek, 0), 1e-4);
        assertEquals(0.6f * 0.875f, top(shortWeek, 1), 1e-4);
        // The week's best day is still pink because 8 is under the target.
        assertEquals(pink, colour(shortWeek, 0));
    }
}
