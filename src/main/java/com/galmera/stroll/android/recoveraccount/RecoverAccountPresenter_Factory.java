package com.galmera.stroll.android.recoveraccount;

import h.a.b;

/**
 * Returns a new presenter on every call. helper and network still have to be set afterwards.
 */
public final class RecoverAccountPresenter_Factory implements b<RecoverAccountPresenter> {
  public static RecoverAccountPresenter newInstance(RecoverAccountView view) {
    return new RecoverAccountPresenter(view);
  }
}
