package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthSessionResponse {

    /**
     * These two carry no annotations, unlike the fields below. They have setters, so they can
     * change after parsing, as can email and userId; the other fields cannot.
     */
    private double kilometres;
    private int count;

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("authentication_token")
    @Expose
    private String authenticationToken;

    @SerializedName("edit_token")
    @Expose
    private String editToken;

    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Token for the Firebase services; null when the server sent none.
     */
    @SerializedName("firebase_token")
    @Expose
    private String firebaseToken;

    public AuthSessionResponse() {
    }

    /**
     * Seven positional arguments, five of them strings, so order must follow the parameter list.
     * kilometres and count are left at 0.
     */
    public AuthSessionResponse(boolean success, String email, String userId, String username, String authenticationToken, String editToken, String error) {
        this.success = success;
        this.email = email;
        this.userId = userId;
        this.username = username;
        this.authenticationToken = authenticationToken;
        this.editToken = editToken;
        this.error = error;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    /** The session token under the name the member dialog reads it by. */
    public String getToken() {
        return authenticationToken;
    }

    /** The session token under the name the create-team screen reads it by. */
    public String getAccessToken() {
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

    public String getFirebaseToken() {
        return firebaseToken;
    }

    /**
     * 0.0 until setKilometres is called or a parsed body fills it.
     */
    public double getKilometres() { return kilometres; }

    /** The kilometres under the name the first-run goal screen reads them by. */
    public double getTodayDistance() {
        return kilometres;
    }

    public int getCount() {
        return count;
    }

    public String getUserId() {
        return userId;
    }

    /** The user id under the name the team screens read it by. */
    public String getId() {
        return userId;
    }

    /**
     * The user id, as the challenge screens pass it to Utils.containsTeamId to find the teams the
     * user administers.
     */
    public String getTeamIds() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /** The user name under the name the chat screens read it by. */
    public String getUserName() {
        return username;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKilometres(double kilometres) { this.kilometres = kilometres; }

    public void setCount(int count) { this.count = count; }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
