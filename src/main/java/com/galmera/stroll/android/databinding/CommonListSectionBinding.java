/*
 * Holds the header text and the top and bottom divider views of a list section. Static helpers
 * either inflate common_list_section or bind a view already inflated from it. The protected
 * constructor is the only place the three final fields are set.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for common_list_section: a section title between two divider lines.
 */
public abstract class CommonListSectionBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final View topDivider;

    protected CommonListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , TextView headerText
        , View topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.headerText = headerText;
        this.topDivider = topDivider;
    }

    @NonNull
    public static CommonListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root leaves the view unattached, whatever attachToRoot says.
        return ViewDataBinding.<CommonListSectionBinding>inflateInternal(inflater, R.layout.common_list_section, root, attachToRoot, component);
    }

    public static CommonListSectionBinding bind(@NonNull View view) {
        // Builds the binding for an existing view without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonListSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is a CommonListSectionBinding.
        return (CommonListSectionBinding)bind(component, view, R.layout.common_list_section);
    }
}
