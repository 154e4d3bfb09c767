/*
 * Wraps one team challenge request id, fixed at construction, so Gson writes it as a single-key
 * JSON object.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class TeamChallengeRequestIdBody {

    @SerializedName("activity_team_challenge_request_id")
    private final long requestId;

    public TeamChallengeRequestIdBody(long requestId) {
        this.requestId = requestId;
    }
}
