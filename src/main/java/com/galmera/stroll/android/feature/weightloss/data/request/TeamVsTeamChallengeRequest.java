/*
 * JSON model that links a team-versus-team challenge request id with a list of opponent team ids,
 * mapped through Gson.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamVsTeamChallengeRequest {
    @SerializedName("opponent_team_ids")
    public List<Long> opponentTeamIds;

    @SerializedName("team_vs_team_challenge_request_id")
    public long teamVsTeamChallengeRequestId;
}
