/*
 * Request body holding a single team_name string, fixed at construction and never changed.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamLookupRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    public TeamLookupRequest(String teamName) {
        this.teamName = teamName;
    }

}
