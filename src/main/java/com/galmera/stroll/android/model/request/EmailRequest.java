/*
 * Request body with one email field, set only through its constructor.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
