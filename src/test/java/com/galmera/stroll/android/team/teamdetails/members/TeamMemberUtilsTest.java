/*
 * Checks the weekly goal shown on the members tab on different days of the week, with the clock
 * fixed so the test chooses the day.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.threeten.bp.Clock;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * The members tab's "who" goal: 5 km (3 miles) for each day of the week gone by; on Monday the
 * tab shows last week's final results, so the goal is the whole week's.
 */
public class TeamMemberUtilsTest {

    private static Clock on(LocalDate day) {
        // Fixes the clock at noon UTC on the given day, so the day the code sees cannot shift with
        // the time of day or the zone.
        return Clock.fixed(day.atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC);
    }

    @Test
    public void theWeeklyGoalGrowsWithTheDaysGoneByAndIsAWholeWeekOnMonday() {
        // This week's Monday, or today if today is Monday.
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // On Monday the whole week counts: 7 × 5 = 35 with true, and 7 × 3 = 21 with false.
        assertEquals(35, TeamMemberUtils.getWeeklyGoal(true, on(monday)));
        assertEquals(21, TeamMemberUtils.getWeeklyGoal(false, on(monday)));
        // Tuesday counts one day (5) and Wednesday two (10); Sunday counts six, giving 6 × 3 = 18
        // with false.
        assertEquals(5, TeamMemberUtils.getWeeklyGoal(true, on(monday.plusDays(1))));
        assertEquals(10, TeamMemberUtils.getWeeklyGoal(true, on(monday.plusDays(2))));
        assertEquals(18, TeamMemberUtils.getWeeklyGoal(false, on(monday.plusDays(6))));
        assertEquals("3", TeamMemberUtils.getMatchWhoDistance(0, false));
    }
}
