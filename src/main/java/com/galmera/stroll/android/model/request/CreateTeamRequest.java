/*
 * Request body for a new team, built with the default constructor and filled through setters
 * before serialisation.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTeamRequest {

    @SerializedName("team_name")
    @Expose
    private String teamName;

    @SerializedName("team_privacy")
    @Expose
    private String teamPrivacy;

    /**
     * No setter assigns description, latitude or longitude, so they stay null and go out however
     * the Gson instance treats nulls.
     */
    @SerializedName("team_description")
    @Expose
    private String teamDescription;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * Coordinates are typed as strings, not numbers, in the JSON body.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamPrivacy(String teamPrivacy) {
        this.teamPrivacy = teamPrivacy;
    }

}
