/*
 * Wires the email screen's dependencies: a Builder collects an EmailModule and an AppComponent,
 * and inject(EmailFragment) fills the fragment's base fields from the AppComponent, then its own
 * preference store and a newly built presenter. The presenter is constructed around the module's
 * EmailView and then given its connectivity checker and API service. Every value taken from the
 * AppComponent is null-checked through Dagger's Preconditions, so a null there fails at injection
 * time with a NullPointerException rather than later inside the fragment.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BaseFragmentInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Preconditions;

public final class DaggerEmailComponent implements EmailComponent {
    /**
     * Source of every shared dependency; it is queried again on every injection, and this class
     * caches none of the results.
     */
    private final AppComponent appComponent;

    private final EmailModule module;

    private DaggerEmailComponent(EmailModule emailModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = emailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, so each inject gives the fragment its own instance; the
     * view comes from the module, then injectPresenter sets the remaining fields.
     */
    private EmailPresenter createPresenter() {
        return injectPresenter(EmailPresenter_Factory.newInstance(EmailModule_ProvideViewFactory.provideView(module)));
    }

    /**
     * Sets the BaseFragment fields first, then the fragment's own fields; localDataSource() is
     * queried twice, once for the base preferences and once for preferences2.
     */
    private EmailFragment injectFragment(EmailFragment emailFragment) {
        ConnectivityChecker connectivityChecker = this.appComponent.preferenceHelper();
        Preconditions.checkNotNull(connectivityChecker, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectConnectivityChecker(emailFragment, connectivityChecker);
        PreferenceStore preferenceStore = this.appComponent.localDataSource();
        Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectPreferences(emailFragment, preferenceStore);
        com.google.gson.Gson gson = this.appComponent.gson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectGson(emailFragment, gson);
        PremiumChecker premiumChecker = this.appComponent.marketRepository();
        Preconditions.checkNotNull(premiumChecker, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectMarketRepository(emailFragment, premiumChecker);
        PreferenceStore fragmentPreferences = this.appComponent.localDataSource();
        Preconditions.checkNotNull(fragmentPreferences, "Cannot return null from a non-@Nullable component method");
        EmailFragmentInjections.injectPreferences2(emailFragment, fragmentPreferences);
        EmailFragmentInjections.injectPresenter(emailFragment, createPresenter());
        return emailFragment;
    }

    /**
     * A presenter returned by newInstance has null repository and networkHelper fields; this fills
     * both, and submitEmail depends on them.
     */
    private EmailPresenter injectPresenter(EmailPresenter emailPresenter) {
        ConnectivityChecker connectivityChecker = this.appComponent.preferenceHelper();
        Preconditions.checkNotNull(connectivityChecker, "Cannot return null from a non-@Nullable component method");
        EmailPresenterInjections.injectNetworkHelper(emailPresenter, connectivityChecker);
        ApiService2 apiService = this.appComponent.apiService();
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
        EmailPresenterInjections.injectRepository(emailPresenter, apiService);
        return emailPresenter;
    }

    public void inject(EmailFragment emailFragment) {
        injectFragment(emailFragment);
    }

    public static final class Builder {
        private EmailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so build() only has to tell set from
         * unset.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Both the module and the AppComponent must have been set, in either order; a missing one
         * makes checkBuilderRequirement throw IllegalStateException.
         */
        public EmailComponent build() {
            Preconditions.checkBuilderRequirement(this.module, EmailModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerEmailComponent(this.module, this.appComponent);
        }

        public Builder emailModule(EmailModule emailModule) {
            Preconditions.checkNotNull(emailModule);
            this.module = emailModule;
            return this;
        }
    }
}
