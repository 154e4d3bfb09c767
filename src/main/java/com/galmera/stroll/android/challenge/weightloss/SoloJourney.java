/*
 * Represents one user's weight-loss journey as Gson reads it, holding the reference, target and
 * changed weights, the date strings and the owning user.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

public class SoloJourney {
    @SerializedName("id")
    public long id;
    @SerializedName("user_id")
    public long userId;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("status")
    public String status;
    @SerializedName("reference_weight")
    public float referenceWeight;
    @SerializedName("target_weight")
    public float targetWeight;
    @SerializedName("weight_changed")
    public float weightChanged;
    @SerializedName("weight_updated_date")
    public String weightUpdatedDate;
    @SerializedName("user")
    public UserProfile user;

    public static String prefixedKey(String id) {
        // The id is appended exactly as given, so prefixedKey("8") and cacheKey() for id 8 both
        // return "wlsj8".
        return "wlsj" + id;
    }

    public String cacheKey() {
        return prefixedKey("" + id);
    }
}
