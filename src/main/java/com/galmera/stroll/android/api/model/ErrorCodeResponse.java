package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status / message payload that also carries a numeric error code.
 */

public class ErrorCodeResponse {
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    /**
     * The error key maps to an int, and an absent key reads as 0.
     */
    @SerializedName("error")
    public int errorCode;
}
