/*
 * Request body naming a team and a member by name; both strings are set once in the constructor,
 * team first.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinTeamRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;
    @SerializedName("member_name")
    @Expose
    private String memberName;

    public JoinTeamRequest(String teamName, String memberName) {
        this.teamName = teamName;
        this.memberName = memberName;
    }
}
