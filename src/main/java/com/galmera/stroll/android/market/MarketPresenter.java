/*
 * Market screen presenter holding its dependencies and two package-private fields set after
 * construction through MarketPresenterInjector. Those two fields stay null until injection runs.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.base.BasePresenter;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public class MarketPresenter extends BasePresenter {

  private MarketDependencies dependencies;
  ConnectivityChecker configManager;
  ApiService2 userSettings;

  public MarketPresenter(MarketDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
