/*
 * Base binding for a team list row. It exposes the title, team name, decor image, profile frame
 * and profile title views, and declares title and team name setters that TeamListItemBindingImpl
 * implements by storing into teamTitle and teamProfileName. bind attaches an existing view for
 * R.layout.team_list_team_item and uses the default binding component when none is given.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListItemBinding extends ViewDataBinding {
  /**
   * The title is a CharSequence, so styled text can be passed as well as a String.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  protected CharSequence teamTitle;

  public abstract void setTeamName(@Nullable String teamName);

  @Nullable
  protected String teamProfileName;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final TextView teamNameView;

  @NonNull
  public final FrameLayout teamProfileFrame;

  @NonNull
  public final TextView teamProfileTitleView;

  protected TeamListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView titleView, ImageView decor, Guideline guideline,
      TextView teamNameView, FrameLayout teamProfile, TextView teamProfileTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.decorImage = decor;
    this.teamNameView = teamNameView;
    this.teamProfileFrame = teamProfile;
    this.teamProfileTitleView = teamProfileTitleView;
  }

  @NonNull
  public static TeamListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for that view is a TeamListItemBinding.
    return (TeamListItemBinding)bind(component, view, R.layout.team_list_team_item);
  }
}
