/*
 * Supplies RxJava Observable transformers that subscribe upstream on the io scheduler and deliver
 * emissions on the Android main thread. Both fields are built the same way and stored once as raw
 * types. The generic getters return them under the caller's type through an unchecked conversion.
 */
package com.galmera.stroll.android.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Schedulers {

    private static final ObservableTransformer ioToMainSingle = upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    private static final ObservableTransformer sharedIoToMainSingle = upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());


    public static <T> ObservableTransformer<T, T> sharedIoToMainSingleTransformer() {
        return sharedIoToMainSingle;
    }

    public static <T> ObservableTransformer<T, T> ioToMainSingleTransformer() {
        return ioToMainSingle;
    }

}
