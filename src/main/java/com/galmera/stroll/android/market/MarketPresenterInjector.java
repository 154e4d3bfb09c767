/*
 * Static setters for MarketPresenter's package-private fields, used after construction by both the
 * factory and the component.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

/**
 * Field injection for {@link MarketPresenter}.
 */
public final class MarketPresenterInjector {

    public static void injectConfigManager(
        MarketPresenter presenter, ConnectivityChecker configManager) {
        presenter.configManager = configManager;
    }

    public static void injectUserSettings(
        MarketPresenter presenter, ApiService2 userSettings) {
        presenter.userSettings = userSettings;
    }
}
