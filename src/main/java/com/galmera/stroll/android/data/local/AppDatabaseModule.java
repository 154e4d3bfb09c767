/*
 * Builds the app's AppDatabase from the Application.
 */
package com.galmera.stroll.android.data.local;

import android.app.Application;

import androidx.room.Room;

public class AppDatabaseModule {

    /**
     * Uses the application context so the database is not tied to an Activity's lifetime.
     */
    AppDatabase provideDatabase(Application application) {
        // One database file in the app's private storage.
        return Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "stroll-database").build();
    }
}
