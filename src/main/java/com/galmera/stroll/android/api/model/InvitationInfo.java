/*
 * Gson target for the request object inside InvitationResponse, holding id, team and member names
 * and the accepted flag, with no accessors.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitationInfo {

    /**
     * The Object type keeps the id in whatever JSON form it arrives in.
     */
    @SerializedName("id")
    @Expose
    private Object invitationId;

    @SerializedName("team_name")
    @Expose
    private String teamName;

    @SerializedName("member_name")
    @Expose
    private String memberName;

    @SerializedName("accepted")
    @Expose
    private boolean accepted;
}
