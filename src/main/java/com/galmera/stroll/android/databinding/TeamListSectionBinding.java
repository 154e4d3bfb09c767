/*
 * Typed holder for team_list_section exposing a decor icon, a label and two dividers. inflate
 * builds the layout and bind wraps a tree already built from it; either way the runtime chooses
 * the concrete class by layout id, and the constructor copies the located views into the final
 * fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for team_list_section: a section label between two dividers, with an optional decor icon.
 */
public abstract class TeamListSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView decorIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;

    protected TeamListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView decorIcon
        , TextView labelText
        , View leftDivider
        , View rightDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here, so the references stay fixed for the binding's
        // life.
        this.decorIcon = decorIcon;
        this.labelText = labelText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    @NonNull
    public static TeamListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless set process-wide through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeamListSectionBinding>inflateInternal(inflater, R.layout.team_list_section, root, attachToRoot, component);
    }

    public static TeamListSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamListSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from team_list_section.
        return (TeamListSectionBinding)bind(component, view, R.layout.team_list_section);
    }
}
