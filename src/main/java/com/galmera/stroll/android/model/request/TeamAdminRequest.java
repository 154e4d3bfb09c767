/*
 * Request body with team_name and admin_name strings, both set once in the constructor in that
 * order.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamAdminRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    @SerializedName("admin_name")
    @Expose
    private String adminName;

    public TeamAdminRequest(String teamName, String adminName) {
        this.teamName = teamName;
        this.adminName = adminName;
    }
}
