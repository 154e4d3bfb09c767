/*
 * Request body with one distance value, sent as the string given rather than a number.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceRequest {
    @SerializedName("distance")
    @Expose
    private String distance;

    public DistanceRequest(String distance) {
        this.distance = distance;
    }
}
