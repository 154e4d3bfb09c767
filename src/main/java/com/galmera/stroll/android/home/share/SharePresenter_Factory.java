/*
 * A Dagger factory for SharePresenter. Each call to get() creates a new presenter from the current
 * view, then asks each of the five dependency providers once and sets the resulting fields through
 * SharePresenter_MembersInjector. The constructor takes only the view, so the other dependencies
 * exist only after get() has finished assigning them. The static newSharePresenter builds a bare
 * presenter with no fields set.
 */
package com.galmera.stroll.android.home.share;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
    private final Provider<ShareView> viewProvider;

    private final Provider<ApiService2> userRepositoryProvider;

    private final Provider<PreferenceStore> preferencesProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ConnectivityChecker> networkHelperProvider;

    public SharePresenter_Factory(Provider<ShareView> viewProvider,
            Provider<ApiService2> userRepositoryProvider, Provider<PreferenceStore> preferencesProvider,
            Provider<HomeRepository> homeRepositoryProvider, Provider<Gson> gsonProvider,
            Provider<ConnectivityChecker> networkHelperProvider) {
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public SharePresenter get() {
        // The instance is built first and filled in afterwards; the presenter's fields are null
        // during construction.
        SharePresenter instance = newSharePresenter(viewProvider.get());
        SharePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        SharePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        SharePresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
        SharePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        SharePresenter_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
        return instance;
    }

    /**
     * Creates a presenter without injecting it; callers must set the five fields themselves before
     * any load call.
     */
    public static SharePresenter newSharePresenter(ShareView view) {
        return new SharePresenter(view);
    }

    /**
     * Same as newSharePresenter, under the name newer Dagger versions generate.
     */
    public static SharePresenter newInstance(ShareView view) {
        return newSharePresenter(view);
    }
}
