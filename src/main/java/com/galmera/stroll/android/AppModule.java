package com.galmera.stroll.android;

import android.app.Application;

/**
 * Dagger module that provides the application instance.
 */
public class AppModule {

    /**
     * Supplied once by StrollApp.onCreate.
     */
    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

}
