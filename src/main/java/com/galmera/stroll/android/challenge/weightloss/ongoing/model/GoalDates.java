package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import org.threeten.bp.LocalDateTime;

/**
 * Keeps Plan start and end handling shared by TargetPlan and StopPlan.
 */
public final class GoalDates {
    /**
     * Returns the "exclusive" End date of the given goal
     */
    public static LocalDateTime getExclusiveEnd(Plan goal) {
        // Applies the same plusDays(1).atStartOfDay() steps the Goal classes use for their end
        // dates.
        return goal.getEnd().plusDays(1).atStartOfDay();
    }

    /**
     * Returns the "inclusive" startDate of the given goal
     */
    public static LocalDateTime getStartDate(Plan goal) {
        return goal.getStart();
    }
}
