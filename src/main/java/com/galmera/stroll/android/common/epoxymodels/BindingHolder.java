package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.p_2;
import com.galmera.stroll.android.databinding.GroupAddMemberListTextSectionBinding;

import l.z.c.k_2;

/**
 * Holds the section binding created in a() for the item view.
 */
public final class BindingHolder extends p_2 {
    public GroupAddMemberListTextSectionBinding binding;

    @Override
    protected void a(View itemView) {
        k_2.e(itemView, "itemView");
        GroupAddMemberListTextSectionBinding bind = GroupAddMemberListTextSectionBinding.bind(itemView);
        k_2.d(bind, "bind(itemView)");
        setBinding(bind);
    }

    /**
     * Never returns null. With no binding set, this ends in a throw.
     */
    public final GroupAddMemberListTextSectionBinding getBinding() {
        GroupAddMemberListTextSectionBinding groupAddMemberListTextSectionBinding = this.binding;
        if (groupAddMemberListTextSectionBinding != null) {
            return groupAddMemberListTextSectionBinding;
        }
        k_2.q("b");
        throw null;
    }

    public final void setBinding(GroupAddMemberListTextSectionBinding groupAddMemberListTextSectionBinding) {
        // The argument is passed to k_2.e before it is stored.
        k_2.e(groupAddMemberListTextSectionBinding, "<set-?>");
        this.binding = groupAddMemberListTextSectionBinding;
    }
}
