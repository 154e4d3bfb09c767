/*
 * Reads a team challenge request: its id, its host team id and the opponent team ids. The list is
 * null when its key is absent.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChallengeRequestInfo {
    @SerializedName("team_challenge_request_id")
    public long requestId;
    @SerializedName("host_team_id")
    public long hostTeamId;

    @SerializedName("opponent_team_ids")
    public List< Long > opponentTeamIds;
}
