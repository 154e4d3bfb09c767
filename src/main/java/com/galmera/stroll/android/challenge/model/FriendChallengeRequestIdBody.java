/*
 * Wraps one friend challenge request id, fixed at construction, so Gson writes it as a single-key
 * JSON object.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class FriendChallengeRequestIdBody {

    @SerializedName("activity_friend_challenge_request_id")
    private final long requestId;

    public FriendChallengeRequestIdBody(long requestId) {
        this.requestId = requestId;
    }

}
