/*
 * Holds the LoginView that is handed to the presenter during injection.
 */
package com.galmera.stroll.android.login;

public class LoginModule {

    private LoginView view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    LoginView getView() {
        return view;
    }
}
