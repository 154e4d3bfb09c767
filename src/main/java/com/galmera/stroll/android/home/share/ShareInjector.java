/*
 * Contract for filling a ShareFragment's dependencies, and ShareComponentImpl implements it.
 */
package com.galmera.stroll.android.home.share;

public interface ShareInjector {
    void inject(ShareFragment fragment);
}
