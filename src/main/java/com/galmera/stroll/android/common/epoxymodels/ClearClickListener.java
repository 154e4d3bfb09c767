/*
 * Clears a search box when its clear button is clicked: it empties the field, hides the soft
 * keyboard and drops the field's focus. SearchBoxModelBase.bind makes a new one on each bind from
 * the holder and its root view's context.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ClearClickListener implements View.OnClickListener {
    private final BindingHolder2 holder;
    private final Context context;

    ClearClickListener(BindingHolder2 holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        // An empty text also reaches the debounced text stream in SearchBoxModelBase, which then
        // hides this button and calls the callback with an empty string.
        holder.getBinding().search.setText("");
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(holder.getBinding().getRoot().getWindowToken(), 0);
        }
        // setFocusable(false) drops the current focus; setFocusableInTouchMode(true) makes the
        // field focusable again, so a later tap can refocus it.
        holder.getBinding().search.setFocusable(false);
        holder.getBinding().search.setFocusableInTouchMode(true);
    }
}
