/*
 * Describes one activity challenge between friends as Gson reads it: the host user, dates kept as
 * raw strings, and each opponent's rank and totals. cacheKey and getUniqueId both go through
 * prefixedKey, so code that holds only an id string can rebuild the same key.
 */
package com.galmera.stroll.android.challenge.activity;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class ActivityFriendChallenge {
    @SerializedName("id")
    public long id;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("host_user")
    public UserProfile hostUser;

    @SerializedName("activity_friend_challenge_opponents")
    public List<ActivityFriendChallengeOpponent> opponents;

    public static class ActivityFriendChallengeOpponent {
        @SerializedName("activity_friend_challenge_opponent_id")
        public long id;
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
        @SerializedName("rank")
        public int rank;
        @SerializedName("total_data")
        public ActivityFriendChallengeTotals totalData;
    }

    public static class ActivityFriendChallengeTotals {
        /**
         * These are primitive floats, so a value absent from the JSON reads as 0 rather than null.
         */
        @SerializedName("points")
        public float points;
        @SerializedName("calories")
        public float calories;
    }

    public static String prefixedKey(String id) {
        return "calfvf" + id;
    }

    public String cacheKey() {
        // The empty string forces the long into its decimal form, so id 7 becomes "calfvf7", which
        // is the same as prefixedKey("7").
        return prefixedKey("" + id);
    }

    /**
     * The cache key, which is also the challenge's unique id in the lists.
     */
    public String getUniqueId() {
        return cacheKey();
    }
}
