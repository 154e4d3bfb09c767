/*
 * Gson request body for editing a team, filled through setters and then serialized under the
 * snake_case keys. Setters exist only for group id, name, category, location and privacy, so the
 * other fields keep their default null.
 */
package com.galmera.stroll.android.team.api;

import com.google.gson.annotations.SerializedName;

public class TeamEditRequest {

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("team_name")
    private String teamName;

    @SerializedName("team_description")
    private String teamDescription;

    @SerializedName("category")
    private String category;

    @SerializedName("location")
    private String location;

    /**
     * Coordinates are held as strings, so they serialize as JSON strings rather than numbers.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("team_privacy")
    private String teamPrivacy;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
