/*
 * Reads one team challenge id from JSON; a missing key leaves it 0.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

public class TeamChallengeIdInfo {

    @SerializedName("team_challenge_id")
    public long teamChallengeId;
}
