/*
 * Request body with one team_name string, identical in shape to TeamLookupRequest.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamNameRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    public TeamNameRequest(String teamName) {
        this.teamName = teamName;
    }
}
