package com.galmera.stroll.android.feature.weightloss.data.request;

import com.galmera.stroll.android.api.StatusResponse;

import g.f.d.x.c;

/**
 * Adds a weight value to the status and message inherited from StatusResponse.
 */
public class WeightResponse extends StatusResponse {
    @c("weight")
    public float weight;
}
