/*
 * Gson target holding a success flag and an integer available; only available has a getter, which
 * returns 0 when the key is missing.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilityResponse {
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("available")
    @Expose
    private int available;

    public int getAvailable() {
        return available;
    }
}
