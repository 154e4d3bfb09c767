/*
 * Gson target for a login reply with a success flag, message and user_email; absent keys leave the
 * strings null and success false.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Mapped from user_email, not email.
     */
    @SerializedName("user_email")
    @Expose
    private String userEmail;

    public String getMessage() {
        return message;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public boolean isSuccess() {
        return success;
    }
}
