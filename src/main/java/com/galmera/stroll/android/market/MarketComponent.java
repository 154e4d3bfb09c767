/*
 * Component contract: fills a MarketFragment's injectable fields and its presenter.
 */
package com.galmera.stroll.android.market;

public interface MarketComponent {
  void inject(MarketFragment fragment);
}
