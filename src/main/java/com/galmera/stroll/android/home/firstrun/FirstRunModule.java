/*
 * Holds the view passed in by the fragment, so the component can hand it to the presenter.
 */
package com.galmera.stroll.android.home.firstrun;

public class FirstRunModule {
  private FirstRunView view;

  public FirstRunModule(FirstRunView view) {
    this.view = view;
  }

  FirstRunView getView() {
    return view;
  }
}
