/*
 * Binds group_member_list_fragment and holds its back, add and more buttons, a title, the member
 * RecyclerView, a member card and a count label. Four extra fields are aliases that reuse those
 * same references, so code can reach a view under either name. Instances come from inflate, which
 * passes the default binding component to inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class GroupMemberListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final CardView memberCard;

  @NonNull
  public final TextView countText;
  @NonNull
  public final ImageView chatButton;
  @NonNull
  public final CardView teamListButton;
  @NonNull
  public final TextView teamsText;
  @NonNull
  public final TextView groupNameText;

  protected GroupMemberListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView addButton, ImageView moreButton,
      TextView titleText, RecyclerView memberList, ImageView noMembersIcon, CardView memberCard,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.addButton = addButton;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.memberList = memberList;
    this.memberCard = memberCard;
    this.countText = countText;
    // chatButton is moreButton, teamListButton is memberCard, teamsText is titleText and
    // groupNameText is countText. Changing one changes the view seen through its alias.
    this.chatButton = moreButton;
    this.teamListButton = memberCard;
    this.teamsText = titleText;
    this.groupNameText = countText;
  }

  @NonNull
  public static GroupMemberListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberListFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupMemberListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_member_list_fragment, root, attachToRoot, component);
  }
}
