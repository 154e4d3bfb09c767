/*
 * Gson request body pairing a team id string with the integer ids of users.
 */
package com.galmera.stroll.android.group.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamUsersRequest {

    @SerializedName("team_id")
    public String teamId;

    @SerializedName("user_ids")
    public List<Integer> userIds;

}
