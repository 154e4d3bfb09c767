/*
 * Dagger Factory for OkHttpClient: get() gets the cache, logging interceptor and auth interceptor
 * from their providers and passes them to NetworkModule.provideOkHttpClient. That method installs
 * the auth interceptor ahead of the logger, so what gets logged already carries the token headers.
 */
package com.galmera.stroll.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<AuthInterceptor> authProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingProvider, Provider<AuthInterceptor> authProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingProvider = loggingProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved on every call, so each get() builds a new client around
    // whatever instances they return; no client is held here.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), loggingProvider.get(), authProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingProvider, Provider<AuthInterceptor> authProvider) {
    return new OkHttpClientFactory(module, cacheProvider, loggingProvider, authProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
