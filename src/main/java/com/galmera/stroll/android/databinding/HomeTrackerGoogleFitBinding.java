/*
 * Abstract base for the home_tracker_mi_fit_google_fit_steps layout. It exposes the connect button
 * as actionButton and offers inflate entry points that go through inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeTrackerGoogleFitBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameter connect is stored as actionButton.
     */
    protected HomeTrackerGoogleFitBinding(Object _bindingComponent, View _root, int _localFieldCount, Button connect, TextView steps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = connect;
    }

    @NonNull
    public final Button actionButton;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static HomeTrackerGoogleFitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTrackerGoogleFitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.home_tracker_mi_fit_google_fit_steps, root, attachToRoot, bindingComponent);
    }

}
