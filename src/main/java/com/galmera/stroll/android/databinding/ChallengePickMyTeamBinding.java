/*
 * Exposes the back image and the team RecyclerView of the pick-my-team layout and inflates that
 * layout through the data binding runtime. The short inflate overload supplies the default binding
 * component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengePickMyTeamBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView teamList;
  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * TeamListFragmentBinding extends this class and calls this constructor with the back, more,
   * team-list and team-name views it mapped from its root, in that order.
   */
  protected ChallengePickMyTeamBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView back,
      @NonNull android.widget.ImageView more,
      @NonNull androidx.recyclerview.widget.RecyclerView teamList,
      @NonNull android.widget.TextView teamName) {
    super(bindingComponent, root, localFieldCount);
    this.back = back;
    this.teamList = teamList;
    // backButton is the very ImageView stored in back, not a second view.
    this.backButton = back;
  }
  @NonNull
  public static ChallengePickMyTeamBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChallengePickMyTeamBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengePickMyTeamBinding>inflateInternal(inflater, com.galmera.stroll.android.R.layout.challenge_pick_my_team, root, attachToRoot, component);
  }
}
