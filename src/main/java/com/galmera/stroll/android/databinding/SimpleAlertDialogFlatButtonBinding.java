/*
 * Declares the typed view fields and three bindable string variables of the flat-button alert
 * layout, and inflates that layout into a binding of this type. The views are fixed at
 * construction. The variables are read through the getters here but written only through the
 * abstract setters that a subclass implements.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for common_simple_alert_dialog_flat_button: a card with title, message, a flat action
 * button and a close icon. The texts are set through the variables.
 */
public abstract class SimpleAlertDialogFlatButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String buttonText;

    protected SimpleAlertDialogFlatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView icon
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the stored field, not the text a view currently shows. It is null until a value is
     * stored.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    @NonNull
    public static SimpleAlertDialogFlatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleAlertDialogFlatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the inflater and returns the binding for it.
        // The result is typed as this class, so the layout must map to a subclass of it.
        // attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<SimpleAlertDialogFlatButtonBinding>inflateInternal(inflater, R.layout.common_simple_alert_dialog_flat_button, root, attachToRoot, component);
    }
}
