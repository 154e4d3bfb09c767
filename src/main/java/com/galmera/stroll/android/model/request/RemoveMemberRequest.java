/*
 * Request body of team_name and member_name strings set once in the constructor, with the same
 * shape as JoinTeamRequest.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveMemberRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    @SerializedName("member_name")
    @Expose
    private String memberName;

    public RemoveMemberRequest(String teamName, String memberName) {
        this.teamName = teamName;
        this.memberName = memberName;
    }
}
