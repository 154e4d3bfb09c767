/*
 * Request body describing the device for push registration: uid, operating system and its version,
 * push token, time zone and an integer app version.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushRegistrationRequest {

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("os")
    @Expose
    private String os;

    @SerializedName("os_version")
    @Expose
    private String osVersion;

    @SerializedName("push_token")
    @Expose
    private String pushToken;

    /**
     * The constructor has no time-zone parameter, so this field stays null.
     */
    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    /**
     * An integer, unlike the other fields, which are strings.
     */
    @SerializedName("app_version")
    @Expose
    private int appVersion;

    public PushRegistrationRequest(String uid, String os, String osVersion, String pushToken, int appVersion) {
        this.uid = uid;
        this.os = os;
        this.osVersion = osVersion;
        this.pushToken = pushToken;
        this.appVersion = appVersion;
    }

}
