/*
 * Gson target holding only the success flag, which reads false if the key is missing.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean isSuccess() { return success; }
}
