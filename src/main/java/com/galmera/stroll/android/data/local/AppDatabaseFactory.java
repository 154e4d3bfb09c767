/*
 * Dagger factory that turns AppDatabaseModule into a Provider of AppDatabase. Its get() pulls the
 * Application from its provider and hands it to the module.
 */
package com.galmera.stroll.android.data.local;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(AppDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here: each get() asks the module again, and the module builds a new Room
    // instance.
    return provideDatabase(module, applicationProvider.get());
  }

  public static AppDatabaseFactory create(AppDatabaseModule module,
      Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideDatabase(AppDatabaseModule instance, Application application) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
