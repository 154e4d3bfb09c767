/*
 * Holds the single text view of group_add_member_list_text_section, which has no bindable values.
 * There are two ways to get a binding: inflate builds a new tree for the layout, and bind wraps a
 * view already inflated from it. Each has a deprecated form taking an explicit component, which
 * the plain form calls with DataBindingUtil's default.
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
 * Binding for group_add_member_list_text_section: a plain text row of the member list.
 */
public abstract class GroupAddMemberListTextSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView sectionText;

    /**
     * The constructor only stores the view; callers set the row's text through sectionText
     * themselves, since nothing is bound.
     */
    protected GroupAddMemberListTextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sectionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionText = sectionText;
    }

    @NonNull
    public static GroupAddMemberListTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupAddMemberListTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupAddMemberListTextSectionBinding>inflateInternal(inflater, R.layout.group_add_member_list_text_section, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static GroupAddMemberListTextSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupAddMemberListTextSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-typed result of ViewDataBinding.bind.
        return (GroupAddMemberListTextSectionBinding)bind(component, view, R.layout.group_add_member_list_text_section);
    }
}
