/*
 * Wraps one friend challenge request id under the "you_vs_friend_challenge_request_id" key, fixed
 * in the constructor.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class YouVsFriendChallengeIdRequest {

    @SerializedName("you_vs_friend_challenge_request_id")
    private final long requestId;

    public YouVsFriendChallengeIdRequest(long requestId) {
        this.requestId = requestId;
    }
}
