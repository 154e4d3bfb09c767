/*
 * Gives typed access to the views of the team_search_list_team_item layout and binds an existing
 * view of that layout. Four variables (teamName, teamDescription, selected and invited) are held
 * in protected fields for a subclass's setters; setActive is also abstract but has no field here.
 * bind(view) forwards to the deprecated overload with DataBindingUtil's default component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamSearchListTeamItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final TextView inviteText;
    /**
     * teamNameText is the same TextView as memberCountText, and teamNameText1 is the same as
     * descriptionText, because the constructor assigns each of those arguments to two fields.
     */
    @NonNull
    public final TextView teamNameText;
    @NonNull
    public final TextView teamNameText1;
    protected boolean selected;
    protected boolean invited;
    @Nullable
    protected String teamName;
    @Nullable
    protected String teamDescription;

    /**
     * memberCountText and descriptionText are adjacent TextView arguments, and the two FrameLayout
     * arguments sit side by side before inviteText, so argument order alone decides which view
     * each field holds.
     */
    protected TeamSearchListTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage
            , TextView nameText
            , Guideline guideline
            , ImageView statusIcon
            , TextView memberCountText
            , TextView descriptionText
            , FrameLayout itemLayout
            , FrameLayout itemContainer
            , TextView inviteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.memberCountText = memberCountText;
        this.descriptionText = descriptionText;
        this.itemContainer = itemContainer;
        this.inviteText = inviteText;
        this.teamNameText = memberCountText;
        this.teamNameText1 = descriptionText;
    }

    @NonNull
    public static TeamSearchListTeamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamSearchListTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeamSearchListTeamItemBinding) ViewDataBinding.bind(component, view, R.layout.team_search_list_team_item);
    }

    public abstract void setTeamName(@Nullable String teamName);

    public abstract void setSelected(boolean selected);

    public abstract void setInvited(boolean invited);

    public abstract void setTeamDescription(@Nullable String teamDescription);

    public abstract void setActive(boolean active);
}
