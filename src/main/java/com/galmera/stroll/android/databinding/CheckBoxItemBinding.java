/*
 * Holds the avatar, check box and name views of the add-opponents list item. Static helpers either
 * inflate weightloss_add_opponents_list_item or wrap a view already inflated from it. The
 * protected constructor is the only place the three final fields are set.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for weightloss_add_opponents_list_item: an opponent that can be ticked, with avatar and name.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView name;

    /**
     * Each view is stored under the name of its parameter.
     */
    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , CheckBox checkBox
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checkBox = checkBox;
        this.name = name;
    }

    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckBoxItemBinding>inflateInternal(inflater, R.layout.weightloss_add_opponents_list_item, root, attachToRoot, component);
    }

    /**
     * Builds the binding for a view already inflated from this layout, without inflating it again.
     */
    public static CheckBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a CheckBoxItemBinding.
        return (CheckBoxItemBinding)bind(component, view, R.layout.weightloss_add_opponents_list_item);
    }
}
