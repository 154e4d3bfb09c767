/*
 * Adds one float weight, read by Gson from the weight key, to the fields inherited from
 * StatusResponse.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.galmera.stroll.android.api.StatusResponse;

import com.google.gson.annotations.SerializedName;

public class WeightResponse extends StatusResponse {
    @SerializedName("weight")
    public float weight;
}
