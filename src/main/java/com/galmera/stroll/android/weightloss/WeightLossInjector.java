package com.galmera.stroll.android.weightloss;

import com.galmera.stroll.android.challenge.weightloss.setup.WeightLossViewModel2;

/**
 * Implemented by WeightLossComponent. injectActivity fills a WeightLossViewModel, and
 * injectFragment fills a WeightLossViewModel2.
 */
public interface WeightLossInjector {
  void injectActivity(WeightLossViewModel activity);

  void injectFragment(WeightLossViewModel2 fragment);
}
