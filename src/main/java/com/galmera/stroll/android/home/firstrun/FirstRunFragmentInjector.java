/*
 * Sets the fragment's package-private presenter field during injection.
 */
package com.galmera.stroll.android.home.firstrun;

public final class FirstRunFragmentInjector {
  public static void setPresenter(FirstRunFragment instance, FirstRunPresenter presenter) {
    instance.presenter = presenter;
  }
}
