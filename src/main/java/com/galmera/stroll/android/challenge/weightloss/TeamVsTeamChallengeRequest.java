/*
 * Holds a pending team-versus-team weight-loss request as Gson reads it, with the host team, mode,
 * date strings and the invited opponent teams, each with its own id and status.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class TeamVsTeamChallengeRequest {
    @SerializedName("team_vs_team_challenge_request_id")
    public long id;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("mode")
    public int mode;
    @SerializedName("host_team")
    public Team hostTeam;

    @SerializedName("team_vs_team_challenge_request_opponents")
    public List<TeamVsTeamChallengeRequestOpponent> opponents;

    public static class TeamVsTeamChallengeRequestOpponent {
        @SerializedName("team_vs_team_challenge_request_opponent_id")
        public int id;
        @SerializedName("status")
        public String status;
        @SerializedName("opponent_team")
        public Team opponentTeam;
    }

    public String cacheKey() {
        // The key is the fixed prefix plus the decimal long id, so id 9 gives "wlcrtvt9"; requests
        // have no static prefixedKey.
        return "wlcrtvt" + id;

    }
}
