/*
 * Single shared error handler that prints a throwable's stack trace; the fragment's
 * selection-change subscription uses it.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import io.reactivex.functions.Consumer;

final class AddOpponentFragmentErrorPrinter implements Consumer<Throwable> {
  public static final AddOpponentFragmentErrorPrinter INSTANCE =
      new AddOpponentFragmentErrorPrinter();

  @Override
  public final void accept(Throwable obj) {
    obj.printStackTrace();
  }
}
