package com.galmera.stroll.android.challenge.weightloss2;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;

import g.f.d.f_2;

public final class WeightLossViewModelInjector {
  public static void injectChallengeApi(WeightLossViewModel instance,
      ChallengeRepository challengeApi) {
    instance.challengeApi = challengeApi;
  }

  public static void injectGson(WeightLossViewModel instance, f_2 gson) {
    instance.gson = gson;
  }

  public static void injectPreferences(WeightLossViewModel instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectWeightRepository(WeightLossViewModel instance,
      TeamRepository2 weightRepository) {
    instance.weightRepository = weightRepository;
  }
}
