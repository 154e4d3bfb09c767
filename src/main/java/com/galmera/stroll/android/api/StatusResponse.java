/*
 * Gson target for a reply: a boolean status flag plus a message string.
 */
package com.galmera.stroll.android.api;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("status") public boolean status;
    @SerializedName("message") public String message;
}
