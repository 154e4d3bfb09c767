/*
 * Static setters that each write one injected dependency into the matching package-private field
 * of a TeamRepository2; they live in its package for that access. TeamRepository_Factory calls all
 * five right after construction.
 */
package com.galmera.stroll.android.team;

import com.google.gson.Gson;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;

public final class TeamRepository_MembersInjector {

    public static void injectApi(TeamRepository2 instance, ApiService2 api) {
        instance.api = api;
    }

    public static void injectEventBus(TeamRepository2 instance, ExpiringCache eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDatabase(TeamRepository2 instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectPreferences(TeamRepository2 instance, PreferenceStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectGson(TeamRepository2 instance, Gson gson) {
        instance.gson = gson;
    }
}
