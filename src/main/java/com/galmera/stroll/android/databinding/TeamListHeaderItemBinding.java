/*
 * Exposes the icon and the leaderboard text of the team list header item, each under two names,
 * and binds an already inflated view to that layout rather than inflating one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListHeaderItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView iconTeam;
  @NonNull
  public final android.widget.TextView leaderboardCard;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView titleView;

  protected TeamListHeaderItemBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView iconTeam,
      @NonNull android.widget.TextView leaderboardCard) {
    super(bindingComponent, root, localFieldCount);
    this.iconTeam = iconTeam;
    this.leaderboardCard = leaderboardCard;
    // icon is iconTeam and titleView is leaderboardCard, so two views stand behind four fields.
    this.icon = iconTeam;
    this.titleView = leaderboardCard;
  }
  @NonNull
  public static TeamListHeaderItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TeamListHeaderItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // ViewDataBinding.bind attaches the binding registered for R.layout.team_list_header_item to
    // the given view, and the result is cast to this type.
    return (TeamListHeaderItemBinding)bind(component, view, R.layout.team_list_header_item);
  }
}
