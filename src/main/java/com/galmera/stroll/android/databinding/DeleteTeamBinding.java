/*
 * Exposes two buttons of b2b_delete_team under the names cancelButton and deleteButton, assigned
 * from the layout's yes and no views in the constructor. The layout is inflated through
 * ViewDataBinding.inflateInternal, with the default binding component unless one is given.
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
 * Binding for b2b_delete_team: the question and its two answers, keep (no) and delete (yes).
 */
public abstract class DeleteTeamBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button deleteButton;

    /**
     * Parameters follow layout view order (label, no, yes), not field names. The constructor
     * assigns them by position, so callers must pass the views in exactly that order.
     */
    protected DeleteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , Button no
        , Button yes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ConfirmationFragment confirms the deletion on cancelButton and keeps the team on
        // deleteButton, so "yes" is the one and "no" the other.
        this.cancelButton = yes;
        this.deleteButton = no;
    }

    /**
     * Builds a new view tree for b2b_delete_team; the tree is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static DeleteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteTeamBinding>inflateInternal(inflater, R.layout.b2b_delete_team, root, attachToRoot, component);
    }
}
