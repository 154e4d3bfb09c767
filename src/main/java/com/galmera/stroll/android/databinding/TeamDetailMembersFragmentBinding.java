/*
 * Abstract binding for the team_detail_members_fragment layout that exposes four views as public
 * fields, several of them under two names, and inflates the layout through the static methods. No
 * variables are declared, so callers wire listeners and content themselves.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class TeamDetailMembersFragmentBinding extends ViewDataBinding {
  public final ImageView avatarView;
  public final FrameLayout emptyContainer;
  public final Button inviteButton;
  public final Button leaveButton;
  public final ImageView addMemberButton;
  public final FrameLayout chatButton;
  public final Button joinButton;
  public final Button joinRequestButton;

  /**
   * Receives twelve views and keeps four distinct ones; the lists and other views can still be
   * reached through the root view's hierarchy.
   */
  protected TeamDetailMembersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, FrameLayout emptyContainer,
      ImageView avatarViewV1, Button inviteButton, TextView titleView, RecyclerView membersList,
      RecyclerView adminList, LinearLayout buttonContainer, RecyclerView waitingList,
      Button roundedBackground, Button actionButton, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.emptyContainer = emptyContainer;
    this.inviteButton = inviteButton;
    // leaveButton and joinRequestButton are both the roundedBackground button, so a click listener
    // set through one replaces a listener set through the other.
    this.leaveButton = roundedBackground;
    // addMemberButton is avatarView, chatButton is emptyContainer and joinButton is inviteButton;
    // each pair names one view.
    this.addMemberButton = avatarView;
    this.chatButton = emptyContainer;
    this.joinButton = inviteButton;
    this.joinRequestButton = roundedBackground;
  }

  public static TeamDetailMembersFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamDetailMembersFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.team_detail_members_fragment, root, attachToRoot, component);
  }
}
