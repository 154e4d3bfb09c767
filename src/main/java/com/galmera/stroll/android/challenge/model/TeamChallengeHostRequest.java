/*
 * Builds the body naming a team challenge request, its host team and the opponent team ids. All
 * three are fixed in the constructor, and Gson writes them under the keys shown, with the host
 * kept apart from the opponent list.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TeamChallengeHostRequest {

    @SerializedName("activity_team_challenge_request_id")
    private final long requestId;
    
    @SerializedName("host_team_id")
    private final long hostTeamId;
    
    @SerializedName("opponent_team_ids")
    private final List< Long > opponentTeamIds;

    public TeamChallengeHostRequest(long requestId, long hostTeamId, List<Long> opponentTeamIds) {
        this.requestId = requestId;
        this.hostTeamId = hostTeamId;
        this.opponentTeamIds = opponentTeamIds;
    }

}
