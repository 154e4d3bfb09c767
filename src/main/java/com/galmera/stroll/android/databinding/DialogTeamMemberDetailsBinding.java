/*
 * Holds the close button and the four action rows of dialog_team_member_details under
 * caller-facing names, and inflates that layout through ViewDataBinding.inflateInternal.
 * DialogTeamMemberDetailsBindingImpl finds the views by id and passes them to the protected
 * constructor, which only stores them. The layout binds no variables, so callers attach their own
 * click handling to these fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for dialog_team_member_details: the member actions (make admin, chat, chat with member,
 * remove) and the close button.
 */
public abstract class DialogTeamMemberDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final LinearLayout chatLayout;
    @NonNull
    public final LinearLayout chatMemberLayout;
    @NonNull
    public final LinearLayout makeAdminLayout;
    @NonNull
    public final LinearLayout removeLayout;

    /**
     * The parameter order is close, chat, chat member, make admin, remove. The Impl picks
     * bindings[5], [2], [3], [1] and [4] to match, so reordering the parameters here means
     * reordering that call too.
     */
    protected DialogTeamMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton imgClose
        , LinearLayout llChat
        , LinearLayout llChatMember
        , LinearLayout llMakeAdmin
        , LinearLayout llRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = imgClose;
        this.chatLayout = llChat;
        this.chatMemberLayout = llChatMember;
        this.makeAdminLayout = llMakeAdmin;
        this.removeLayout = llRemove;
    }

    /**
     * Entry point for callers; it supplies the default binding component.
     */
    @NonNull
    public static DialogTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTeamMemberDetailsBinding>inflateInternal(inflater, R.layout.dialog_team_member_details, root, attachToRoot, component);
    }
}
