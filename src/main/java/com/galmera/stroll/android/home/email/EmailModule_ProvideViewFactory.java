/*
 * Supplies the module's EmailView to the presenter; provideView throws NullPointerException if the
 * module was built with a null view, and get() just delegates to it.
 */
package com.galmera.stroll.android.home.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailModule_ProvideViewFactory implements Factory<EmailView> {
    private final EmailModule module;

    public EmailModule_ProvideViewFactory(EmailModule module) {
        this.module = module;
    }

    @Override
    public EmailView get() {
        return provideView(module);
    }

    public static EmailView provideView(EmailModule module) {
        EmailView instance = module.getView();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
