/*
 * Assigns the fragment's presenter field, which is package-private so that this class can reach
 * it.
 */
package com.galmera.stroll.android.recoveraccount;

public final class RecoverAccountFragmentMembersInjector {
  public static void setPresenter(RecoverAccountFragment instance, RecoverAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
