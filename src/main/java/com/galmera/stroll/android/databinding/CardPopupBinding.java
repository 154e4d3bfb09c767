/*
 * Abstract binding that adds no fields of its own. Its constructor only forwards views to
 * SimpleAlertDialogFlatButtonBinding.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Base of CardPopupBindingImpl: takes the views of common_simple_alert_dialog_flat_button by id and
 * by tag (action button, card, close icon, message, title).
 */
public abstract class CardPopupBinding extends SimpleAlertDialogFlatButtonBinding {

    protected CardPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CardView card
        , ImageView close
        , TextView subtitleView
        , TextView titleView
    ) {
        // Forwarded in the superclass's order: button, close, subtitle view, title view.
        super(_bindingComponent, _root, _localFieldCount, button, close, subtitleView, titleView);
    }
}
