package com.galmera.stroll.android.team.api;

import g.f.d.x.c;

/**
 * Edit payload for a team. Coordinates are strings. Only group id, name, category, location and
 * privacy have setters here.
 */
public class TeamEditRequest {

    @c("group_id")
    private String groupId;

    @c("team_name")
    private String teamName;

    @c("team_description")
    private String teamDescription;

    @c("category")
    private String category;

    @c("location")
    private String location;

    @c("latitude")
    private String latitude;

    @c("longitude")
    private String longitude;

    @c("team_privacy")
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
