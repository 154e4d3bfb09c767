/*
 * Holds the parsed app status reply: flags for an available or forced update, a list of incomplete
 * checkpoints and an optional service message. Gson fills every field from its snake_case key, and
 * callers read them back through the getters.
 */
package com.galmera.stroll.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppStatusResponse {

    /**
     * Body of the service_message object; its fields are public and read directly, and the whole
     * object stays null when the reply omits that key.
     */
    public static final class ServiceMessage {
        @SerializedName("message")
        public String message;
        @SerializedName("current_service_version")
        public int currentServiceVersion;
        @SerializedName("is_one_time")
        public boolean oneTime;

    }

    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("update_available")
    private boolean updateAvailable;
    @Expose
    @SerializedName("force_update")
    private boolean forceUpdate;
    @Expose
    @SerializedName("incomplete_checkpoints")
    private List<String> incompleteCheckpoints = null;

    @SerializedName("service_message")
    private ServiceMessage serviceMessage;

    /**
     * @return The updateAvailable
     */
    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    /**
     * @return The forceUpdate
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * @return The incompleteCheckpoints
     */
    public List<String> getIncompleteCheckpoints() {
        return incompleteCheckpoints;
    }

    public ServiceMessage getServiceMessage() {
        return serviceMessage;
    }
}
