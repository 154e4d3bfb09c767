/*
 * Gson JSON model naming a team-versus-team challenge by its team id and challenge id.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class TeamVsTeamChallengeIdRequest {
    @SerializedName("team_id")
    public long teamId;

    @SerializedName("team_vs_team_challenge_id")
    public long teamVsTeamChallengeId;
}
