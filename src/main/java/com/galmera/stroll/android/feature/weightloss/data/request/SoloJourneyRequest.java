package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Identifies a solo journey by its id alone, with no other fields.
 */
public class SoloJourneyRequest {
    @c("solo_journey_id")
    public long soloJourneyId;
}
