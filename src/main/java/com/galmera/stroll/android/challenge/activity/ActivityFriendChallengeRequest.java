/*
 * Holds a pending activity friend challenge request as Gson reads it, with the host user, the date
 * strings and each invited opponent's own status.
 */
package com.galmera.stroll.android.challenge.activity;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class ActivityFriendChallengeRequest {
    @SerializedName("activity_friend_challenge_request_id")
    public long id;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("host_user")
    public UserProfile hostUser;

    @SerializedName("activity_friend_challenge_request_opponents")
    public List<ActivityFriendChallengeRequestOpponent> opponents;

    public static class ActivityFriendChallengeRequestOpponent {
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
        @SerializedName("status")
        public String status;
    }

    /**
     * This class has no static prefixedKey, so the key can only be built from a parsed object; id
     * 5 gives "calcrfvf5".
     */
    public String cacheKey() {
        return "calcrfvf" + id;
    }

    /**
     * The cache key, which is also the challenge's unique id in the lists.
     */
    public String getUniqueId() {
        return cacheKey();
    }
}
