/*
 * Models one weight-loss challenge between teams as Gson reads it: status, mode, date strings, the
 * host team's id and a list of opponent teams with their weights and ranks. The cache key is
 * prefixedKey applied to the id.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class TeamVsTeamChallenge {
    @SerializedName("team_vs_team_challenge_id")
    public int id;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("mode")
    public int mode;

    @SerializedName("host_team_id")
    public long hostTeamId;

    @SerializedName("team_vs_team_challenge_opponents")
    public List<TeamVsTeamChallengeOpponent> opponents;

    public static class TeamVsTeamChallengeOpponent {
        @SerializedName("team_vs_team_challenge_opponent_id")
        public int id;
        /**
         * Read as an int, unlike the String status fields elsewhere in these models.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("opponent_team")
        public Team opponentTeam;
        @SerializedName("reference_weight")
        public float referenceWeight;
        @SerializedName("weight_changed")
        public float weightChanged;
        @SerializedName("weight_updated_date")
        public String weightUpdatedDate;
        @SerializedName("rank")
        public int rank;
    }

    public static String prefixedKey(String id) {
        return "wltvt" + id;
    }

    public String cacheKey() {
        return prefixedKey("" + id);
    }
}
