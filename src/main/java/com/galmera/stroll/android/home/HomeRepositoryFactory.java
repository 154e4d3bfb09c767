/*
 * Dagger factory for HomeRepository. It holds a Provider for each of the four constructor
 * arguments, and get asks every provider again and builds a new HomeRepository on each call.
 * Whether instances are shared therefore depends on the scope wrapped around this factory. create
 * wraps the providers, and newInstance builds directly from ready values.
 */
package com.galmera.stroll.android.home;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Gson> gsonProvider;

  public HomeRepositoryFactory(Provider<ApiService2> apiProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<AppDatabase> databaseProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeRepository get() {
    // The providers are read in constructor order. If one returns null, HomeRepository simply
    // stores it, since its constructor does no checks.
    return newInstance(apiProvider.get(), preferencesProvider.get(), databaseProvider.get(), gsonProvider.get());
  }

  public static HomeRepositoryFactory create(Provider<ApiService2> apiProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<AppDatabase> databaseProvider,
      Provider<Gson> gsonProvider) {
    return new HomeRepositoryFactory(apiProvider, preferencesProvider, databaseProvider, gsonProvider);
  }

  public static HomeRepository newInstance(ApiService2 api, PreferenceStore preferences,
      AppDatabase database, Gson gson) {
    return new HomeRepository(api, preferences, database, gson);
  }
}
