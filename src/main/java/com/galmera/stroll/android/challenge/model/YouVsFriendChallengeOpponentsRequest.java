/*
 * Pairs a friend challenge request id with opponent user ids, fixed at construction. Its id key is
 * "you_vs_friend_challenge_request_id", not the "activity_friend_challenge_request_id" used by
 * FriendChallengeOpponentsRequest.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class YouVsFriendChallengeOpponentsRequest {

    @SerializedName("you_vs_friend_challenge_request_id")
    private final long requestId;

    @SerializedName("opponent_user_ids")
    private final List< Long > opponentUserIds;

    public YouVsFriendChallengeOpponentsRequest(long requestId, List<Long> opponentUserIds) {
        this.requestId = requestId;
        this.opponentUserIds = opponentUserIds;
    }
}
