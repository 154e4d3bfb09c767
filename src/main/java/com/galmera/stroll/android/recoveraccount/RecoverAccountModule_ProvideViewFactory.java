package com.galmera.stroll.android.recoveraccount;

import dagger.internal.Preconditions;
import h.a.b;

/**
 * Hands the module's view to the presenter. A null view throws NullPointerException.
 */
public final class RecoverAccountModule_ProvideViewFactory implements b<RecoverAccountView> {
  public static RecoverAccountView provideView(RecoverAccountModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
