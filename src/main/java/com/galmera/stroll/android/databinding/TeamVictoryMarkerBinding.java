/*
 * Exposes the action button of the team victory marker layout under two names and inflates that
 * layout through the data binding runtime. The short inflate overload supplies the default binding
 * component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public abstract class TeamVictoryMarkerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button actionBtn;
  @NonNull
  public final android.widget.Button actionButton;

  protected TeamVictoryMarkerBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull androidx.cardview.widget.CardView card,
      @NonNull android.widget.ImageView image, @NonNull android.widget.ImageView img,
      @NonNull android.widget.Button actionBtn, @NonNull android.widget.ImageView shieldCountImg,
      @NonNull ShieldCountView shieldView,
      @NonNull android.widget.TextView shieldCountTV) {
    super(bindingComponent, root, localFieldCount);
    this.actionBtn = actionBtn;
    // actionButton and actionBtn are one Button, so a click listener set on either replaces one
    // set on the other.
    this.actionButton = actionBtn;
  }
  @NonNull
  public static TeamVictoryMarkerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TeamVictoryMarkerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.team_victory_marker_change_shield_change, attaching to root only when
    // attachToRoot is true, and returns the runtime's binding for it as this type.
    return ViewDataBinding.<TeamVictoryMarkerBinding>inflateInternal(inflater, R.layout.team_victory_marker_change_shield_change, root, attachToRoot, component);
  }
}
