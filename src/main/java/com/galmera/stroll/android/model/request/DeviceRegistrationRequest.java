/*
 * Request body carrying username, time zone, device name and device id; the no-argument
 * constructor leaves all four null.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationRequest {

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public DeviceRegistrationRequest() {
    }

    /**
     * All four parameters are Strings, so swapped arguments compile silently; keep the order
     * username, timeZone, deviceName, deviceId.
     */
    public DeviceRegistrationRequest(String username, String timeZone, String deviceName, String deviceId) {
        this.username = username;
        this.timeZone = timeZone;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }
}
