/*
 * Gson-mapped JSON model carrying a challenge's start and end dates as strings, plus target and
 * reference weights, under snake_case keys.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class ChallengeDetailsRequest {
    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("target_weight")
    public float targetWeight;

    @SerializedName("reference_weight")
    public float referenceWeight;

}
