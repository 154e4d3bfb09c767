/*
 * Builds the application's object graph. initialize wires one Provider per dependency and wraps
 * all but one in DoubleCheck, so each of those creates a single shared instance on its first get.
 * The AppComponent accessors simply call get on those providers. Instances come only from Builder,
 * which requires AppModule and NetworkModule and supplies default local modules. Nothing is
 * created until an accessor or a dependent provider first calls get, so building the component is
 * cheap and the network, database and repository objects appear lazily.
 */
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

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> application;

    private Provider<Gson> gson;

    /**
     * Field names do not always match what they carry: cookieJar holds an okhttp3 Cache and
     * cacheInterceptor holds a logging interceptor, so go by the declared type.
     */
    private Provider<okhttp3.Cache> cookieJar;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> cacheInterceptor;

    private Provider<SharedPreferences> sharedPreferences;

    /**
     * Not memoized, so every get goes back to PreferenceStoreFactory instead of returning a cached
     * instance.
     */
    private Provider<PreferenceStore> preferenceStore;

    private Provider<AuthInterceptor> authInterceptor;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<Retrofit> retrofit;

    private Provider<ApiService2> apiService;

    /**
     * A second service interface built from the same Retrofit; only the challenge repository
     * receives it.
     */
    private Provider<ApiService> authService;

    private Provider<ConnectivityChecker> preferenceHelper;

    private Provider<AppDatabase> database;

    private Provider<PremiumChecker> marketRepository;

    private Provider<HomeRepository> homeRepository;

    private Provider<ExpiringCache> sessionManager;

    private Provider<TeamRepository2> userRepository;

    private Provider<ChatListRepository> chatRepository;

    private Provider<ChallengeRepository> syncManager;

    /**
     * Private, so instances come only from Builder.build, which has already checked or defaulted
     * all four modules.
     */
    private DaggerAppComponent(AppModule appModuleParam, PreferencesModule dataLocalModuleParam, AppDatabaseModule localModuleParam, NetworkModule networkModuleParam) {
        initialize(appModuleParam, dataLocalModuleParam, localModuleParam, networkModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each factory captures the provider fields it is given at create time, so a
     * line moved above the providers it uses would pass a null field. Only wiring happens here; no
     * dependency is instantiated.
     */
    private void initialize(final AppModule appModuleParam, final PreferencesModule dataLocalModuleParam, final AppDatabaseModule localModuleParam, final NetworkModule networkModuleParam) {
        // Memoized, so the Application is read from the module and null-checked once and then
        // shared by every factory below.
        this.application = dagger.internal.DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
        this.preferenceHelper = dagger.internal.DoubleCheck.provider(ContextHelperFactory.create(networkModuleParam, application));
        this.gson = dagger.internal.DoubleCheck.provider(GsonFactory.create(networkModuleParam));
        this.cookieJar = dagger.internal.DoubleCheck.provider(CacheFactory.create(networkModuleParam, application));
        this.cacheInterceptor = dagger.internal.DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
        this.sharedPreferences = dagger.internal.DoubleCheck.provider(SharedPreferencesFactory.create(dataLocalModuleParam, application));
        // The only provider here not passed through DoubleCheck.provider.
        this.preferenceStore = PreferenceStoreFactory.create(sharedPreferences);
        this.authInterceptor = dagger.internal.DoubleCheck.provider(AuthInterceptorFactory.create(networkModuleParam, preferenceStore));
        // The client combines the disk cache, the logging interceptor and the auth interceptor.
        // The auth interceptor was itself built from preferenceStore, which is why preferenceStore
        // is wired above it.
        this.okHttpClient = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, cookieJar, cacheInterceptor, authInterceptor));
        this.retrofit = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gson, okHttpClient));
        this.apiService = dagger.internal.DoubleCheck.provider(SecondApiServiceFactory.create(networkModuleParam, retrofit));
        this.database = dagger.internal.DoubleCheck.provider(AppDatabaseFactory.create(localModuleParam, application));
        this.marketRepository = dagger.internal.DoubleCheck.provider(MarketRepositoryFactory.create(application, preferenceStore));
        // getInstance takes no inputs. DoubleCheck makes the team repository, the challenge
        // repository and sessionManager() share one cache, which StrollApp clears and prunes.
        this.sessionManager = dagger.internal.DoubleCheck.provider(ExpiringCacheFactory.getInstance());
        this.userRepository = dagger.internal.DoubleCheck.provider(TeamRepository_Factory.create(apiService, sessionManager,
                database, preferenceStore, gson));
        this.homeRepository =
                dagger.internal.DoubleCheck.provider(HomeRepositoryFactory.create(apiService, preferenceStore, database, gson));
        // Needs only retrofit, so it can be wired at any point after it. It must come before
        // syncManager, the only provider that consumes it.
        this.authService = dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, retrofit));
        this.chatRepository =
                dagger.internal.DoubleCheck.provider(ChatRepositoryFactory.create(apiService, gson, preferenceStore, database));
        this.syncManager =
                dagger.internal.DoubleCheck.provider(ChallengeFactory.create(apiService, authService, sessionManager, gson, preferenceStore));
    }

    @Override
    public ApiService2 apiService() {
        return apiService.get();
    }

    /**
     * Unlike the other accessors, this builds a new PreferenceStore around the shared
     * SharedPreferences on every call instead of using the preferenceStore provider. The
     * AppComponent default aliases all route here, so each of them also returns a new object.
     */
    @Override
    public PreferenceStore localDataSource() {
        return new PreferenceStore(sharedPreferences.get());
    }

    @Override
    public Gson gson() {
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
         * appModule and networkModule must be set or checkBuilderRequirement throws. Builder has
         * no setters for the two local modules, so the no-argument defaults created here are
         * always used.
         */
        public AppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (dataLocalModule == null) {
                this.dataLocalModule = new PreferencesModule();
            }
            if (localModule == null) {
                this.localModule = new AppDatabaseModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            return new DaggerAppComponent(appModule, dataLocalModule, localModule, networkModule);
        }

        /**
         * checkNotNull rejects a null argument immediately. Never calling the setter at all is
         * caught later in build.
         */
        public Builder appModule(AppModule appModule) {
            dagger.internal.Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            dagger.internal.Preconditions.checkNotNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }
    }
}
