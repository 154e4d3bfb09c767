package com.galmera.stroll.android.challenge.api;

import g.f.d.x.c;

import java.util.Map;

/**
 * Per-user challenge figures. Every numeric field is boxed, so each getter can return null when
 * the value was absent.
 */
public class ChallengeStats {

    @c("total_per_day_kms")
    private Double totalPerDayKms;

    @c("total_per_day_points")
    private Double totalPerDayPoints;

    @c("active_challenge_target")
    private Double activeChallengeTarget;

    @c("total_averages")
    private Averages totalAverages;

    @c("user_id")
    private Long userId;

    @c("island_id")
    private Long islandId;

    @c("name")
    private String name;

    /**
     * These maps are keyed by string, with one value per period. Only the weekly map has a getter
     * here.
     */
    @c("daily_kilometres")
    private Map<String, Double> dailyKilometres;

    @c("weekly_kilometres")
    private Map<String, Double> weeklyKilometres;

    @c("daily_steps")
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

        @c("steps")
        private Long steps;

        @c("activity")
        private Double activity;

    }

}
