/*
 * Wraps one friend challenge request id under the same JSON key as FriendChallengeRequestIdBody,
 * so both write identical JSON.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class FriendChallengeRequestIdWrapper {

    @SerializedName("activity_friend_challenge_request_id")
    private final long requestId;

    public FriendChallengeRequestIdWrapper(long requestId) {
        this.requestId = requestId;
    }
}
