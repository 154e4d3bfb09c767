/*
 * Sends one team challenge id under the "activity_team_challenge_id" key, set once in the
 * constructor.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class TeamChallengeIdRequest {

    @SerializedName("activity_team_challenge_id")
    private final long teamChallengeId;

    public TeamChallengeIdRequest(long teamChallengeId) {
        this.teamChallengeId = teamChallengeId;
    }
}
