/*
 * Opens the app's private SharedPreferences file, named after the package name, through the
 * application context.
 */
package com.galmera.stroll.android.data.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesModule {

    SharedPreferences providePreferences(Application application) {
        final Context context = application.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
