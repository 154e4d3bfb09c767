/*
 * Models a response with a status flag, a message and the team's members as a list of user stats
 * entries.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.UserStats;

import java.util.List;

public class TeamMembersResponse {
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("team_members")
    public List< UserStats> teamMembers;
}
