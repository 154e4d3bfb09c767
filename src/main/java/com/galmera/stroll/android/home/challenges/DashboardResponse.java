package com.galmera.stroll.android.home.challenges;

import java.util.List;
import java.util.Map;

/**
 * Dashboard payload made of island, streak, user, victory-marker and tracker sections. All fields
 * are public and mutable.
 */
public class DashboardResponse {

    @g.f.d.x.c("user_island")
    public IslandData userIsland;
    @g.f.d.x.c("streak_data")
    public StreakData streakData;
    @g.f.d.x.c("push_notifications")
    public List<Object> pushNotifications;
    @g.f.d.x.c("user_info")
    public UserInfo userInfo;
    @g.f.d.x.c("team_victory_markers")
    public List<TeamVictoryMarker> teamVictoryMarkers;
    @g.f.d.x.c("user_tracker_info")
    public TrackerInfo userTrackerInfo;


    /*
     * Data classes
     */

    public static class IslandData {

        @g.f.d.x.c("user_id")
        public long userId;
        @g.f.d.x.c("island_id")
        public long islandId;
        @g.f.d.x.c("name")
        public String name;
        @g.f.d.x.c("total_per_day_points")
        public float totalPerDayPoints;
        @g.f.d.x.c("total_per_day_kms")
        public float totalPerDayKms;
        @g.f.d.x.c("active_challenge_target")
        public float activeChallengeTarget;
        /**
         * Kilometre maps hold Float values here but Double in DailyStats, so values moving between
         * the two need a conversion.
         */
        @g.f.d.x.c("daily_kilometres")
        public Map<String, Float> dailyKilometres;
        @g.f.d.x.c("daily_steps")
        public Map<String, Integer> dailySteps;
        @g.f.d.x.c("weekly_kilometres")
        public Map<String, Float> weeklyKilometres;
        @g.f.d.x.c("weight_history")
        public Map<String, Float> weightHistory;
        @g.f.d.x.c("activity_calories")
        public Map<String, Double> activityCalories;
        @g.f.d.x.c("total_averages")
        public TotalAverages totalAverages;
        /**
         * Dates are kept as raw strings; any parsing happens in the code that reads them.
         */
        @g.f.d.x.c("weightloss_challenge_start_date")
        public String weightlossChallengeStartDate;
        @g.f.d.x.c("weightloss_challenge_end_date")
        public String weightlossChallengeEndDate;

        public static class TotalAverages {
            @g.f.d.x.c("steps")
            public long steps;
            @g.f.d.x.c("activity")
            public float activity;

        }
    }

    public static class StreakData {

        @g.f.d.x.c("streak_status")
        public boolean streakStatus;
        @g.f.d.x.c("current_streak")
        public int currentStreak;
        @g.f.d.x.c("max_streak")
        public int maxStreak;

    }

    public static class UserInfo {

        @g.f.d.x.c("edit_token")
        public String editToken;
        /**
         * The key string must stay exactly as written to match the payload, even though the field
         * name spells it differently.
         */
        @g.f.d.x.c("is_free_trail_complete")
        public boolean isFreeTrialComplete;
        @g.f.d.x.c("time_zone")
        public String timeZone;
        @g.f.d.x.c("is_b2b_user")
        public boolean isB2bUser;
        @g.f.d.x.c("group_id")
        public String groupId;

    }

    public static class TeamVictoryMarker {

        @g.f.d.x.c("id")
        public long id;
        @g.f.d.x.c("name")
        public String name;
        @g.f.d.x.c("victory_markers")
        public int victoryMarkers;

    }

    public static class TrackerInfo {

        @g.f.d.x.c("user_id")
        public long userId;
        @g.f.d.x.c("provider")
        public String provider;
        @g.f.d.x.c("provider_uid")
        public String providerUid;
        /**
         * Timestamps are kept as raw strings.
         */
        @g.f.d.x.c("last_successful_connection_at")
        public String lastSuccessfulConnectionAt;
        @g.f.d.x.c("last_activity_at")
        public String lastActivityAt;
        @g.f.d.x.c("retrieval_frequency")
        public long retrievalFrequency;
        @g.f.d.x.c("has_error")
        public boolean hasError;
        @g.f.d.x.c("error_type")
        public String errorType;
        @g.f.d.x.c("has_tracker_connected")
        public boolean hasTrackerConnected;

    }
}
