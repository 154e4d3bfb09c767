/*
 * Supplies the Application held by an AppModule through Dagger's Factory interface. Both get and
 * the static provideApplication read the module's field and reject a null result.
 */
package com.galmera.stroll.android;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static AppModule_ProvideApplicationFactory create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    public static Application provideApplication(AppModule instance) {
        Application application = instance.getApplication();
        // A null Application fails here when it is first requested, so dependents never receive
        // null.
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
