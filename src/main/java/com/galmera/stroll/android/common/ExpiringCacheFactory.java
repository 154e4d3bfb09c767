/*
 * Dagger factory for ExpiringCache. The holder class creates one factory instance lazily, and
 * every get() builds a new, empty cache.
 */
package com.galmera.stroll.android.common;

import dagger.internal.Factory;

public final class ExpiringCacheFactory implements Factory<ExpiringCache> {
    private static final class SingletonHolder {
        private static final ExpiringCacheFactory INSTANCE = new ExpiringCacheFactory();
    }

    public static ExpiringCacheFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ExpiringCache create() {
        return new ExpiringCache();
    }

    @Override
    public ExpiringCache get() {
        return create();
    }
}
