/*
 * Gson JSON model holding a single weight value.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class WeightEntry {
    @SerializedName("weight")
    public float weight;
}
