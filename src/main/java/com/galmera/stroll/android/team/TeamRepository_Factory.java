/*
 * Dagger factory that builds TeamRepository2 through its empty constructor and then sets its five
 * fields from the providers. Each get() call returns a new instance, calling each provider once
 * and setting api, eventBus, database, preferences and gson, in that order, before returning it.
 * create wraps the five providers. Field setting goes through TeamRepository_MembersInjector.
 */
package com.galmera.stroll.android.team;

import com.google.gson.Gson;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRepository_Factory implements Factory<TeamRepository2> {

    private final Provider<ApiService2> apiProvider;
    private final Provider<ExpiringCache> eventBusProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public TeamRepository_Factory(Provider<ApiService2> apiProvider, Provider<ExpiringCache> eventBusProvider, Provider<AppDatabase> databaseProvider, Provider<PreferenceStore> preferencesProvider, Provider<Gson> gsonProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TeamRepository_Factory create(Provider<ApiService2> apiProvider, Provider<ExpiringCache> eventBusProvider, Provider<AppDatabase> databaseProvider, Provider<PreferenceStore> preferencesProvider, Provider<Gson> gsonProvider) {
        return new TeamRepository_Factory(apiProvider, eventBusProvider, databaseProvider, preferencesProvider, gsonProvider);
    }

    /**
     * Leaves every field null; only get() fills them in.
     */
    public static TeamRepository2 newInstance() {
        return new TeamRepository2();
    }

    @Override
    public TeamRepository2 get() {
        TeamRepository2 instance = newInstance();
        TeamRepository_MembersInjector.injectApi(instance, apiProvider.get());
        TeamRepository_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TeamRepository_MembersInjector.injectDatabase(instance, databaseProvider.get());
        TeamRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        TeamRepository_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
