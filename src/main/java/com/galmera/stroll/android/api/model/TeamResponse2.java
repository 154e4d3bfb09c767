/*
 * Wraps a reply about a single team: a status flag, a message and the team itself, which stays
 * null when the reply omits it.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamResponse2 {

    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("team")
    private Team team;

    public String getMessage() {
        return message;
    }

    public Team getTeam() {
        return team;
    }

    public boolean isStatus() {
        return status;
    }

    /** The status flag under the name the team screens read it by. */
    public boolean isSuccess() {
        return status;
    }
}
