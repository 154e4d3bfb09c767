package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BaseFragmentInjector;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

/**
 * Per-screen component. It takes the fragment through EmailModule and shared objects from
 * AppComponent, then wires the fragment and a fresh presenter.
 */
public final class DaggerEmailComponent implements EmailComponent {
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
     * Every inject call builds a new presenter bound to the view the module holds.
     */
    private EmailPresenter createPresenter() {
        return injectPresenter(EmailPresenter_Factory.newInstance(EmailModule_ProvideViewFactory.provideView(module)));
    }

    /**
     * Base-class fields are set first, then this screen's preferences2, and presenter last.
     * localDataSource is fetched twice, once for the base field and once for preferences2.
     */
    private EmailFragment injectFragment(EmailFragment emailFragment) {
        ConnectivityChecker connectivityChecker = this.appComponent.preferenceHelper();
        h.a.d_2.c(connectivityChecker, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectConnectivityChecker(emailFragment, connectivityChecker);
        PreferenceStore preferenceStore = this.appComponent.localDataSource();
        h.a.d_2.c(preferenceStore, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectPreferences(emailFragment, preferenceStore);
        g.f.d.f_2 gson = this.appComponent.gson();
        h.a.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectGson(emailFragment, gson);
        PremiumChecker premiumChecker = this.appComponent.marketRepository();
        h.a.d_2.c(premiumChecker, "Cannot return null from a non-@Nullable component method");
        BaseFragmentInjector.injectMarketRepository(emailFragment, premiumChecker);
        PreferenceStore fragmentPreferences = this.appComponent.localDataSource();
        h.a.d_2.c(fragmentPreferences, "Cannot return null from a non-@Nullable component method");
        EmailFragmentInjections.injectPreferences2(emailFragment, fragmentPreferences);
        // By this point the presenter's network helper and API service are already set by
        // injectPresenter.
        EmailFragmentInjections.injectPresenter(emailFragment, createPresenter());
        return emailFragment;
    }

    /**
     * Sets the presenter's fields. submitEmail reads both of them, so this must run before any
     * submit.
     */
    private EmailPresenter injectPresenter(EmailPresenter emailPresenter) {
        ConnectivityChecker connectivityChecker = this.appComponent.preferenceHelper();
        h.a.d_2.c(connectivityChecker, "Cannot return null from a non-@Nullable component method");
        EmailPresenterInjections.injectNetworkHelper(emailPresenter, connectivityChecker);
        ApiService2 apiService = this.appComponent.apiService();
        h.a.d_2.c(apiService, "Cannot return null from a non-@Nullable component method");
        EmailPresenterInjections.injectRepository(emailPresenter, apiService);
        return emailPresenter;
    }

    public void inject(EmailFragment emailFragment) {
        injectFragment(emailFragment);
    }

    /**
     * Call both appComponent and emailModule before build, which passes both to the component
     * constructor.
     */
    public static final class Builder {
        private EmailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            h.a.d_2.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public EmailComponent build() {
            h.a.d_2.a(this.module, EmailModule.class);
            h.a.d_2.a(this.appComponent, AppComponent.class);
            return new DaggerEmailComponent(this.module, this.appComponent);
        }

        public Builder emailModule(EmailModule emailModule) {
            h.a.d_2.b(emailModule);
            this.module = emailModule;
            return this;
        }
    }
}
