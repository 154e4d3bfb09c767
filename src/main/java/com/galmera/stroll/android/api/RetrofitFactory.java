/*
 * Dagger Factory for Retrofit: get() gets Gson and the OkHttpClient from their providers and
 * passes them to NetworkModule.provideRetrofit. That method wires in the Gson converter, the
 * RxJava 2 call adapter, the module's base URL and the client.
 */
package com.galmera.stroll.android.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // Asking okHttpProvider for a client pulls in the whole client chain of cache and interceptors
    // on each call.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient client) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
