/*
 * Inflates the team_victory_marker_change_small_win layout through data binding and keeps only its
 * action button. The constructor receives the card, images, title and a plain view as well, but
 * stores none of them. The three-argument inflate supplies the default component to the
 * four-argument one.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class TeamVictoryMarkerChangeSmallWinBinding extends ViewDataBinding {
  public final Button actionButton;

  protected TeamVictoryMarkerChangeSmallWinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, View v3, Button actionButton, ImageView element1,
      ImageView element2, ImageView element3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public static TeamVictoryMarkerChangeSmallWinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamVictoryMarkerChangeSmallWinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not this type.
    return (TeamVictoryMarkerChangeSmallWinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_victory_marker_change_small_win, root, attachToRoot, component);
  }
}
