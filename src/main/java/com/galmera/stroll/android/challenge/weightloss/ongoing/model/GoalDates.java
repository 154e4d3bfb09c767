package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import o.b.a.g_2;

/**
 * Keeps Plan start and end handling shared by TargetPlan and StopPlan.
 */
public final class GoalDates {
    /**
     * Returns the "exclusive" End date of the given goal
     */
    public static g_2 getExclusiveEnd(Plan goal) {
        // Applies the same K0(1).a0() steps the Goal classes use for their end dates.
        return goal.getEnd().K0(1).a0();
    }

    /**
     * Returns the "inclusive" startDate of the given goal
     */
    public static g_2 getStartDate(Plan goal) {
        return goal.getStart();
    }
}
