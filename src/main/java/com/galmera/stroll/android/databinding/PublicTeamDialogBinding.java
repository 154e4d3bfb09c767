/*
 * Exposes the note text and the okay button of the first-run public team layout, and inflates that
 * layout. When no component is given, DataBindingUtil's default component is filled in.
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

/**
 * Binding for team_firstrun_fragment: the first-run note about public teams and its button.
 */
public abstract class PublicTeamDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button okay;
    @NonNull
    public final TextView text;

    /**
     * Both fields are final and set once, from the views the subclass looked up.
     */
    protected PublicTeamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okay
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okay = okay;
        this.text = text;
    }

    @NonNull
    public static PublicTeamDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublicTeamDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root.
        // attachToRoot decides whether that view is added to root.
        return ViewDataBinding.<PublicTeamDialogBinding>inflateInternal(inflater, R.layout.team_firstrun_fragment, root, attachToRoot, component);
    }
}
