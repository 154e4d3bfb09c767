/*
 * Dagger-style factory for MarketPresenter with two ways to build one. get() pulls the
 * dependencies from a Provider, constructs the presenter, then fills configManager and
 * userSettings from their Providers. Every get() call makes a new instance. createPresenter only
 * runs the constructor, so callers that use it, such as MarketComponentImpl, must inject both
 * fields themselves or leave them null.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import javax.inject.Provider;

/**
 * A creation factory for {@link MarketPresenter}.
 */
public final class MarketPresenterFactory implements dagger.internal.Factory<MarketPresenter> {
    private final Provider<MarketDependencies> dependenciesProvider;

    private final Provider<ConnectivityChecker> configManagerProvider;

    private final Provider<ApiService2> userSettingsProvider;

    public MarketPresenterFactory(Provider<MarketDependencies> dependenciesProvider,
            Provider<ConnectivityChecker> configManagerProvider, Provider<ApiService2> userSettingsProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.configManagerProvider = configManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public MarketPresenter get() {
        // Construction must come before the two field injections, because those write into the
        // instance returned here.
        MarketPresenter instance = createPresenter(dependenciesProvider.get());
        MarketPresenterInjector.injectConfigManager(instance, configManagerProvider.get());
        MarketPresenterInjector.injectUserSettings(instance, userSettingsProvider.get());
        return instance;
    }

    /**
     * Creates a {@link MarketPresenter} for the given dependencies.
     */
    public static MarketPresenter createPresenter(MarketDependencies dependencies) {
        return new MarketPresenter(dependencies);
    }
}
