/*
 * Builds the networking objects in dependency order. The cache and the logging and auth
 * interceptors feed provideOkHttpClient; that client plus Gson feed provideRetrofit; and that
 * Retrofit feeds both API service builders. The only state is the base URL given to the
 * constructor. No method here caches its result.
 */
package com.galmera.stroll.android.api;

import android.app.Application;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public class NetworkModule {
    
    private String baseUrl;
    
    /**
     * Retrofit's Builder.baseUrl throws IllegalArgumentException unless the URL path ends in "/",
     * so a bad value fails in provideRetrofit, not here.
     */
    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    
    AuthInterceptor provideAuthInterceptor(PreferenceStore preferenceStore) {
        return new AuthInterceptor(preferenceStore);
    }
    
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
    
    Gson provideGson() {
        return new GsonBuilder().create();
    }
    
    // 10 MiB HTTP response cache
    Cache provideCache(Application application) {
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }
    
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
    
    ConnectivityChecker provideContextHelper(Application application) {
        return new ConnectivityChecker(application.getApplicationContext());
    }
    
    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.cache(cache);
        // Application interceptors run in the order they are added, so AuthInterceptor adds the
        // token headers before the logger sees the request, and the logs include them.
        httpClient.addInterceptor(authInterceptor);
        httpClient.addInterceptor(loggingInterceptor);
        return httpClient.build();
    }
    
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit.baseUrl(baseUrl);
        retrofit.client(client);
        return retrofit.build();
    }
    
    ApiService2 provideSecondApiService(Retrofit retrofit) {
        // Built from the same Retrofit, so ApiService2 shares the base URL, client and auth
        // headers with ApiService.
        return retrofit.create(ApiService2.class);
    }
}
