package com.galmera.stroll.android.home.challenges;

import java.util.Map;

/**
 * Per-day stats maps keyed by string. Kilometres are Double here, unlike the Float map in
 * DashboardResponse.IslandData. Weight history sits nested under user_island, as in the dashboard
 * payload.
 */
public class DailyStats {

    @g.f.d.x.c("daily_steps")
    public Map<String, Integer> dailySteps;

    @g.f.d.x.c("daily_kilometres")
    public Map<String, Double> dailyKilometres;

    @g.f.d.x.c("daily_activity_calories")
    public Map<String, Double> dailyActivityCalories;

    @g.f.d.x.c("user_island")
    public IslandWeightHistory userIsland;

    public static class IslandWeightHistory {
        @g.f.d.x.c("weight_history")
        public Map<String, Float> weightHistory;
    }
}
