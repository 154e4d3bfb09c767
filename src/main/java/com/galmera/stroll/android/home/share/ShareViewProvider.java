package com.galmera.stroll.android.home.share;

import h.a.b;
import h.a.d_2;

public final class ShareViewProvider implements b<ShareView> {
  /**
   * Passes the module's view to d_2.c with a non-null message before returning it.
   */
  public static ShareView provideView(ShareViewModule instance) {
    ShareView view = instance.provideView();
    d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
