/*
 * Exposes the primary and secondary buttons of the home_update_fragment layout and inflates that
 * layout into a binding. The short inflate overload supplies DataBindingUtil's default component
 * to the deprecated one, which calls ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class HomeUpdateFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    /**
     * The first Button argument becomes primaryButton and the last becomes secondaryButton; both
     * are Buttons, so a subclass passing them swapped would compile and exchange the two fields.
     */
    protected HomeUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , TextView messageItem
            , Button secondaryItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = secondaryItem;
    }

    @NonNull
    public static HomeUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_update_fragment, root, attachToRoot, component);
    }
}
