/*
 * Static setters that write into BaseFragment's package-visible and protected fields.
 * BaseFragment's onActivityCreated later reassigns gson, preferences and marketRepository itself,
 * so only calculator keeps the value injected here.
 */
package com.galmera.stroll.android.base;

import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class BaseFragmentInjector {
    public static void injectGson(BaseFragment instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectCalculator(BaseFragment instance, ConnectivityChecker calculator) {
        instance.calculator = calculator;
    }

    public static void injectPreferences(BaseFragment instance, PreferenceStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectMarketRepository(BaseFragment instance, PremiumChecker marketRepository) {
        instance.marketRepository = marketRepository;
    }

    /**
     * Alias for injectCalculator; both write the calculator field.
     */
    public static void injectConnectivityChecker(BaseFragment instance, ConnectivityChecker connectivityChecker) {
        injectCalculator(instance, connectivityChecker);
    }

    /**
     * Alias for injectMarketRepository; both write marketRepository.
     */
    public static void injectPremiumChecker(BaseFragment instance, PremiumChecker premiumChecker) {
        injectMarketRepository(instance, premiumChecker);
    }
}
