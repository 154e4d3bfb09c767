/*
 * Assigns the presenter field of LoginFragment directly, bypassing any constructor.
 */
package com.galmera.stroll.android.login;

public final class LoginFragment_MembersInjector {
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
