/*
 * Gson JSON model with the same two keys as TeamVsTeamChallengeIdRequest: a team id and a
 * team-versus-team challenge id.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class TeamVsTeamChallengeJoinRequest {
    @SerializedName("team_id")
    public long teamId;

    @SerializedName("team_vs_team_challenge_id")
    public long teamVsTeamChallengeId;
}
