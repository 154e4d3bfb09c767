/*
 * Gson response body carrying a status flag, a server message and the affected team object.
 */
package com.galmera.stroll.android.team.api;

import com.galmera.stroll.android.api.model.Team;

import com.google.gson.annotations.SerializedName;

public class TeamResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("team")
    public Team team;

}
