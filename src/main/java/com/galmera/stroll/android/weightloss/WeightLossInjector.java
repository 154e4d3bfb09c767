package com.galmera.stroll.android.weightloss;

/**
 * Implemented by WeightLossComponent. injectActivity fills a WeightLossViewModel, and
 * injectFragment fills a challenge.weightloss2.WeightLossViewModel.
 */
public interface WeightLossInjector {
  void injectActivity(WeightLossViewModel activity);

  void injectFragment(com.galmera.stroll.android.challenge.weightloss2.WeightLossViewModel fragment);
}
