/*
 * Typed holder for include_team_name exposing back, close and next buttons and two choice rows.
 * Callers inflate the layout or bind an already inflated tree; in both cases the runtime picks the
 * concrete class by layout id, and the constructor fixes the five view references.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for include_team_name, the team name and privacy step of team creation: open and closed
 * choices, back, next and close.
 */
public abstract class TeamPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final AppCompatImageButton imgClose;
    @NonNull
    public final AppCompatButton imgNext;
    @NonNull
    public final LinearLayout llClosed;
    @NonNull
    public final LinearLayout llOpen;

    protected TeamPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnBack
        , AppCompatImageButton imgClose
        , AppCompatButton imgNext
        , LinearLayout llClosed
        , LinearLayout llOpen
    ) {
        // Each field takes the parameter of the same name; the subclass decides which located view
        // feeds each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgClose = imgClose;
        this.imgNext = imgNext;
        this.llClosed = llClosed;
        this.llOpen = llOpen;
    }

    @NonNull
    public static TeamPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered process-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeamPrivacyBinding>inflateInternal(inflater, R.layout.include_team_name, root, attachToRoot, component);
    }

    public static TeamPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view tree inflated from include_team_name.
        return (TeamPrivacyBinding)bind(component, view, R.layout.include_team_name);
    }
}
