package com.galmera.stroll.android;

import android.app.Application;

import h.a.b;
import h.a.d_2;

public final class AppModule_ProvideApplicationFactory implements b<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Reads the module's field on every call, so it returns whatever application the module
     * currently holds.
     */
    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static AppModule_ProvideApplicationFactory create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    public static Application provideApplication(AppModule instance) {
        Application application = instance.getApplication();
        d_2.c(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
