/*
 * Typed holder for include_team_great_start that exposes its invite button. Instances come either
 * from inflate, which creates the layout, or from bind, which attaches to a view tree already
 * inflated from that layout; both resolve the concrete class through the data-binding runtime.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for include_team_great_start, the last step of team creation with the invite button.
 */
public abstract class TeamInviteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnInvite;

    protected TeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnInvite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
    }

    @NonNull
    public static TeamInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater only borrows root's layout
        // parameters and does not add the tree.
        return ViewDataBinding.<TeamInviteBinding>inflateInternal(inflater, R.layout.include_team_great_start, root, attachToRoot, component);
    }

    public static TeamInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class by layout id, so this cast holds only for a view
        // inflated from include_team_great_start.
        return (TeamInviteBinding)bind(component, view, R.layout.include_team_great_start);
    }
}
