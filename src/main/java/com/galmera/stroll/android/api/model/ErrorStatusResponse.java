/*
 * Gson target for a reply carrying a status flag, a message and an integer error code, all in
 * public fields.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.SerializedName;

public class ErrorStatusResponse {

        @SerializedName("status")
        public boolean status;
        @SerializedName("message")
        public String message;
        @SerializedName("error")
        public int error;
}
