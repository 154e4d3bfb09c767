/*
 * Adapts MarketModule to a Dagger Factory. get() and the static provideMarketDependencies both
 * read the module's dependencies, and a null value throws NullPointerException with the @Provides
 * message. For example, a module built with new MarketModule(null) fails here, not when the
 * presenter is constructed.
 */
package com.galmera.stroll.android.market;

public final class MarketDependenciesFactory implements dagger.internal.Factory<MarketDependencies> {
    private final MarketModule module;

    public MarketDependenciesFactory(MarketModule module) {
        this.module = module;
    }

    @Override
    public MarketDependencies get() {
        return provideMarketDependencies(module);
    }

    /**
     * Proxies {@link MarketModule#getDependencies()}.
     */
    public static MarketDependencies provideMarketDependencies(MarketModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getDependencies(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
