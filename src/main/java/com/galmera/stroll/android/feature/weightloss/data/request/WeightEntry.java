package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Body holding a single weight value and nothing else.
 */
public class WeightEntry {
    @c("weight")
    public float weight;
}
