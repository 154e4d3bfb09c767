/*
 * Serves as the application class in the tests: before StrollApp's own start-up it starts the
 * local REST server, publishes its address as the "stroll.api.url" system property, resets
 * process-wide WorkManager and Firebase state, and creates the manifest's content providers.
 * super.onCreate runs last, after all of these are in place.
 */
package com.galmera.stroll.android;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.StubServer;

/**
 * The app as the tests and the start command run it: StrollApp pointed, through its
 * "stroll.api.url" setting, at a fresh REST server stand-in on a free loopback port.
 */
public class LocalServerApp extends StrollApp {

    /**
     * Static so tests can reach the server address; each onCreate overwrites it.
     */
    public static String baseUrl;

    @Override
    public void onCreate() {
        // Passing 0 asks for a free port; the returned address is what the app is pointed at.
        baseUrl = StubServer.start(0);
        System.setProperty("stroll.api.url", baseUrl);
        // Each run is a fresh process: no WorkManager or Firebase app of an earlier one.
        WorkManagerImpl.setDelegate(null);
        FirebaseApp.clearInstancesForTest();
        // The device plays the app's sounds and videos.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // What a device does before the application starts: it creates the manifest's content
        // providers (WorkManager's and Firebase's start-up, ProcessLifecycleOwner, FileProvider).
        try {
            // GET_PROVIDERS fills the providers array from the manifest; each entry is loaded by
            // class name and created with its own ProviderInfo.
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // onCreate can't throw checked exceptions, so a missing package or provider class ends
            // start-up with an unchecked one.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
