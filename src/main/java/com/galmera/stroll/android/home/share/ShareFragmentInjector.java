/*
 * Sets a fragment's presenter field directly, for ShareComponentImpl to call.
 */
package com.galmera.stroll.android.home.share;

public final class ShareFragmentInjector {
  public static void setPresenter(ShareFragment instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
