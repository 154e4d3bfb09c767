/*
 * Sets the presenter into MarketFragment's viewModel field from inside the package.
 */
package com.galmera.stroll.android.market;

public final class MarketFragmentHelper {
    public static void setPresenter(MarketFragment instance, MarketPresenter presenter) {
        instance.viewModel = presenter;
    }

}
