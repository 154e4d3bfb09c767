/*
 * Static setters that each assign one dependency to a field of an already created
 * WeightLossViewModel. Because that class is in another package, the fields these setters write
 * must be public.
 */
package com.galmera.stroll.android.challenge.weightloss2;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;

import com.google.gson.Gson;

public final class WeightLossViewModelInjector {
  public static void injectChallengeApi(WeightLossViewModel instance,
      ChallengeRepository challengeApi) {
    instance.challengeApi = challengeApi;
  }

  public static void injectGson(WeightLossViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPreferences(WeightLossViewModel instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  /**
   * The TeamRepository2 argument is stored in the field named weightRepository.
   */
  public static void injectWeightRepository(WeightLossViewModel instance,
      TeamRepository2 weightRepository) {
    instance.weightRepository = weightRepository;
  }
}
