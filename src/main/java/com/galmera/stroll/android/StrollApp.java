package com.galmera.stroll.android;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galmera.stroll.android.api.NetworkModule;

import g.g.b.a;

import j.a.o_2;

import java.util.concurrent.TimeUnit;

/**
 * Application base class
 */

public class StrollApp extends Application {

    /**
     * Set in onCreate before the component is built, so getInstance returns null only before the
     * application starts.
     */
    private static StrollApp instance;
    private AppComponent appComponent;

    public static StrollApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        a.a(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        instance = this;

        // Initialize dagger
        appComponent =
                DaggerAppComponent.builder()
                        .appModule(new AppModule(this))
                        .networkModule(new NetworkModule("https://service.example/api/v3/"))
                        .build();

        //Destroy Session
        ProcessLifecycleOwner.get().getLifecycle().a(new DefaultLifecycleObserver() {
            @Override
            public void F(LifecycleOwner owner) {
                appComponent.sessionManager().clear();
            }
        });

        // Periodically remove expired session entries
        o_2.O(30, TimeUnit.SECONDS)
                .c0(j.a.i0.a.c())
                .R(j.a.z.c.a.a())
                .Z(
                        this::refreshTick,
                        Throwable::printStackTrace
                );
    }

    /**
     * The tick value is ignored. Each tick only prunes the session cache.
     */
    private void refreshTick(Long aLong) {
        appComponent.sessionManager().removeExpired();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
