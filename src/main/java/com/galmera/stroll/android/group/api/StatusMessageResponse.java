/*
 * Gson response body pairing a boolean status with a server message.
 */
package com.galmera.stroll.android.group.api;

import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

}
