/*
 * Wraps one friend challenge request id under the same JSON key as YouVsFriendChallengeIdRequest,
 * so both write identical JSON.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class YouVsFriendChallengeRequestRef {

    @SerializedName("you_vs_friend_challenge_request_id")
    private final long requestId;

    public YouVsFriendChallengeRequestRef(long requestId) {
        this.requestId = requestId;
    }

}
