// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not the real library.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Reports go nowhere: recorded exceptions and messages are only written to the log. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        Log.w(TAG, "recordException (dropped)", throwable);
    }

    public void log(String message) {
        Log.d(TAG, message == null ? "null" : message);
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKey(String key, boolean value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setCustomKey(String key, float value) {
    }

    public void setCustomKey(String key, double value) {
    }

    /**
     * Ignored in this stub, since nothing is ever sent.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public boolean didCrashOnPreviousExecution() {
        // Always false in this stub, whereas Crashlytics gives true after a crash on the previous
        // run.
        return false;
    }

    public void sendUnsentReports() {
    }

    public void deleteUnsentReports() {
    }
}
