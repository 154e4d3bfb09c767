/*
 * Request body carrying one team_name string, set in the constructor; the JSON matches
 * TeamNameRequest.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamSelectRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    public TeamSelectRequest(String teamName) {
        this.teamName = teamName;
    }
}
