/*
 * Holds RxJava subscriptions for presenters; clearDisposables disposes them but leaves the
 * container reusable.
 */
package com.galmera.stroll.android.base;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {

    protected CompositeDisposable disposables = new CompositeDisposable();

    public void clearDisposables() {
        disposables.clear();
    }
}
