/*
 * Key handler for the search field: on key code 66 it hides the soft keyboard, drops the field's
 * focus as ClearClickListener does, and consumes the event. Other keys pass through, and
 * SearchBoxModelBase.bind attaches a new one on each bind.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchKeyListener implements View.OnKeyListener {
    private final Context context;
    private final BindingHolder2 holder;

    SearchKeyListener(Context context, BindingHolder2 holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // The event's action is not checked, so both the press and the release of this key run
        // this branch.
        if (keyCode == 66) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(holder.getBinding().getRoot().getWindowToken(), 0);
            }
            holder.getBinding().search.setFocusable(false);
            holder.getBinding().search.setFocusableInTouchMode(true);
            // Returning true stops the view from handling this key itself.
            return true;
        }else{
            // False lets the field handle every other key as usual, so typing still works.
            return false;
        }
    }
}
