/*
 * Epoxy view holder for the group add-member search box item. Epoxy calls bindView with the
 * inflated item view, which binds GroupAddMemberSearchBoxItemBinding to that view and stores it.
 * getBinding then hands the stored binding to whichever model binds this holder.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.galmera.stroll.android.databinding.GroupAddMemberSearchBoxItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingHolder2 extends EpoxyHolder {

    public GroupAddMemberSearchBoxItemBinding binding;

    @Override
    protected void bindView(View itemView) {
        GroupAddMemberSearchBoxItemBinding bind = GroupAddMemberSearchBoxItemBinding.bind(itemView);
        setBinding(bind);
    }

    public final GroupAddMemberSearchBoxItemBinding getBinding() {
        GroupAddMemberSearchBoxItemBinding groupAddMemberSearchBoxItemBinding = binding;
        if (groupAddMemberSearchBoxItemBinding != null) {
            return groupAddMemberSearchBoxItemBinding;
        }
        // the binding is only set once bindView has run
        Intrinsics.throwUninitializedPropertyAccessException("b");
        // Never reached, because the Intrinsics call above always throws; it only ends the method
        // without a return value.
        throw null;
    }

    public final void setBinding(GroupAddMemberSearchBoxItemBinding groupAddMemberSearchBoxItemBinding) {
        binding = groupAddMemberSearchBoxItemBinding;
    }
}
