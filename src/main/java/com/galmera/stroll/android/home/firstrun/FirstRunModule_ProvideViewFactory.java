/*
 * Supplies the module's view to the presenter. provideView is the static path the component calls
 * directly, and a null view makes it throw NullPointerException.
 */
package com.galmera.stroll.android.home.firstrun;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstRunModule_ProvideViewFactory implements Factory<FirstRunView> {
  private final FirstRunModule module;

  public FirstRunModule_ProvideViewFactory(FirstRunModule module) {
    this.module = module;
  }

  @Override
  public FirstRunView get() {
    return provideView(module);
  }

  public static FirstRunView provideView(FirstRunModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
