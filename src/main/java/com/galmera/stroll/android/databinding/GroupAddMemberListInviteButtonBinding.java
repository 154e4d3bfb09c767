/*
 * Holds the invite card of group_add_member_list_invite_button and a bindable text value, and
 * builds bindings either by inflating the layout or by wrapping an existing view. setText is
 * abstract, so a concrete subclass stores the value and drives the card's text. getText only reads
 * back mText, which stays null until a setter runs.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for group_add_member_list_invite_button: the card that invites members, with the team name
 * bound into its text.
 */
public abstract class GroupAddMemberListInviteButtonBinding extends ViewDataBinding {
    @NonNull
    public final CardView inviteCard;
    @Bindable
    protected String mText;

    protected GroupAddMemberListInviteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView inviteCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCard = inviteCard;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Builds a new tree for this layout with DataBindingUtil's default component.
     */
    @NonNull
    public static GroupAddMemberListInviteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupAddMemberListInviteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupAddMemberListInviteButtonBinding>inflateInternal(inflater, R.layout.group_add_member_list_invite_button, root, attachToRoot, component);
    }

    public static GroupAddMemberListInviteButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base-typed result of ViewDataBinding.bind; the layout id selects which binding is
     * created.
     */
    @Deprecated
    public static GroupAddMemberListInviteButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupAddMemberListInviteButtonBinding)bind(component, view, R.layout.group_add_member_list_invite_button);
    }
}
