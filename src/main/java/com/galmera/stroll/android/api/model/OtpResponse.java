/*
 * Gson target for an OTP-step reply: success, error text and the require_otp flag, each read back
 * by a plain getter; missing booleans read false.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("require_otp")
    @Expose
    private boolean requireOtp;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public boolean isRequireOtp() {
        return requireOtp;
    }
}
