package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request payload naming a group and a user.
 *
 * Fields:
 *  - groupId: backend identifier of the group
 *  - userId: backend identifier of the user
 */
public class GroupMemberRequest {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("user_id")
    public String userId;
}
