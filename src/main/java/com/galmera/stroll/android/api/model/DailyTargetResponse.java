/*
 * Gson target with a success flag and a double daily_target; only the flag has a getter, and it
 * reads false when the key is absent.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyTargetResponse {
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("daily_target")
    @Expose
    private double dailyTarget;

    public boolean isSuccess() {
        return success;
    }
}
