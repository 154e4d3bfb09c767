/*
 * Request body pairing an email and one-time code with the device details: time zone, device name
 * and device id.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public OtpVerifyRequest() {
    }

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments; the order
     * is email, otp, timeZone, deviceName, deviceId.
     */
    public OtpVerifyRequest(String email, String otp, String timeZone, String deviceName, String deviceId) {
        this.email = email;
        this.otp = otp;
        this.timeZone = timeZone;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }
}
