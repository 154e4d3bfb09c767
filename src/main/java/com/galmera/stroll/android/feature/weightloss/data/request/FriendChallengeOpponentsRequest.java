/*
 * JSON model that pairs a friend challenge request id with a list of opponent user ids, mapped by
 * Gson.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendChallengeOpponentsRequest {
    @SerializedName("friend_challenge_request_id")
    public long friendChallengeRequestId;

    @SerializedName("opponent_user_ids")
    public List<Long> opponentUserIds;
}
