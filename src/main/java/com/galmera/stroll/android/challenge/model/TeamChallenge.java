/*
 * Describes one team challenge read from JSON: its id, winner, dates, host team, ranked opponent
 * teams and performance data. The nested classes model points and distance per team, and cacheKey
 * builds a string key from the id.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;
import java.util.Map;

public class TeamChallenge {

    /**
     * Totals and averages are floats, so fractional points and distances are kept.
     */
    public static class TeamChallengeStats {

        @SerializedName("points")
        public float points;
        @SerializedName("kms")
        public float kms;
        @SerializedName("average_points")
        public float averagePoints;
        @SerializedName("average_kms")
        public float averageKms;
    }

    public static class TeamChallengePerformance {

        /**
         * Two levels of string keys lead to one stats entry here, while total uses a single level.
         */
        @SerializedName("daily")
        public Map< String, Map< String, TeamChallengeStats > > daily;
        @SerializedName("total")
        public Map< String, TeamChallengeStats> total;
    }

    public static class TeamChallengeOpponent {

        @SerializedName("opponent_team")
        public Team opponentTeam;
        @SerializedName("rank")
        public int rank;
    }

    /**
     * Appends the id to a fixed prefix, so challenge 7 gives "sttvt7".
     */
    public String cacheKey() {
        return "sttvt"+challengeId;
    }

    @SerializedName("id")
    public long challengeId;

    /**
     * A plain long, so a winner missing from the JSON reads as 0.
     */
    @SerializedName("winner_team_id")
    public long winnerTeamId;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("host_team")
    public Team hostTeam;

    @SerializedName("team_challenge_opponents")
    public List< TeamChallengeOpponent> opponents;

    @SerializedName("performance_data")
    public TeamChallengePerformance performanceData;
}
