/*
 * Abstract binding for the Mi Band instructions layout that exposes a single FrameLayout,
 * nextLayout, set once by a subclass through the protected constructor. Both inflate methods
 * create R.layout.home_mi_band_instructions_fragment. The three-argument one supplies
 * DataBindingUtil.getDefaultComponent() to the deprecated four-argument one.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for home_mi_band_instructions_fragment: the Mi Band set-up steps and the next button.
 */
public abstract class HomeMiBandInstructionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout nextLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected HomeMiBandInstructionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout nextLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextLayout = nextLayout;
    }

    @NonNull
    public static HomeMiBandInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding for it, typed by the generic
     * argument.
     */
    @NonNull
    @Deprecated
    public static HomeMiBandInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMiBandInstructionsFragmentBinding>inflateInternal(inflater, R.layout.home_mi_band_instructions_fragment, root, attachToRoot, component);
    }
}
