/*
 * Builds ChallengeRepository for Dagger by field injection: newInstance calls the no-argument
 * constructor, and get then fills five package-visible fields from their providers. Each get asks
 * every provider again and returns a new repository, so whether dependencies are shared depends on
 * how the providers were bound. create only wraps the five providers; nothing is resolved until
 * get.
 */
package com.galmera.stroll.android.challenge;

import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeFactory implements Factory<ChallengeRepository> {
  private final Provider<ApiService2> challengeRemoteSourceProvider;

  private final Provider<ApiService> challengeServiceProvider;

  private final Provider<ExpiringCache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStore> localDataSourceProvider;

  public ChallengeFactory(Provider<ApiService2> challengeRemoteSourceProvider,
      Provider<ApiService> challengeServiceProvider, Provider<ExpiringCache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<PreferenceStore> localDataSourceProvider) {
    this.challengeRemoteSourceProvider = challengeRemoteSourceProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ChallengeRepository get() {
    // The fields are assigned only after construction, so the constructor must not read them; they
    // are null until the lines below run.
    ChallengeRepository instance = newInstance();
    // challengeRemoteSource takes the ApiService2 provider and challengeService the ApiService
    // one; the types differ, so swapping the two lines would not compile.
    instance.challengeRemoteSource = challengeRemoteSourceProvider.get();
    instance.challengeService = challengeServiceProvider.get();
    instance.cache = cacheProvider.get();
    instance.gson = gsonProvider.get();
    instance.localDataSource = localDataSourceProvider.get();
    return instance;
  }

  public static ChallengeFactory create(Provider<ApiService2> challengeRemoteSourceProvider,
      Provider<ApiService> challengeServiceProvider, Provider<ExpiringCache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<PreferenceStore> localDataSourceProvider) {
    return new ChallengeFactory(challengeRemoteSourceProvider, challengeServiceProvider, cacheProvider, gsonProvider, localDataSourceProvider);
  }

  public static ChallengeRepository newInstance() {
    return new ChallengeRepository();
  }
}
