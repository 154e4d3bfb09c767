/*
 * Unit-checks BalloonLayoutCalculator against a fixed solo journey, without going through any
 * screen. journey builds a SoloJourney from 90 towards a target of 80 with a given weight change
 * and wraps it in a TargetGoal. After updateScale, the calculator turns that goal into one
 * BalloonData and an axis range. Changes of -5 and -20 cover a balloon halfway to the target and
 * one past it. A calculator built with false covers the pound label.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.team.model.UserProfile;
import com.galmera.weightlossview.BalloonData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import java.util.List;

/** The solo journey's balloon: height from the weight lost towards the target, fill, label, rescaling and the axis range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class BalloonLayoutCalculatorTest {

    /**
     * The dates give a 30-day span that began ten days ago, and the weight was last updated
     * yesterday at noon. The profile's id 7 matches the string passed to both calculators.
     */
    private static TargetGoal journey(float lost) {
        SoloJourney solo = new SoloJourney();
        solo.id = 5;
        solo.user = new Gson().fromJson("{\"id\":7,\"username\":\"ann\",\"total_per_day_kms\":1,\"km_this_week\":2}", UserProfile.class);
        solo.startDate = LocalDate.now().minusDays(10) + "T00:00:00";
        solo.endDate = LocalDate.now().plusDays(20) + "T00:00:00";
        solo.weightUpdatedDate = LocalDate.now().minusDays(1) + "T12:00:00";
        solo.referenceWeight = 90;
        solo.targetWeight = 80;
        solo.weightChanged = lost;
        return TargetGoal.create(solo, false);
    }

    @Test
    public void soloBalloonRisesWithWeightLostAndIsRescaledAboveTheTop() {
        BalloonLayoutCalculator calculator = new BalloonLayoutCalculator("7", true);
        calculator.updateScale(1000, 200);

        // Losing 5 of the 10 to lose gives a progress of 0.5. The text shows the change with one
        // decimal and the unit, and the y value of 0.5325 is pinned as computed.
        List<BalloonData> half = calculator.buildBalloons(journey(-5));
        assertEquals(1, half.size());
        assertEquals("ann", half.get(0).getName());
        assertEquals("-5.0 kg", half.get(0).getBalloonText());
        assertEquals(0.5f, half.get(0).getProgress(), 0.001f);
        assertEquals(0.5325f, half.get(0).getY(), 0.001f);
        // 9.5 days of a 30-day span, which counts as the 45-day minimum
        assertTrue(half.get(0).getX() > 0.18f && half.get(0).getX() < 0.24f);
        Pair<Float, Float> range = calculator.computeRange(journey(-5));
        // The expected bounds are written as arithmetic: 80 / 0.9 is about 88.89, and 90 − 10 ×
        // 0.15 / 0.85 / 0.9 is about 88.04.
        assertEquals(80 / 0.9f, range.first, 0.01f);
        assertEquals(90 - 10 * 0.15f / 0.85f / 0.9f, range.second, 0.01f);

        // Losing 20 overshoots the 10 to lose, so both y and progress are capped at 1 and the
        // range becomes 110 to 90.
        List<BalloonData> beyond = calculator.buildBalloons(journey(-20));
        assertEquals(1f, beyond.get(0).getY(), 0.001f);
        assertEquals(1f, beyond.get(0).getProgress(), 0.001f);
        Pair<Float, Float> above = calculator.computeRange(journey(-20));
        assertEquals(110f, above.first, 0.01f);
        assertEquals(90f, above.second, 0.01f);

        BalloonLayoutCalculator inPounds = new BalloonLayoutCalculator("7", false);
        inPounds.updateScale(1000, 200);
        // With false, the change is shown in pounds: 5 kg is about 11.02 lb, which is shown to one
        // decimal as 11.0.
        assertEquals("-11.0 lb", inPounds.buildBalloons(journey(-5)).get(0).getBalloonText());
    }
}
