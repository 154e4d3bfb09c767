/*
 * Request body naming a host team, the opposing team ids and a start and end date, all fixed at
 * construction.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateChallengeRequest {

    @SerializedName("host_team_id")
    @Expose
    private long hostTeamId;
    @SerializedName("opponent_team_ids")
    @Expose
    private List<Long> opponentTeamIds;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * Dates go out exactly as the strings passed; the list is stored by reference, so later
     * changes to it show up in the body.
     */
    public CreateChallengeRequest(long hostTeamId, List<Long> opponentTeamIds, String startDate, String endDate) {
        this.hostTeamId = hostTeamId;
        this.opponentTeamIds = opponentTeamIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
