/*
 * Models one activity team challenge as Gson reads it: the host team, the date strings, the
 * winning team's id and a ranked list of opponent teams with their totals. cacheKey and
 * getUniqueId build the key through prefixedKey.
 */
package com.galmera.stroll.android.challenge.activity;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class ActivityTeamChallenge {
    @SerializedName("id")
    public long id;
    /**
     * A primitive long, so it reads as 0 when the JSON lacks the key.
     */
    @SerializedName("winner_team_id")
    public long winnerTeamId;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("host_team")
    public Team hostTeam;

    @SerializedName("activity_team_challenge_opponents")
    public List<ActivityTeamChallengeOpponent> opponents;

    public static class ActivityTeamChallengeOpponent {
        @SerializedName("opponent_team")
        public Team opponentTeam;
        @SerializedName("rank")
        public int rank;
        @SerializedName("total_data")
        public ActivityTeamChallengeTotals totalData;
    }

    /**
     * Boxed Floats, unlike the primitive friend totals, so an absent value stays null and must be
     * checked before unboxing.
     */
    public static class ActivityTeamChallengeTotals {
        @SerializedName("calories")
        public Float calories;
        @SerializedName("points")
        public Float points;
    }

    public static String prefixedKey(String id) {
        return "caltvt" + id;
    }

    public String cacheKey() {
        return prefixedKey("" + id);
    }

    /**
     * The cache key, which is also the challenge's unique id in the lists.
     */
    public String getUniqueId() {
        return cacheKey();
    }
}
