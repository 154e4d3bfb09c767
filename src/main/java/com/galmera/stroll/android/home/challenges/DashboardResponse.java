/*
 * Gson-mapped dashboard payload that groups island progress, streak counters, notifications,
 * account info, team victory markers and tracker connection status into nested classes. Every
 * field is public and mutable and is filled by its serialized name, with no logic or validation.
 * JSON keys that are absent leave object fields null and primitives at zero or false.
 */
package com.galmera.stroll.android.home.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DashboardResponse {

    @SerializedName("user_island")
    public IslandData userIsland;
    @SerializedName("streak_data")
    public StreakData streakData;
    /**
     * Notifications are typed as plain Object, so Gson fills them with its generic map, list and
     * number representations.
     */
    @SerializedName("push_notifications")
    public List<Object> pushNotifications;
    @SerializedName("user_info")
    public UserInfo userInfo;
    @SerializedName("team_victory_markers")
    public List<TeamVictoryMarker> teamVictoryMarkers;
    @SerializedName("user_tracker_info")
    public TrackerInfo userTrackerInfo;


    /*
     * Data classes
     */

    public static class IslandData {

        /**
         * Identifies which user and island the progress figures below belong to.
         */
        @SerializedName("user_id")
        public long userId;
        @SerializedName("island_id")
        public long islandId;
        @SerializedName("name")
        public String name;
        @SerializedName("total_per_day_points")
        public float totalPerDayPoints;
        @SerializedName("total_per_day_kms")
        public float totalPerDayKms;
        @SerializedName("active_challenge_target")
        public float activeChallengeTarget;
        /**
         * Day-keyed maps whose keys stay as the raw strings from the payload; nothing here parses
         * them into dates.
         */
        @SerializedName("daily_kilometres")
        public Map<String, Float> dailyKilometres;
        @SerializedName("daily_steps")
        public Map<String, Integer> dailySteps;
        @SerializedName("weekly_kilometres")
        public Map<String, Float> weeklyKilometres;
        @SerializedName("weight_history")
        public Map<String, Float> weightHistory;
        @SerializedName("activity_calories")
        public Map<String, Double> activityCalories;
        @SerializedName("total_averages")
        public TotalAverages totalAverages;
        /**
         * Challenge start and end dates stay as unparsed strings.
         */
        @SerializedName("weightloss_challenge_start_date")
        public String weightlossChallengeStartDate;
        @SerializedName("weightloss_challenge_end_date")
        public String weightlossChallengeEndDate;

        public static class TotalAverages {
            @SerializedName("steps")
            public long steps;
            @SerializedName("activity")
            public float activity;

        }
    }

    public static class StreakData {

        /**
         * Streak state: whether a streak is active, its current length and the longest one
         * reached.
         */
        @SerializedName("streak_status")
        public boolean streakStatus;
        @SerializedName("current_streak")
        public int currentStreak;
        @SerializedName("max_streak")
        public int maxStreak;

    }

    public static class UserInfo {

        @SerializedName("edit_token")
        public String editToken;
        /**
         * The JSON key reads is_free_trail_complete; binding depends on the annotation value, not
         * on the field name.
         */
        @SerializedName("is_free_trail_complete")
        public boolean isFreeTrialComplete;
        @SerializedName("time_zone")
        public String timeZone;
        @SerializedName("is_b2b_user")
        public boolean isB2bUser;
        @SerializedName("group_id")
        public String groupId;

    }

    public static class TeamVictoryMarker {

        /**
         * One entry per team, identified by id and name, with its victory marker count.
         */
        @SerializedName("id")
        public long id;
        @SerializedName("name")
        public String name;
        @SerializedName("victory_markers")
        public int victoryMarkers;

    }

    public static class TrackerInfo {

        @SerializedName("user_id")
        public long userId;
        @SerializedName("provider")
        public String provider;
        @SerializedName("provider_uid")
        public String providerUid;
        /**
         * Connection and activity timestamps arrive as unparsed strings.
         */
        @SerializedName("last_successful_connection_at")
        public String lastSuccessfulConnectionAt;
        @SerializedName("last_activity_at")
        public String lastActivityAt;
        @SerializedName("retrieval_frequency")
        public long retrievalFrequency;
        /**
         * hasError and errorType describe a failing tracker link, separately from
         * hasTrackerConnected.
         */
        @SerializedName("has_error")
        public boolean hasError;
        @SerializedName("error_type")
        public String errorType;
        @SerializedName("has_tracker_connected")
        public boolean hasTrackerConnected;

    }
}
