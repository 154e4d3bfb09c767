package com.galmera.stroll.android.market;

/**
 * A creation factory for {@link MarketPresenter}.
 */
public final class MarketPresenterFactory implements h.a.b<MarketPresenter> {

    /**
     * Creates a {@link MarketPresenter} for the given dependencies.
     */
    public static MarketPresenter createPresenter(MarketDependencies dependencies) {
        return new MarketPresenter(dependencies);
    }
}
