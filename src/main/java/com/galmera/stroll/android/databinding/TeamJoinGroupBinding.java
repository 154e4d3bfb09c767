/*
 * Abstract binding for the team join layout. It exposes the neutral, negative and positive buttons
 * and offers inflate methods that build the binding from the team_join_group_team_fragment
 * resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The parameter order differs from the field order: positive comes before the buttons container
   * and negative comes after it. A subclass must follow this signature, and because all three are
   * Buttons, a mix-up would still compile.
   */
  protected TeamJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button neutralButton, Button positiveButton, LinearLayout buttons, Button negativeButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neutralButton = neutralButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static TeamJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TeamJoinGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_join_group_team_fragment, root, attachToRoot, component);
  }
}
