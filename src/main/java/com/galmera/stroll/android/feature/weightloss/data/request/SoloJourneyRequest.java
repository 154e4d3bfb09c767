/*
 * Gson JSON model carrying a single solo journey id.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

public class SoloJourneyRequest {
    @SerializedName("solo_journey_id")
    public long soloJourneyId;
}
