/*
 * Gson-mapped membership record linking a group to a user. Only the nested profile under the user
 * key is exposed, and it is null when that key is absent.
 */
package com.galmera.stroll.android.team.model;

import com.google.gson.annotations.SerializedName;

public class BulkUser {


    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Long id;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("username")
    private String username;
    @SerializedName("bulk_user_id")
    private Long bulkUserId;
    @SerializedName("user")
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
