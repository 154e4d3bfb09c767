/*
 * Marker type for the market screen's view-side dependencies, with BaseView's contract.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.base.BaseView;

public interface MarketDependencies extends BaseView {
}
