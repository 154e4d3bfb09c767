package com.galmera.stroll.android.home.firstrun;

import h.a.b;

/**
 * Returns a new presenter on every call; nothing is cached.
 */
public final class FirstRunPresenter_Factory implements b<FirstRunPresenter> {
  public static FirstRunPresenter create(FirstRunView view) {
    return new FirstRunPresenter(view);
  }
}
