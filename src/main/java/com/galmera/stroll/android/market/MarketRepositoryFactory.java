/*
 * Dagger-style factory that builds a PremiumChecker from an Application and a PreferenceStore.
 * create wraps two Providers; get() reads both Providers and passes the values to newInstance.
 * Nothing is cached, so each get() call constructs a separate PremiumChecker and reads the
 * providers again.
 */
package com.galmera.stroll.android.market;

import android.app.Application;

import com.galmera.stroll.android.data.local.PreferenceStore;

public final class MarketRepositoryFactory implements dagger.internal.Factory<PremiumChecker> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<PreferenceStore> localDataStoreProvider;

    public MarketRepositoryFactory(javax.inject.Provider<Application> applicationProvider,
                                   javax.inject.Provider<PreferenceStore> localDataStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    public static com.galmera.stroll.android.market.MarketRepositoryFactory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<PreferenceStore> localDataStoreProvider) {
        return new com.galmera.stroll.android.market.MarketRepositoryFactory(applicationProvider, localDataStoreProvider);
    }

    /**
     * Direct constructor call that bypasses the Providers.
     */
    public static PremiumChecker newInstance(Application application,
                                             PreferenceStore localDataStore) {
        return new PremiumChecker(application, localDataStore);
    }

    @Override
    public PremiumChecker get() {
        // The Application provider is read before the PreferenceStore provider.
        return newInstance(applicationProvider.get(), localDataStoreProvider.get());
    }
}
