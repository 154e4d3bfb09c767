/*
 * Builds a notification payload from either the extras of an Intent or the data map of a Firebase
 * RemoteMessage, copying the same six string keys, then exposes type, channel and deep link for
 * routing. The Gson names on the fields match those keys, so the object can also be filled from
 * JSON.
 */
package com.galmera.stroll.android.api.model;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.util.helper.DebugLog;

/**
 * Data notification payload in string format
 */

public class NotificationPayload {

    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("sender")
    private int sender;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("deep_link")
    private String deepLink;
    private String channel;

    /**
     * Each key is read with getString, so a key missing from the extras gives null rather than an
     * error; sender and name are not copied by this factory.
     */
    public static NotificationPayload fromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setText(bundle.getString("text"));
        notificationPayload.setTitle(bundle.getString("title"));
        notificationPayload.setType(bundle.getString("type"));
        notificationPayload.setSenderName(bundle.getString("sender_name"));
        notificationPayload.setDeepLink(bundle.getString("deep_link"));
        notificationPayload.setChannel(bundle.getString("channel"));

        return notificationPayload;
    }

    /**
     * Logs the whole data map first, then copies each key only when it is present, so a missing
     * key leaves its field null. The data map holds only strings, so every value arrives as text.
     */
    public static NotificationPayload fromRemoteMessage(RemoteMessage remoteMessage) {
        NotificationPayload notificationPayload = new NotificationPayload();

        DebugLog.log(remoteMessage.getData().toString());

        if (remoteMessage.getData().containsKey("text"))
            notificationPayload.setText(remoteMessage.getData().get("text"));
        if (remoteMessage.getData().containsKey("title"))
            notificationPayload.setTitle(remoteMessage.getData().get("title"));
        if (remoteMessage.getData().containsKey("type"))
            notificationPayload.setType(remoteMessage.getData().get("type"));
        if (remoteMessage.getData().containsKey("sender_name"))
            notificationPayload.setSenderName(remoteMessage.getData().get("sender_name"));
        if (remoteMessage.getData().containsKey("deep_link"))
            notificationPayload.setDeepLink(remoteMessage.getData().get("deep_link"));
        if (remoteMessage.getData().containsKey("channel"))
            notificationPayload.setChannel(remoteMessage.getData().get("channel"));

        return notificationPayload;
    }

    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
