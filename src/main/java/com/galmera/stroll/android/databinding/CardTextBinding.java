/*
 * Abstract data-binding holder for a card layout. Its constructor keeps the card container and its
 * text view as public final fields, which a concrete subclass fills by passing them in after the
 * base binding setup.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView text;
    protected int county;
    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView logo
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.text = text;
    }
}
