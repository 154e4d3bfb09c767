package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Start and end dates go as strings, alongside target and reference weights.
 */
public class ChallengeDetailsRequest {
    @c("start_date")
    public String startDate;

    @c("end_date")
    public String endDate;

    @c("target_weight")
    public float targetWeight;

    @c("reference_weight")
    public float referenceWeight;

}
