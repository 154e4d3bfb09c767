/*
 * Abstract binding for the team_list_no_team_item row that keeps only its illustration image as a
 * field and attaches to a row view that is already inflated.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamListNoTeamItemBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView illustrationView;

  /**
   * Of the six views passed in, only illustrationView is stored.
   */
  protected TeamListNoTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flower, TextView caption, ImageView illustrationView,
      androidx.constraintlayout.widget.Guideline guideline, TextView title,
      android.widget.FrameLayout button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationView = illustrationView;
  }

  public static TeamListNoTeamItemBinding bind(View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamListNoTeamItemBinding bind(View view, Object component) {
    // The view must come from team_list_no_team_item for the cast to hold.
    return (TeamListNoTeamItemBinding)ViewDataBinding.bind(component, view, R.layout.team_list_no_team_item);
  }
}
