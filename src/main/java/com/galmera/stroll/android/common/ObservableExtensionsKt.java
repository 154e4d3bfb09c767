package com.galmera.stroll.android.common;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableExtensionsKt {
    /**
     * Upstream work runs on the io scheduler and results arrive on the main thread.
     */
    public static final <T> Single<T> applyIoMainSchedulers(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Single<T> result = source.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "this\n        .subscribeOn(Schedulers.io())\n        .observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    /**
     * A network call of the app: the request runs on the io scheduler and its result arrives on
     * the main thread.
     */
    public static final <T> Single<T> strollNetworkCall(Single<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return applyIoMainSchedulers(source);
    }
}
