/*
 * Gson JSON model holding a single friend challenge id.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class FriendChallengeIdRequest {
    @SerializedName("friend_challenge_id")
    public long friendChallengeId;
}
