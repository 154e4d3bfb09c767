/*
 * Inflates the weightloss_ongoing_challenge_team_leaderboard layout and exposes its icon and
 * RecyclerView, storing the list argument as leaderboardList. Subclasses implement setExpanded and
 * setTitle, using the protected expanded and title fields, which start as false and null. The
 * shorter inflate fills in the default binding component before delegating.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class WeightlossOngoingChallengeTeamLeaderboardBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RecyclerView leaderboardList;

  protected boolean expanded;

  protected CharSequence title;

  protected WeightlossOngoingChallengeTeamLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.leaderboardList = list;
  }

  public static WeightlossOngoingChallengeTeamLeaderboardBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightlossOngoingChallengeTeamLeaderboardBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast throws ClassCastException unless the binding registered for this layout is this
    // type or a subclass.
    return (WeightlossOngoingChallengeTeamLeaderboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_ongoing_challenge_team_leaderboard, root, attachToRoot, component);
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setTitle(CharSequence title);
}
