/*
 * Static setters that WeightLossComponent calls to write WeightLossViewModel's dependency fields,
 * most of which are package-private and so reachable only from this package. Each setter stores
 * its argument as given with no check of its own; the component checks for null before calling.
 */
package com.galmera.stroll.android.weightloss;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

import com.google.gson.Gson;

public final class WeightLossFieldInjector {
  public static void setRepository(WeightLossViewModel instance, TeamRepository2 repository) {
    instance.repository = repository;
  }

  public static void setHomeRepository(WeightLossViewModel instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void setWeightLossRepository(WeightLossViewModel instance,
      ChallengeRepository weightLossRepository) {
    instance.weightLossRepository = weightLossRepository;
  }

  public static void setLocalStorage(WeightLossViewModel instance, PreferenceStore localStorage) {
    instance.localStorage = localStorage;
  }

  public static void setGson(WeightLossViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
