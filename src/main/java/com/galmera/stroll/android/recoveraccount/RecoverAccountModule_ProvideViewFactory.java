/*
 * Supplies the module's stored view, either through get() or through the static provideView that
 * the component calls directly. Both throw NullPointerException if the module was built with a
 * null view.
 */
package com.galmera.stroll.android.recoveraccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverAccountModule_ProvideViewFactory implements Factory<RecoverAccountView> {
  private final RecoverAccountModule module;

  public RecoverAccountModule_ProvideViewFactory(RecoverAccountModule module) {
    this.module = module;
  }

  @Override
  public RecoverAccountView get() {
    return provideView(module);
  }

  public static RecoverAccountView provideView(RecoverAccountModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
