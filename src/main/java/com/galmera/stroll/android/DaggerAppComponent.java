package com.galmera.stroll.android;

import android.app.Application;
import android.content.SharedPreferences;

import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.ApiServiceFactory;
import com.galmera.stroll.android.api.AuthInterceptor;
import com.galmera.stroll.android.api.AuthInterceptorFactory;
import com.galmera.stroll.android.api.CacheFactory;
import com.galmera.stroll.android.api.ContextHelperFactory;
import com.galmera.stroll.android.api.GsonFactory;
import com.galmera.stroll.android.api.LoggingInterceptorFactory;
import com.galmera.stroll.android.api.NetworkModule;
import com.galmera.stroll.android.api.OkHttpClientFactory;
import com.galmera.stroll.android.api.RetrofitFactory;
import com.galmera.stroll.android.api.SecondApiServiceFactory;
import com.galmera.stroll.android.challenge.ChallengeFactory;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.chat.ChatRepositoryFactory;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.common.ExpiringCacheFactory;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.AppDatabaseFactory;
import com.galmera.stroll.android.data.local.AppDatabaseModule;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.data.local.PreferenceStoreFactory;
import com.galmera.stroll.android.data.local.PreferencesModule;
import com.galmera.stroll.android.data.local.SharedPreferencesFactory;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.home.HomeRepositoryFactory;
import com.galmera.stroll.android.market.MarketRepositoryFactory;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.TeamRepository_Factory;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import g.f.d.f_2;

import k.a.a;

import m.d0;

import p.u;

public final class DaggerAppComponent implements AppComponent {
    private a<Application> application;

    private a<f_2> gson;

    private a<m.h_2> cookieJar;

    private a<m.n0.a> cacheInterceptor;

    private a<SharedPreferences> sharedPreferences;

    private a<PreferenceStore> preferenceStore;

    private a<AuthInterceptor> authInterceptor;

    private a<d0> okHttpClient;

    private a<u> retrofit;

    private a<ApiService2> apiService;

    private a<ApiService> authService;

    private a<ConnectivityChecker> preferenceHelper;

    private a<AppDatabase> database;

    private a<PremiumChecker> marketRepository;

    private a<HomeRepository> homeRepository;

    private a<ExpiringCache> sessionManager;

    private a<TeamRepository2> userRepository;

    private a<ChatListRepository> chatRepository;

    private a<ChallengeRepository> syncManager;

    /**
     * Private: instances come only from Builder.build.
     */
    private DaggerAppComponent(AppModule appModuleParam, PreferencesModule dataLocalModuleParam, AppDatabaseModule localModuleParam, NetworkModule networkModuleParam) {
        initialize(appModuleParam, dataLocalModuleParam, localModuleParam, networkModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModuleParam, final PreferencesModule dataLocalModuleParam, final AppDatabaseModule localModuleParam, final NetworkModule networkModuleParam) {
        // Order matters: each provider is passed the fields assigned before it. Moving a line
        // above its inputs would pass null, because the fields start unset.
        this.application = h.a.a.a(AppModule_ProvideApplicationFactory.create(appModuleParam));
        this.preferenceHelper = h.a.a.a(ContextHelperFactory.create(networkModuleParam, application));
        this.gson = h.a.a.a(GsonFactory.create(networkModuleParam));
        this.cookieJar = h.a.a.a(CacheFactory.create(networkModuleParam, application));
        this.cacheInterceptor = h.a.a.a(LoggingInterceptorFactory.create(networkModuleParam));
        this.sharedPreferences = h.a.a.a(SharedPreferencesFactory.create(dataLocalModuleParam, application));
        // The only provider here not passed through h.a.a.a.
        this.preferenceStore = PreferenceStoreFactory.create(sharedPreferences);
        // preferenceStore must already exist. Both okHttpClient and retrofit depend on this
        // interceptor.
        this.authInterceptor = h.a.a.a(AuthInterceptorFactory.create(networkModuleParam, preferenceStore));
        this.okHttpClient = h.a.a.a(OkHttpClientFactory.create(networkModuleParam, cookieJar, cacheInterceptor, authInterceptor));
        this.retrofit = h.a.a.a(RetrofitFactory.create(networkModuleParam, gson, okHttpClient));
        this.apiService = h.a.a.a(SecondApiServiceFactory.create(networkModuleParam, retrofit));
        this.database = h.a.a.a(AppDatabaseFactory.create(localModuleParam, application));
        this.marketRepository = h.a.a.a(MarketRepositoryFactory.create(application, preferenceStore));
        // Created before userRepository and syncManager, which both take it.
        this.sessionManager = h.a.a.a(ExpiringCacheFactory.create());
        this.userRepository = h.a.a.a(TeamRepository_Factory.create(apiService, sessionManager,
                database, preferenceStore, gson));
        this.homeRepository =
                h.a.a.a(HomeRepositoryFactory.create(apiService, preferenceStore, database, gson));
        // Built from the same retrofit as apiService, and only used by syncManager.
        this.authService = h.a.a.a(ApiServiceFactory.create(networkModuleParam, retrofit));
        this.chatRepository =
                h.a.a.a(ChatRepositoryFactory.create(apiService, gson, preferenceStore, database));
        this.syncManager =
                h.a.a.a(ChallengeFactory.create(apiService, authService, sessionManager, gson, preferenceStore));
    }

    @Override
    public ApiService2 apiService() {
        return apiService.get();
    }

    @Override
    public PreferenceStore localDataSource() {
        // Builds a new PreferenceStore on each call instead of using the preferenceStore provider.
        return new PreferenceStore(sharedPreferences.get());
    }

    @Override
    public f_2 gson() {
        return gson.get();
    }

    @Override
    public AppDatabase database() {
        return database.get();
    }

    @Override
    public ConnectivityChecker preferenceHelper() {
        return preferenceHelper.get();
    }

    @Override
    public PremiumChecker marketRepository() {
        return marketRepository.get();
    }

    @Override
    public HomeRepository homeRepository() {
        return homeRepository.get();
    }

    @Override
    public ExpiringCache sessionManager() {
        return sessionManager.get();
    }

    @Override
    public TeamRepository2 userRepository() {
        return userRepository.get();
    }

    @Override
    public ChallengeRepository syncManager() {
        return syncManager.get();
    }

    @Override
    public ChatListRepository chatRepository() {
        return chatRepository.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private PreferencesModule dataLocalModule;

        private AppDatabaseModule localModule;

        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * appModule and networkModule must be set. The builder has no setters for the other two
         * modules, so they are always the default instances.
         */
        public AppComponent build() {
            h.a.d_2.a(appModule, AppModule.class);
            if (dataLocalModule == null) {
                this.dataLocalModule = new PreferencesModule();
            }
            if (localModule == null) {
                this.localModule = new AppDatabaseModule();
            }
            h.a.d_2.a(networkModule, NetworkModule.class);
            return new DaggerAppComponent(appModule, dataLocalModule, localModule, networkModule);
        }

        public Builder appModule(AppModule appModule) {
            h.a.d_2.b(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            h.a.d_2.b(networkModule);
            this.networkModule = networkModule;
            return this;
        }
    }
}
