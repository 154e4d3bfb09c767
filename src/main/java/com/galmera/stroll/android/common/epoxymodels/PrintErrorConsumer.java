/*
 * Shared RxJava error handler that prints the throwable's stack trace and does nothing else.
 */
package com.galmera.stroll.android.common.epoxymodels;

final class PrintErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }
}
