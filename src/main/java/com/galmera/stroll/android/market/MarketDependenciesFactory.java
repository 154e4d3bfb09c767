package com.galmera.stroll.android.market;

public final class MarketDependenciesFactory implements h.a.b<MarketDependencies> {

    /**
     * Proxies {@link MarketModule#getDependencies()}.
     */
    public static MarketDependencies provideMarketDependencies(MarketModule instance) {
        return h.a.d_2.c(instance.getDependencies(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
