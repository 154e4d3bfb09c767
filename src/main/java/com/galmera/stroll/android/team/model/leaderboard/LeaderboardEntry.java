/*
 * Gson-mapped leaderboard row with a user's ranks, points and kilometres. Only the user id,
 * username, weekly kilometres and per-day kilometres are exposed.
 */
package com.galmera.stroll.android.team.model.leaderboard;

import com.google.gson.annotations.SerializedName;

public class LeaderboardEntry {

    @SerializedName("member_id")
    private Long memberId;
    @SerializedName("monthly_rank")
    private Long monthlyRank;
    @SerializedName("per_day_rank")
    private Long perDayRank;
    @SerializedName("total_daily_kms")
    private Double totalDailyKms;
    @SerializedName("total_member_days")
    private Long totalMemberDays;
    @SerializedName("total_per_days_kms")
    private Double totalPerDaysKms;
    @SerializedName("total_per_days_points")
    private Double totalPerDaysPoints;
    @SerializedName("total_points")
    private Double totalPoints;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("username")
    private String username;
    @SerializedName("weekly_kms")
    private Double weeklyKms;
    @SerializedName("weekly_points")
    private Double weeklyPoints;
    @SerializedName("weekly_rank")
    private Long weeklyRank;

    /**
     * All getters return boxed values that are null when the key is missing. TeamMember unboxes
     * three of them into primitives, where a null throws a NullPointerException.
     */
    public Double getTotalPerDaysKms() {
        return totalPerDaysKms;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public Double getWeeklyKms() {
        return weeklyKms;
    }
}
