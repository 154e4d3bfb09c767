/*
 * Maps a reply with a status flag and an available count, read as a long so values past the int
 * range still parse.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilityResponse2 {

    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("available")
    private long available;

    public long getAvailable() {
        return available;
    }

    public boolean isStatus() {
        return status;
    }
}
