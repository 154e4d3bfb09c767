/*
 * Declares the view fields and variable setters for the weight loss leaderboard item layout and
 * binds an already inflated view to that layout. Eight views come in through the constructor, and
 * each is stored under two names. The eight variable fields are protected so that a subclass
 * implementing the abstract setters can read them when it binds.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class WeightLossLeaderboardItemBinding extends ViewDataBinding {
  // variables
  protected String mTitle;

  protected boolean mHighlighted;

  protected String mSubtitle;

  protected String mTeamName;

  protected float mProgress;

  protected String mImageUrl;

  protected int mRank;

  protected boolean mSelected;

  // views
  @NonNull
  public final android.widget.ImageView bgIcon;
  @NonNull
  public final androidx.cardview.widget.CardView card;
  @NonNull
  public final android.widget.TextView position;
  @NonNull
  public final com.galmera.weightlossprogressbar.WeightLossProgressBar progressBar;
  @NonNull
  public final android.widget.ImageView sponsorImage;
  @NonNull
  public final android.widget.TextView team;
  @NonNull
  public final android.widget.TextView user;
  @NonNull
  public final android.widget.TextView weightLoss;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.TextView rankView;
  @NonNull
  public final android.widget.TextView nameView;
  @NonNull
  public final android.widget.TextView pointsView;
  @NonNull
  public final android.widget.TextView statusView;

  /**
   * The eight views are stored as given, then each is stored again under a second name in the
   * lines below.
   */
  protected WeightLossLeaderboardItemBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView bgIcon,
      @NonNull androidx.cardview.widget.CardView card,
      @NonNull android.widget.TextView position,
      @NonNull com.galmera.weightlossprogressbar.WeightLossProgressBar progressBar,
      @NonNull android.widget.ImageView sponsorImage,
      @NonNull android.widget.TextView team, @NonNull android.widget.TextView user,
      @NonNull android.widget.TextView weightLoss) {
    super(bindingComponent, root, localFieldCount);
    this.bgIcon = bgIcon;
    this.card = card;
    this.position = position;
    this.progressBar = progressBar;
    this.sponsorImage = sponsorImage;
    this.team = team;
    this.user = user;
    this.weightLoss = weightLoss;
    // icon is the bgIcon view and avatar is sponsorImage.
    this.icon = bgIcon;
    this.avatar = sponsorImage;
    // The second names cross over: rankView is the team TextView, nameView is position, pointsView
    // is weightLoss and statusView is user, so setting text on rankView changes team.
    this.rankView = team;
    this.nameView = position;
    this.pointsView = weightLoss;
    this.statusView = user;
  }
  /**
   * Each setter stores one variable for a subclass to bind; setProgress takes a float and setRank
   * an int, so neither accepts null.
   */
  public abstract void setTitle(@Nullable String Title);
  public abstract void setHighlighted(boolean Highlighted);
  public abstract void setSubtitle(@Nullable String Subtitle);
  public abstract void setTeamName(@Nullable String teamName);
  public abstract void setProgress(float progress);
  public abstract void setImageUrl(@Nullable String imageUrl);
  public abstract void setRank(int Rank);
  public abstract void setSelected(boolean Selected);
  @NonNull
  public static WeightLossLeaderboardItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WeightLossLeaderboardItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // ViewDataBinding.bind attaches the binding registered for
    // R.layout.weightloss_ongoing_challenge_leaderboard_item to the given view and casts it to
    // this type.
    return (WeightLossLeaderboardItemBinding)bind(component, view, R.layout.weightloss_ongoing_challenge_leaderboard_item);
  }
}
