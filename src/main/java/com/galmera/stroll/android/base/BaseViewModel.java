package com.galmera.stroll.android.base;

import androidx.lifecycle.f0;

import j.a.a0.b;

/**
 * Base for view models; the shared disposables field is passed to d() before the superclass's d()
 * runs.
 */
public abstract class BaseViewModel extends f0 {

    protected b disposables = new b();

    @Override
    protected void d() {
        disposables.d();
        super.d();
    }
}
