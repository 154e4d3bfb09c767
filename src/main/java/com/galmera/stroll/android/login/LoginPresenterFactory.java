package com.galmera.stroll.android.login;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Returns a new instance on every call, with no caching.
   */
  public static LoginPresenter newInstance(LoginView view) {
    return new LoginPresenter(view);
  }
}
