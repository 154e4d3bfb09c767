/*
 * Static setters that assign SharePresenter's package-private dependency fields, used by
 * SharePresenter_Factory right after construction. They must stay in SharePresenter's package to
 * reach those fields. Each setter assigns what it is given, null included, without any checks.
 */
package com.galmera.stroll.android.home.share;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import com.google.gson.Gson;

public final class SharePresenter_MembersInjector {
    public static void injectUserRepository(SharePresenter instance, ApiService2 userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferences(SharePresenter instance, PreferenceStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectHomeRepository(SharePresenter instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectGson(SharePresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectNetworkHelper(SharePresenter instance, ConnectivityChecker networkHelper) {
        instance.networkHelper = networkHelper;
    }
}
