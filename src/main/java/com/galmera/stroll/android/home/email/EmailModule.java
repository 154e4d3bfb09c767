/*
 * Holds the EmailView that the component hands to the new presenter.
 */
package com.galmera.stroll.android.home.email;

public class EmailModule {
    private EmailView view;

    public EmailModule(EmailView view) {
        this.view = view;
    }

    EmailView getView() {
        return view;
    }
}
