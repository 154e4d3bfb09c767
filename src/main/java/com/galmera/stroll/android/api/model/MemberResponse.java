package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * status stays false and message null when absent. member is null without a member key.
 */
public class MemberResponse {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("member")
    @Expose
    private UserStats member;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    /** The status flag under the name the team screens read it by. */
    public boolean isSuccess() {
        return status;
    }
}
