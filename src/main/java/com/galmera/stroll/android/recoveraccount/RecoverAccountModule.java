/*
 * Holds the view passed to the component so that the presenter can be constructed with it.
 */
package com.galmera.stroll.android.recoveraccount;

public class RecoverAccountModule {

    private RecoverAccountView view;

    public RecoverAccountModule(RecoverAccountView adapterView) {
        this.view = adapterView;
    }

    RecoverAccountView getView() {
        return view;
    }
}
