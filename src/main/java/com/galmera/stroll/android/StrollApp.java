/*
 * Creates the dependency graph once per process in onCreate and exposes it through
 * getAppComponent, and the Application through the static getInstance. It also ties the session
 * cache to the process lifecycle: the cache is cleared whenever the whole app moves to the
 * background, and expired entries are removed every 30 seconds.
 */
package com.galmera.stroll.android;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galmera.stroll.android.api.NetworkModule;

import com.jakewharton.threetenabp.AndroidThreeTen;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Application base class
 */

public class StrollApp extends Application {

    private static StrollApp instance;
    private AppComponent appComponent;

    public static StrollApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads time-zone data before any threetenbp date call, such as the LocalDateTime parsing
        // in MainActivity.
        AndroidThreeTen.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        instance = this;

        // Initialize dagger
        appComponent =
                DaggerAppComponent.builder()
                        .appModule(new AppModule(this))
                        .networkModule(new NetworkModule(System.getProperty("stroll.api.url", "https://service.example/api/v3/")))
                        .build();

        //Destroy Session
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // ProcessLifecycleOwner reports onStop only when no activity of the app is visible, so
            // the session cache empties each time the app goes to the background.
            @Override
            public void onStop(LifecycleOwner owner) {
                appComponent.sessionManager().clear();
            }
        });

        // Periodically remove expired session entries
        Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::refreshTick,
                        Throwable::printStackTrace
                );
    }

    /**
     * Runs on the main thread every 30 seconds. The interval started in onCreate keeps running for
     * the life of the process.
     */
    private void refreshTick(Long aLong) {
        appComponent.sessionManager().removeExpired();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
