/*
 * Request body with group, user, source team and target team ids as strings, filled through public
 * fields.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.SerializedName;

public class TeamTransferRequest {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("from_team_id")
    public String fromTeamId;

    @SerializedName("to_team_id")
    public String toTeamId;

}
