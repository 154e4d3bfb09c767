/*
 * JSON model that pairs a friend challenge request id with a target weight, mapped by Gson.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class FriendChallengeWeightRequest {
    @SerializedName("friend_challenge_request_id")
    public long friendChallengeRequestId;

    @SerializedName("target_weight")
    public float targetWeight;
}
