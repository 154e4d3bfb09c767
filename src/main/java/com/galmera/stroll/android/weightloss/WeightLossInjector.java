package com.galmera.stroll.android.weightloss;

/**
 * Implemented by WeightLossComponent. injectActivity fills a WeightLossViewModel, and
 * injectFragment fills the create-side fields of the same class.
 */
public interface WeightLossInjector {
  void injectActivity(WeightLossViewModel activity);

  void injectFragment(WeightLossViewModel fragment);
}
