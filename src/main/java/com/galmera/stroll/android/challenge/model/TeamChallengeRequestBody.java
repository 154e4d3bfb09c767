/*
 * Holds a team challenge request id and opponent team ids in public, writable fields.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChallengeRequestBody {

    @SerializedName("team_challenge_request_id")
    public long teamChallengeRequestId;

    @SerializedName("opponent_team_ids")
    public List<Long> opponentTeamIds;
}
