/*
 * Gives typed access to the challenge_multi_ongoing layout once it is inflated: its back and more
 * buttons, an icon, two text views and the team RecyclerView. inflate passes the default binding
 * component to inflateInternal, which asks the data binding library to inflate the layout resource
 * and returns the result cast to this base type.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

/**
 * Base binding for challenge_multi_ongoing that holds its six id-bearing views.
 * ChallengeMultiOngoingBindingImpl fills these views from its mapped slots.
 */
public abstract class ChallengeMultiOngoingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView challengerTeamText;

  @NonNull
  public final TextView endsInText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RecyclerView teamList;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The six views are stored in the
   * order they arrive, so a subclass must pass them in the parameter order shown.
   */
  protected ChallengeMultiOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView challengerTeamText, TextView endsInText, ImageView iconImage,
      ImageView moreButton, RecyclerView teamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.challengerTeamText = challengerTeamText;
    this.endsInText = endsInText;
    this.iconImage = iconImage;
    this.moreButton = moreButton;
    this.teamList = teamList;
  }

  @NonNull
  public static ChallengeMultiOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. With a null root the
    // layout is inflated without a parent.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeMultiOngoingBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChallengeMultiOngoingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.challenge_multi_ongoing, root, attachToRoot, component);
  }
}
