/*
 * Dagger Factory for the OkHttp Cache: get() takes the Application from its provider and calls
 * NetworkModule.provideCache, which places a 10 MiB cache in the app's cache directory.
 */
package com.galmera.stroll.android.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public CacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Each get() builds a separate Cache object over that same directory; this factory does not
    // keep one.
    return proxyProvideCache(module, applicationProvider.get());
  }

  public static CacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideCache(NetworkModule instance,
      Application application) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
