/*
 * Wraps an already inflated team_list_challenge_no_challenge view in a typed binding that exposes
 * its icon. bind uses the default binding component and calls ViewDataBinding.bind with the layout
 * id, which builds the binding over the existing view instead of inflating a new one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListChallengeNoChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noChallengeIcon;

  protected TeamListChallengeNoChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noChallengeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noChallengeIcon = noChallengeIcon;
  }

  public static TeamListChallengeNoChallengeBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListChallengeNoChallengeBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (TeamListChallengeNoChallengeBinding)ViewDataBinding.bind(component, view, R.layout.team_list_challenge_no_challenge);
  }
}
