package com.galmera.stroll.android.challenge.common.addopponentteams;

import j.a.c0.g_2;

/**
 * Shared stateless error handler that only prints the stack trace.
 */
final class AddOpponentFragmentErrorPrinter implements g_2<Throwable> {
  public static final AddOpponentFragmentErrorPrinter INSTANCE =
      new AddOpponentFragmentErrorPrinter();

  @Override
  public final void g(Throwable obj) {
    obj.printStackTrace();
  }
}
