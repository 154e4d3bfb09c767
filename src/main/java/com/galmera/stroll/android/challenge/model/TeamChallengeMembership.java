/*
 * Reads a team challenge id and a team id from JSON; absent keys give 0.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public class TeamChallengeMembership {

    @SerializedName("team_challenge_id")
    public long teamChallengeId;

    @SerializedName("team_id")
    public long teamId;
}
