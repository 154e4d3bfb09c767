/*
 * Describes one weight-loss challenge among friends as Gson parses it: status, mode, the winner's
 * user id, the date strings and the host. It also lists each opponent's target, reference and
 * changed weight, along with their rank. The cache key comes from prefixedKey, which code holding
 * only the id as a string can call to get the same key.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class FriendChallenge {
    @SerializedName("id")
    public long id;
    @SerializedName("status")
    public String status;
    @SerializedName("mode")
    public int mode;
    /**
     * Primitive, so it reads as 0 when the JSON lacks it.
     */
    @SerializedName("winner_user_id")
    public long winnerUserId;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("host_user")
    public UserProfile hostUser;
    @SerializedName("friend_challenge_opponents")
    public List<FriendChallengeOpponent> opponents;

    public static class FriendChallengeOpponent {
        @SerializedName("friend_challenge_opponent_id")
        public long id;
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
        @SerializedName("target_weight")
        public float targetWeight;
        @SerializedName("reference_weight")
        public float referenceWeight;
        @SerializedName("weight_changed")
        public float weightChanged;
        @SerializedName("rank")
        public int rank;
        @SerializedName("weight_updated_date")
        public String weightUpdatedDate;
    }

    public static String prefixedKey(String id) {
        return "wlfvf" + id;
    }

    public String cacheKey() {
        // The long id is rendered in decimal, so id 12 yields "wlfvf12".
        return prefixedKey("" + id);
    }
}
