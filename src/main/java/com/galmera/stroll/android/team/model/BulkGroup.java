/*
 * Gson-mapped group record from the team API: its code, id, name, timestamps, total amount and
 * user count, each taken from the matching JSON key. The fields use boxed types, so a key missing
 * from the JSON reads back as null rather than 0.
 */
package com.galmera.stroll.android.team.model;

import com.google.gson.annotations.SerializedName;

public class BulkGroup {


    @SerializedName("code")
    private String code;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("total_amount")
    private Double totalAmount;
    @SerializedName("total_users")
    private Long totalUsers;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("bulk_user_id")
    private Long bulkUserId;

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getTotalUsers() {
        return totalUsers;
    }

    /** The user count under the name the group model reads it by. */
    public Long getUserCount() {
        return totalUsers;
    }
}
