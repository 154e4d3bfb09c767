/*
 * Maps a reply that lists teams with a status flag and a message. The teams list starts null and
 * stays null when the key is missing, so callers see null rather than an empty list.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamsListResponse {

    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("teams")
    private List<Team> teams = null;


    public String getMessage() {
        return message;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public boolean isStatus() {
        return status;
    }
}
