/*
 * Describes a pending friend challenge request read from JSON: its id, status, dates, host user
 * and invited opponents. Each opponent carries its own status, separate from the request's status,
 * and cacheKey builds a string key from the request id.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class YouVsFriendChallengeRequest {

    @SerializedName("you_vs_friend_challenge_request_id")
    public long challengeRequestId;

    public static class YouVsFriendChallengeRequestOpponent {

        @SerializedName("you_vs_friend_challenge_request_opponent_id")
        public long opponentId;
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
        @SerializedName("status")
        public String status;
    }

    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;

    @SerializedName("host_user")
    public UserProfile hostUser;
    @SerializedName("you_vs_friend_challenge_request_opponents")
    public List< YouVsFriendChallengeRequestOpponent > opponents;

    /**
     * The prefix differs from YouVsFriendChallenge's, so request 5 gives "stcrfvf5" and never
     * equals challenge 5's "stfvf5".
     */
    public String cacheKey() {
        return "stcrfvf"+challengeRequestId;
    }
}
