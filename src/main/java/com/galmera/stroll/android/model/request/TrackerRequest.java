/*
 * Request body whose tracker_code starts at the fixed default shown and can be reassigned.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackerRequest {
    @SerializedName("tracker_code")
    @Expose
    public String trackerCode = "g_fit";
}
