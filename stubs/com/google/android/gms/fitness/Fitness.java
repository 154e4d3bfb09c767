// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The entry point. The account is not checked here: the callers check permissions with the real
 * GoogleSignIn.hasPermissions(account, fitnessOptions) first.
 */
public class Fitness {
    public static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    public static final String SCOPE_ACTIVITY_READ_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";
    public static final String SCOPE_LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";
    public static final String SCOPE_LOCATION_READ_WRITE = "https://www.googleapis.com/auth/fitness.location.write";
    public static final String SCOPE_BODY_READ = "https://www.googleapis.com/auth/fitness.body.read";
    public static final String SCOPE_BODY_READ_WRITE = "https://www.googleapis.com/auth/fitness.body.write";

    private Fitness() {
    }

    /**
     * Each call gives a new client, yet all of them share StandInFitStore's single static history,
     * whatever the account or context.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static RecordingClient getRecordingClient(Activity activity, GoogleSignInAccount account) {
        return new RecordingClient();
    }
}
