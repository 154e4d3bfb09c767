package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitationResponse {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the body lacks a request key. status and message default to false and null.
     */
    @SerializedName("request")
    @Expose
    private InvitationInfo request;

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
