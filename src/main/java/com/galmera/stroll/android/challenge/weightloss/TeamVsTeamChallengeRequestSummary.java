/*
 * Carries a team-versus-team request in compact form: only its id, the host team's id and the
 * opponent teams' ids.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamVsTeamChallengeRequestSummary {
    @SerializedName("team_vs_team_challenge_request_id")
    public long id;
    @SerializedName("host_team_id")
    public long hostTeamId;
    @SerializedName("opponent_team_ids")
    public List<Long> opponentTeamIds;
}
