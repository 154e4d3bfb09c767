/*
 * Holds a pending weight-loss friend challenge request as Gson reads it, with the host, mode, date
 * strings and each opponent's own request id and status.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class FriendChallengeRequest {
    @SerializedName("friend_challenge_request_id")
    public long id;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("mode")
    public int mode;
    @SerializedName("host_user")
    public UserProfile hostUser;

    @SerializedName("friend_challenge_request_opponents")
    public List<FriendChallengeRequestOpponent> opponents;

    public static class FriendChallengeRequestOpponent {
        @SerializedName("friend_challenge_request_opponent_id")
        public long id;
        @SerializedName("status")
        public String status;
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
    }

    public String cacheKey() {
        // There is no static prefixedKey here; the key is the fixed prefix plus the decimal id, so
        // id 3 gives "wlcrfvf3".
        return "wlcrfvf" + id;
    }
}
