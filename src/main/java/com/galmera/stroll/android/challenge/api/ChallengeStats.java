/*
 * Gson fills these challenge statistics for one user from JSON by the keys in each SerializedName:
 * per-day totals, a target, nested averages, identity fields and keyed maps of kilometres and
 * steps. Getters expose only the name, per-day kilometres, user id and weekly kilometres. Every
 * field is an object or boxed type, so a key missing from the JSON leaves its field null and the
 * matching getter returns null.
 */
package com.galmera.stroll.android.challenge.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChallengeStats {

    @SerializedName("total_per_day_kms")
    private Double totalPerDayKms;

    @SerializedName("total_per_day_points")
    private Double totalPerDayPoints;

    @SerializedName("active_challenge_target")
    private Double activeChallengeTarget;

    @SerializedName("total_averages")
    private Averages totalAverages;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("island_id")
    private Long islandId;

    @SerializedName("name")
    private String name;

    @SerializedName("daily_kilometres")
    private Map<String, Double> dailyKilometres;

    @SerializedName("weekly_kilometres")
    private Map<String, Double> weeklyKilometres;

    @SerializedName("daily_steps")
    private Map<String, Integer> dailySteps;

    public String getName() {
        return name;
    }

    public Double getTotalPerDayKms() {
        return totalPerDayKms;
    }

    public Long getUserId() {
        return userId;
    }

    public Map<String, Double> getWeeklyKilometres() {
        return weeklyKilometres;
    }


    public static class Averages {

        @SerializedName("steps")
        private Long steps;

        @SerializedName("activity")
        private Double activity;

    }

}
