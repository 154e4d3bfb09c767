/*
 * JSON model for creating a team-versus-team challenge: host team id, opponent team ids, start and
 * end dates as strings and an integer mode, each named for Gson.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamVsTeamCreateRequest {

    @SerializedName("host_team_id")
    public long hostTeamId;

    @SerializedName("opponent_team_ids")
    public List<Long> opponentTeamIds;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("mode")
    public int mode;
}
