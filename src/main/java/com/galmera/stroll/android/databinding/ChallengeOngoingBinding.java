/*
 * Abstract binding for the ongoing-challenge layout. It holds the layout's views as final fields
 * and keeps the title and hide-label values for the concrete subclass to bind. Its inflate methods
 * build the binding from the challenge_fvf_ongoing resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class ChallengeOngoingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView confetti;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView participantsList;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView iconView;

  /**
   * mTitle and mHideLabel hold the values last passed to setTitle and setHideLabel, and the
   * getters read them back without touching any view.
   */
  protected CharSequence mTitle;

  protected boolean mHideLabel;

  protected ChallengeOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView confetti, ImageView icon, ImageView more,
      RecyclerView participantsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confetti = confetti;
    this.icon = icon;
    this.participantsList = participantsList;
    // backButton and iconView point at the same views as back and icon, so either name reaches the
    // same ImageView.
    this.backButton = back;
    this.iconView = icon;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  public abstract void setHideLabel(boolean hideLabel);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public boolean getHideLabel() {
    return mHideLabel;
  }

  @NonNull
  public static ChallengeOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates challenge_fvf_ongoing, and the data binding library returns the
    // concrete binding for that layout id, which is why the cast holds.
    return (ChallengeOngoingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_fvf_ongoing, root, attachToRoot, component);
  }
}
