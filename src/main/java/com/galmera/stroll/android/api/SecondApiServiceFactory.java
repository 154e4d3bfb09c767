/*
 * Dagger Factory for ApiService2: get() fetches Retrofit from its provider and hands it to
 * NetworkModule.provideSecondApiService, which returns Retrofit's proxy for that interface. It
 * mirrors ApiServiceFactory, so both services share one configuration when the provider returns
 * the same Retrofit.
 */
package com.galmera.stroll.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecondApiServiceFactory implements Factory<ApiService2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecondApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService2 get() {
    return proxyProvideSecondApiService(module, retrofitProvider.get());
  }

  public static SecondApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SecondApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService2 proxyProvideSecondApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSecondApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
