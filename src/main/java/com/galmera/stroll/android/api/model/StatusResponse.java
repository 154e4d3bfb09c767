package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson. status stays false and message null when those keys are absent.
 */
public class StatusResponse {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    /** The status flag under the name the team screens read it by. */
    public boolean isSuccess() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
