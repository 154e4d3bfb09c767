package com.galmera.stroll.android.weightloss;

/**
 * Implemented by WeightLossComponent. injectActivity fills a WeightLossViewModel, and
 * injectFragment fills its create-side fields (challengeApi, gson, preferences, weightRepository).
 */
public interface WeightLossInjector {
  void injectActivity(WeightLossViewModel activity);

  void injectFragment(WeightLossViewModel fragment);
}
