/*
 * Checks two entry points of MyFireBaseMessagingService, calling each directly on a service that
 * Robolectric creates. onNewToken must keep the token in local preferences, and the next app
 * launch writes that token, together with the user's name, under the user's profile in the
 * Firebase Realtime Database; valueAt reads those values back. onMessageReceived with push_id and
 * deep_link must move the already open app to the linked screen. The EventBus default instance is
 * cleared first so that only this test's activity receives what is posted.
 */
package com.galmera.stroll.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.StandInDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 51: a new push token reaches the user's chat profile; a data message reaches the open app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class MyFireBaseMessagingServiceTest {

    /**
     * Registers a single-value listener, then idles the main looper so the callback runs before
     * the value is read; returns null if nothing was delivered or the read was cancelled.
     */
    private static Object valueAt(String path) {
        // A holder the anonymous listener can write to, since it can only capture effectively
        // final locals.
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    @Test
    public void newTokenIsStoredAndWrittenToTheUsersProfile() throws Exception {
        StandInDatabase.reset();
        String userId = Walkers.onboarded("pushed").getUserId();

        // The token arrives before any launch, so at this point it can only be stored locally.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onNewToken("token-42");
        // The empty default makes a missing token fail the assertion.
        assertEquals("token-42", Walkers.app().localDataSource().getString("FCM_TOKEN", ""));

        // Launching the app writes the stored token to the profile, so both values are read only
        // after it.
        AppHost.launch();

        assertEquals("token-42", valueAt("userinfo/" + userId + "/profile/fcm-token"));
        assertEquals("pushed", valueAt("userinfo/" + userId + "/profile/name"));
        // written once: a later token waits for the next one the service reports
        assertEquals(true, Walkers.app().localDataSource().getBoolean("is_new_token_available", false));
    }

    @Test
    public void dataMessageWithAPushIdOpensItsDeepLinkInTheOpenApp() throws Exception {
        // the activities of earlier tests in this JVM were never stopped: they are still on the default bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Walkers.onboarded("notified");
        AppHost host = AppHost.launch();
        assertTrue(host.screen() instanceof HomeFragment);

        // Only data fields are set: push_id 17, a title and the /team deep link.
        RemoteMessage message = new RemoteMessage.Builder("stroll@fcm.example")
                .addData("push_id", "17").addData("title", "Your team").addData("deep_link", "/team").build();
        // A fresh service instance handles the message; settle then lets the resulting navigation
        // run.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(message);
        host.settle(1);

        assertTrue(host.screen() instanceof TeamHubFragment);
    }
}
