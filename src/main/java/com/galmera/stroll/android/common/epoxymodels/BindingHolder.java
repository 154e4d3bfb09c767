/*
 * Keeps the text-section binding for one Epoxy item view: bindView builds it from the view and
 * stores it through setBinding, and getBinding hands it back. getBinding must not be called before
 * bindView, since an unset field makes it throw.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.galmera.stroll.android.databinding.GroupAddMemberListTextSectionBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the section binding created in bindView for the item view.
 */
public final class BindingHolder extends EpoxyHolder {
    public GroupAddMemberListTextSectionBinding binding;

    @Override
    protected void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        GroupAddMemberListTextSectionBinding bind = GroupAddMemberListTextSectionBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        setBinding(bind);
    }

    public final GroupAddMemberListTextSectionBinding getBinding() {
        // Reads the field once into a local, so the null check and the return see the same value.
        GroupAddMemberListTextSectionBinding groupAddMemberListTextSectionBinding = this.binding;
        if (groupAddMemberListTextSectionBinding != null) {
            return groupAddMemberListTextSectionBinding;
        }
        // Throws UninitializedPropertyAccessException with the name "b", so the throw below it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("b");
        throw null;
    }

    public final void setBinding(GroupAddMemberListTextSectionBinding groupAddMemberListTextSectionBinding) {
        // The argument is passed to Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(groupAddMemberListTextSectionBinding, "<set-?>");
        this.binding = groupAddMemberListTextSectionBinding;
    }
}
