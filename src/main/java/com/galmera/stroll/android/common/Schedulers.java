package com.galmera.stroll.android.common;

import j.a.s;
import j.a.z.c.a;

/**
 * Both transformers apply the same two scheduler calls, so either gives the same threading.
 */
public class Schedulers {

    private static final s ioToMainSingle = upstream -> upstream.c0(j.a.i0.a.c())
            .R(a.a());

    private static final s sharedIoToMainSingle = upstream -> upstream.c0(j.a.i0.a.c())
            .R(a.a());


    public static <T> s<T, T> sharedIoToMainSingleTransformer() {
        return sharedIoToMainSingle;
    }

    public static <T> s<T, T> ioToMainSingleTransformer() {
        return ioToMainSingle;
    }

}
