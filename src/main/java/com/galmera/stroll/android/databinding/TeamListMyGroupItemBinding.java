/*
 * Wraps an already inflated team-list group row. bind attaches to a view of the
 * team_list_my_group_item layout and returns it as this type. The constructor keeps three of the
 * views it is given. Subclasses implement the abstract setters for group name and description,
 * backed by the protected m-prefixed fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListMyGroupItemBinding extends ViewDataBinding {
  public final TextView groupName;

  public final ImageView iconImage;

  public final TextView subtitleText;
  public final TextView titleText;

  protected String mGroupDescription;

  protected String mGroupName;

  protected TeamListMyGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView groupName, ImageView challengeKind, ImageView decor, Guideline guideline,
      TextView headerText, TextView subtitleText, FrameLayout rootTeamListMyGroupItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    // iconImage takes the view passed as decor. titleText is assigned the same object as
    // groupName.
    this.iconImage = decor;
    this.subtitleText = subtitleText;
    this.titleText = groupName;
  }

  public static TeamListMyGroupItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListMyGroupItemBinding bind(View view,
      Object component) {
    return (TeamListMyGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.team_list_my_group_item);
  }

  public abstract void setGroupDescription(String groupDescription);

  public abstract void setGroupName(String groupName);
}
