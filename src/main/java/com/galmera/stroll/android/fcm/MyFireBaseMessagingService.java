/*
 * Receives Firebase Cloud Messaging callbacks. onNewToken writes the refreshed token and an
 * is_new_token_available flag of false into the app-wide PreferenceStore, reached through
 * StrollApp's component. onMessageReceived logs the sender and, when a notification part exists,
 * each extra of the message's intent form. It then builds a NotificationPayload from the data map
 * and posts it on the default EventBus.
 */
package com.galmera.stroll.android.fcm;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.NotificationPayload;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.util.helper.DebugLog;

import org.greenrobot.eventbus.EventBus;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String newToken) {
        Application application = getApplication();
        // Without an application there is no component to reach the store, so the token is not
        // saved.
        if (application == null) {
            return;
        }
        // The cast requires the Application to be a StrollApp; any other class throws
        // ClassCastException.
        PreferenceStore pref = ((StrollApp) application).getAppComponent().getPreferenceStore();
        // Both writes go through PreferenceStore's apply(), so they reach disk asynchronously as
        // two separate edits.
        pref.putBoolean("is_new_token_available", false);
        pref.putString("FCM_TOKEN", newToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        DebugLog.log("From--> " + remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // toIntent exposes the message's fields as intent extras, which the loop logs as key,
            // value and value class.
            Bundle bundle = remoteMessage.toIntent().getExtras();

            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    DebugLog.logValue(String.format("%s %s (%s)", key,
                            value.toString(), value.getClass().getName()));
                }
            }
        }


        // fromRemoteMessage runs for every non-empty getData() map, but only messages whose map
        // holds push_id reach EventBus.getDefault().post(payload).
        if (remoteMessage.getData().size() > 0) {

            NotificationPayload payload = NotificationPayload.fromRemoteMessage(remoteMessage);

            if (remoteMessage.getData().containsKey("push_id") == true) {
                EventBus.getDefault().post(payload);
            }

        }

    }
}
