/*
 * Request body with a single email field; the no-argument constructor leaves it null.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailPayload {
    @SerializedName("email")
    @Expose
    private String email;

    public EmailPayload() {
    }

    public EmailPayload(String email) {
        this.email = email;
    }
}
