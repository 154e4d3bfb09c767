/*
 * Gson target with public status and message fields read directly, without getters or @Expose.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain status / message payload.
 */

public class PlainStatusResponse {
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

}
