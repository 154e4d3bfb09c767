/*
 * Gson request body pairing a group id string with the integer ids of users.
 */
package com.galmera.stroll.android.group.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupUsersRequest {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("user_ids")
    public List<Integer> userIds;

}
