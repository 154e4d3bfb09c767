package com.galmera.stroll.android.common.epoxymodels;

/**
 * Error handler for the text subscription; it only prints the stack trace and rethrows nothing.
 */
final class PrintErrorConsumer implements j.a.c0.g_2<Throwable> {
    public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer();

    @Override
    public final void g(Throwable it) {
        it.printStackTrace();
    }
}
