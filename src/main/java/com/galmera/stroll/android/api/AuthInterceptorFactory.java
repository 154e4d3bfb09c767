/*
 * Dagger Factory for AuthInterceptor: get() takes the PreferenceStore from its provider and hands
 * it to NetworkModule.provideAuthInterceptor. The interceptor it builds later reads stored user
 * details from that store to add token headers.
 */
package com.galmera.stroll.android.api;

import com.galmera.stroll.android.data.local.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<PreferenceStore> preferencesProvider;

  public AuthInterceptorFactory(NetworkModule module,
      Provider<PreferenceStore> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call makes a new AuthInterceptor; nothing is kept between calls.
    return proxyProvideAuthInterceptor(module, preferencesProvider.get());
  }

  public static AuthInterceptorFactory create(NetworkModule module,
      Provider<PreferenceStore> preferencesProvider) {
    return new AuthInterceptorFactory(module, preferencesProvider);
  }

  public static AuthInterceptor proxyProvideAuthInterceptor(NetworkModule instance,
      PreferenceStore preferenceStore) {
    // A null from the module raises NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
