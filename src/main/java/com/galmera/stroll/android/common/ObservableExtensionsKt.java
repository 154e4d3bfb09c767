package com.galmera.stroll.android.common;

import j.a.v;
import j.a.z.c.a;

import l.z.c.k_2;

public final class ObservableExtensionsKt {
    /**
     * Upstream work runs on the io scheduler and results arrive on the main thread.
     */
    public static final <T> v<T> applyIoMainSchedulers(v<T> source) {
        k_2.e(source, "<this>");
        v<T> result = source.s(j.a.i0.a.c()).n(a.a());
        k_2.d(result, "this\n        .subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }
}
