package com.galmera.stroll.android.base;

import j.a.a0.b;

public class BasePresenter {

    protected b disposables = new b();

    /**
     * Subclasses reach disposables directly; the field is created once per presenter and never
     * reassigned here.
     */
    public void clearDisposables() {
        disposables.d();
    }
}
