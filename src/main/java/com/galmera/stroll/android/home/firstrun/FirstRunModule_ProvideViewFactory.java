package com.galmera.stroll.android.home.firstrun;

import h.a.b;
import h.a.d_2;

public final class FirstRunModule_ProvideViewFactory implements b<FirstRunView> {
  /**
   * Static and stateless; it returns the view the module was built with.
   */
  public static FirstRunView provideView(FirstRunModule instance) {
    return d_2.c(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
