/*
 * Supplies the LoginView held by a LoginModule and refuses a null view.
 */
package com.galmera.stroll.android.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideView(module);
  }

  public static LoginView provideView(LoginModule instance) {
    // Throws a NullPointerException with this message if the module was created with a null view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
