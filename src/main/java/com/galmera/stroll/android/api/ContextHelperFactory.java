/*
 * Dagger Factory that yields a ConnectivityChecker: get() pulls the Application from its provider
 * and passes it to NetworkModule.provideContextHelper, which builds the checker from the
 * application context. The factory and its proxy are named ContextHelper, but the type they
 * produce is ConnectivityChecker.
 */
package com.galmera.stroll.android.api;

import android.app.Application;

import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<ConnectivityChecker> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ContextHelperFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // Each call builds a new checker; no instance is held here.
    return proxyProvideContextHelper(module, applicationProvider.get());
  }

  public static ContextHelperFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ContextHelperFactory(module, applicationProvider);
  }

  public static ConnectivityChecker proxyProvideContextHelper(NetworkModule instance,
      Application application) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideContextHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
