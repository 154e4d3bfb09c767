/*
 * Abstract base for the group_detail_fragment layout. Several of its views are reachable under
 * more than one field name: the join button as joinButton and addMember, the invite button as
 * inviteButton and addTeam, and the back image as avatarImage and close. inflate loads the layout
 * through inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupDetailFragmentBinding extends androidx.databinding.ViewDataBinding {
    protected GroupDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button join, Button invite, LinearLayout description, ImageView back, RecyclerView challengeList, LinearLayout premiumNotYet) {
        super(_bindingComponent, _root, _localFieldCount);
        // The description layout is exposed as adminButtons, challengeList as groupTeamsList and
        // premiumNotYet as header.
        this.joinButton = join;
        this.inviteButton = invite;
        this.avatarImage = back;
        this.addMember = join;
        this.addTeam = invite;
        this.adminButtons = description;
        this.close = back;
        this.groupTeamsList = challengeList;
        this.header = premiumNotYet;
    }

    @NonNull
    public final Button joinButton;
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final ImageView avatarImage;
    /**
     * The same Button as joinButton. A View holds one click listener, so setting one through
     * either name replaces the other's.
     */
    @NonNull
    public final Button addMember;
    /**
     * The same Button as inviteButton.
     */
    @NonNull
    public final Button addTeam;
    @NonNull
    public final LinearLayout adminButtons;
    /**
     * The same ImageView as avatarImage.
     */
    @NonNull
    public final ImageView close;
    @NonNull
    public final RecyclerView groupTeamsList;
    @NonNull
    public final LinearLayout header;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static GroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.group_detail_fragment, root, attachToRoot, bindingComponent);
    }

}
