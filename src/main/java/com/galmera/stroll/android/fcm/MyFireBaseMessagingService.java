package com.galmera.stroll.android.fcm;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.q;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.NotificationPayload;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.util.helper.DebugLog;

import org.greenrobot.eventbus.c;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    /**
     * The new token is stored and is_new_token_available is set to false. If getApplication() is
     * null, nothing is stored. The cast fails unless the application is a StrollApp.
     */
    @Override
    public void r(String newToken) {
        Application application = getApplication();
        if (application == null) {
            return;
        }
        PreferenceStore pref = ((StrollApp) application).getAppComponent().getPreferenceStore();
        pref.putBoolean("is_new_token_available", false);
        pref.putString("FCM_TOKEN", newToken);
    }

    @Override
    public void p(q remoteMessage) {

        DebugLog.log("From--> " + remoteMessage.m0());

        // Check if message contains a notification payload.
        if (remoteMessage.n0() != null) {
            Bundle bundle = remoteMessage.o0().getExtras();

            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    DebugLog.logValue(String.format("%s %s (%s)", key,
                            value.toString(), value.getClass().getName()));
                }
            }
        }


        // fromRemoteMessage runs for every non-empty l0() map, but only messages whose map holds
        // push_id reach c.c().k(payload).
        if (remoteMessage.l0().size() > 0) {

            NotificationPayload payload = NotificationPayload.fromRemoteMessage(remoteMessage);

            if (remoteMessage.l0().containsKey("push_id") == true) {
                c.c().k(payload);
            }

        }

    }
}
