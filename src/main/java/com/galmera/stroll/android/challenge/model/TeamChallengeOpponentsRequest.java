/*
 * Pairs a team challenge request id with opponent team ids for Gson to write as a body. Unlike
 * TeamChallengeRequestBody, its fields are final and its id key has the "activity_" form.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TeamChallengeOpponentsRequest {

    @SerializedName("activity_team_challenge_request_id")
    private final long requestId;

    @SerializedName("opponent_team_ids")
    private final List< Long > opponentTeamIds;

    public TeamChallengeOpponentsRequest(long requestId, List<Long> opponentTeamIds) {
        this.requestId = requestId;
        this.opponentTeamIds = opponentTeamIds;
    }
}
