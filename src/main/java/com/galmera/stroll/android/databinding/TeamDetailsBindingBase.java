/*
 * Pass-through layer that forwards a binding component, a root view, an observed-field count and
 * eight member-list views to GroupMemberListFragmentBinding, storing nothing itself.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of TeamDetailsBinding: hands the views of group_member_list_fragment to
 * GroupMemberListFragmentBinding.
 */
public abstract class TeamDetailsBindingBase extends GroupMemberListFragmentBinding {

    protected TeamDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView addButton
        , ImageView moreButton
        , TextView titleText
        , RecyclerView memberList
        , ImageView noMembersIcon
        , CardView memberCard
        , TextView countText
    ) {
        // Views travel by position, so this order must match the superclass constructor; swapping
        // two ImageView arguments still compiles but wires each field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount, backButton, addButton, moreButton, titleText, memberList, noMembersIcon, memberCard, countText);
    }
}
