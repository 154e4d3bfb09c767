/*
 * Declares the views of the expandable group header row and two bindable values: the title and
 * whether the check box is enabled. The getters return the protected fields directly. The setters
 * are abstract, so storing a new value is up to a subclass. Until a setter runs, the title is null
 * and the flag is false.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for common_list_group_header: an expandable group row with a check box, the group title and
 * an arrow that turns when the group opens.
 */
public abstract class CommonListGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mCheckboxEnabled;

    protected CommonListGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , CheckBox checkBox
        , LinearLayout groupLayout
        , LinearLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The arrow parameter is stored as arrowIcon; the other three views keep their names.
        this.arrowIcon = arrow;
        this.checkBox = checkBox;
        this.groupLayout = groupLayout;
        this.headerLayout = headerLayout;
    }

    /**
     * Abstract, so the subclass decides how a new title reaches mTitle and the views.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCheckboxEnabled(boolean checkboxEnabled);

    /**
     * Returns the last value a subclass stored, or false if none has been stored.
     */
    public boolean getCheckboxEnabled() {
        return mCheckboxEnabled;
    }

    @NonNull
    public static CommonListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonListGroupHeaderBinding>inflateInternal(inflater, R.layout.common_list_group_header, root, attachToRoot, component);
    }

    public static CommonListGroupHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonListGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is a CommonListGroupHeaderBinding.
        return (CommonListGroupHeaderBinding)bind(component, view, R.layout.common_list_group_header);
    }
}
