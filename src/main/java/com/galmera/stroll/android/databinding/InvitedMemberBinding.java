/*
 * Exposes the header TextView of the invited-opponents section header layout, and creates a
 * binding either by inflating that layout or by wrapping a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones. Those name
 * the layout resource, so both paths end in ViewDataBinding's shared inflate and bind logic.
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
 * Binding for weightloss_add_opponents_invited_list_section_header: the title above the invited
 * opponents.
 */
public abstract class InvitedMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    /**
     * Stores the view that the concrete subclass looked up into this final field, and passes
     * _localFieldCount straight on to ViewDataBinding.
     */
    protected InvitedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    @NonNull
    public static InvitedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvitedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvitedMemberBinding>inflateInternal(inflater, R.layout.weightloss_add_opponents_invited_list_section_header, root, attachToRoot, component);
    }

    public static InvitedMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvitedMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding through the layout id, so the view must be the root of
        // weightloss_add_opponents_invited_list_section_header for this cast to hold.
        return (InvitedMemberBinding)bind(component, view, R.layout.weightloss_add_opponents_invited_list_section_header);
    }
}
