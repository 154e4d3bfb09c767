package com.galmera.stroll.android.team.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the bulk_user object. Every field is a wrapper or reference type, so any getter,
 * getSubscribed included, returns null when its key is absent from the JSON.
 */
public class BulkUserProfile {


    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private Long id;
    @SerializedName("is_subscribed")
    private Boolean subscribed;
    @SerializedName("name")
    private String name;
    @SerializedName("per_user_charge")
    private Double perUserCharge;
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("bulk_group")
    private BulkGroup bulkGroup;
    @SerializedName("user")
    private UserProfile user;

    public BulkGroup getBulkGroup() {
        return bulkGroup;
    }

    /** The group under the name the team repository reads it by. */
    public BulkGroup getGroup() {
        return bulkGroup;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public UserProfile getUser() {
        return user;
    }

    /** The group's owner profile, as the group model reads it. */
    public UserProfile getOwner() {
        return user;
    }

    /** True unless the group subscription is active; a missing flag counts as inactive. */
    public boolean isInactive() {
        return !Boolean.TRUE.equals(subscribed);
    }

    public Long getUserId() {
        return userId;
    }
}
