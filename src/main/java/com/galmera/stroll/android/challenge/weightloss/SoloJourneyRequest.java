/*
 * Holds a pending solo journey request as Gson reads it; its cache key is the fixed prefix plus
 * the decimal id, so id 4 gives "wlsjr4".
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

public class SoloJourneyRequest {
    @SerializedName("id")
    public long id;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("user")
    public UserProfile user;

    public String cacheKey() {
        return "wlsjr" + id;
    }
}
