/*
 * Gson target for an authentication reply: each field is filled from the JSON key in its
 * @SerializedName, and the getters only read those fields back, with no setters. Missing keys
 * leave the strings null and success false, so callers check isSuccess before using the tokens.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("authentication_token")
    @Expose
    private String authenticationToken;

    @SerializedName("edit_token")
    @Expose
    private String editToken;

    /**
     * Read separately from message; either one stays null when its key is absent.
     */
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public String getEditToken() {
        return editToken;
    }

    public String getEmail() {
        return email;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSuccess() {
        return success;
    }
}
