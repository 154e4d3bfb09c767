/*
 * Gson-mapped per-day statistics: steps, kilometres and activity calories, each keyed by string,
 * plus the weight history nested under the user_island key.
 */
package com.galmera.stroll.android.home.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DailyStats {

    @SerializedName("daily_steps")
    public Map<String, Integer> dailySteps;

    @SerializedName("daily_kilometres")
    public Map<String, Double> dailyKilometres;

    @SerializedName("daily_activity_calories")
    public Map<String, Double> dailyActivityCalories;

    @SerializedName("user_island")
    public IslandWeightHistory userIsland;

    /**
     * Holds only the weight-history portion of the user_island object.
     */
    public static class IslandWeightHistory {
        @SerializedName("weight_history")
        public Map<String, Float> weightHistory;
    }
}
