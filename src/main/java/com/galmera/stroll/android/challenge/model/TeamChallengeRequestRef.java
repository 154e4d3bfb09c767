/*
 * Reads a single team challenge request id; an absent key gives 0.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public class TeamChallengeRequestRef {

    @SerializedName("team_challenge_request_id")
    public long teamChallengeRequestId;
}
