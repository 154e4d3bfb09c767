package com.galmera.stroll.android.home.email;

import h.a.b;

public final class EmailPresenter_Factory implements b<EmailPresenter> {

    /**
     * Returns a presenter whose repository and networkHelper stay null until
     * EmailPresenterInjections runs.
     */
    public static EmailPresenter newInstance(EmailView view) {
        return new EmailPresenter(view);
    }

}
