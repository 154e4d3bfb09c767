/*
 * Carries the MarketDependencies given at construction; only this package can read them.
 */
package com.galmera.stroll.android.market;

public class MarketModule {

  private MarketDependencies dependencies;

  public MarketModule(MarketDependencies dependencies) {
    this.dependencies = dependencies;
  }

  MarketDependencies getDependencies() {
    return dependencies;
  }
}
