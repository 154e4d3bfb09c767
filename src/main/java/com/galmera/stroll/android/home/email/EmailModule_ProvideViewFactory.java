package com.galmera.stroll.android.home.email;

import h.a.b;

public final class EmailModule_ProvideViewFactory implements b<EmailView> {

    /**
     * Supplies the module's view to EmailPresenter_Factory when a presenter is built.
     */
    public static EmailView provideView(EmailModule module) {
        EmailView instance = module.getView();
        h.a.d_2.c(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
