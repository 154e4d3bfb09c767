/*
 * Dagger factory that builds a new PreferenceStore on every get(), wrapping whatever
 * SharedPreferences the provider yields at that moment. create wraps a provider in a factory, and
 * newInstance constructs the store directly.
 */
package com.galmera.stroll.android.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(preferencesProvider);
  }

  public static PreferenceStore newInstance(SharedPreferences preferences) {
    return new PreferenceStore(preferences);
  }
}
