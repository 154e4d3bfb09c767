/*
 * Declares the single injection entry point for the login screen.
 */
package com.galmera.stroll.android.login;

public interface LoginComponent {

    void inject(LoginFragment loginFragment);

}
