package com.galmera.stroll.android.chat;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatListRepository> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public ChatRepositoryFactory(Provider<ApiService2> apiProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<AppDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatListRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get(), preferencesProvider.get(), databaseProvider.get());
  }

  public static ChatRepositoryFactory create(Provider<ApiService2> apiProvider,
      Provider<Gson> gsonProvider, Provider<PreferenceStore> preferencesProvider,
      Provider<AppDatabase> databaseProvider) {
    return new ChatRepositoryFactory(apiProvider, gsonProvider, preferencesProvider, databaseProvider);
  }

  public static ChatListRepository newInstance(ApiService2 api, Gson gson,
      PreferenceStore preferences, AppDatabase database) {
    return new ChatListRepository(api, gson, preferences, database);
  }

  /**
   * Stores a chat flag (such as "global_leave") in the app's preferences, where
   * ChatListRepository reads it.
   */
  public static void setFlag(String key, boolean value) {
    StrollApp.getInstance().getAppComponent().localDataSource().putBoolean(key, value);
  }
}
