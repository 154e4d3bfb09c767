/*
 * Gives typed access to the views of the challenge type select layout for data binding. The
 * inflate methods hand R.layout.challenge_type_select_fragment to ViewDataBinding.inflateInternal,
 * which builds the concrete binding whose constructor passes the views into this class. The
 * constructor first stores eleven views under layout-style names. It then stores the same objects
 * again under challenge-specific names, so each challenge field is a second reference to a view
 * already held, and state set through either name shows on the same widget.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class ChallengesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardOne;
  @NonNull
  public final androidx.cardview.widget.CardView cardTwo;
  @NonNull
  public final androidx.cardview.widget.CardView cardThree;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final android.widget.TextView progressText;
  @NonNull
  public final android.widget.TextView detailText;
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.widget.ImageView backButton;
  @NonNull
  public final androidx.cardview.widget.CardView weightChallenge;
  @NonNull
  public final androidx.cardview.widget.CardView stepChallenge;
  @NonNull
  public final androidx.cardview.widget.CardView activityChallenge;
  @NonNull
  public final android.widget.TextView weightFriends;
  @NonNull
  public final android.widget.TextView weightTeams;
  @NonNull
  public final android.widget.TextView weightSolo;
  @NonNull
  public final android.widget.TextView stepFriends;
  @NonNull
  public final android.widget.TextView stepTeams;
  @NonNull
  public final android.widget.TextView activityFriends;
  @NonNull
  public final android.widget.TextView activityTeams;

  protected ChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardOne
      , android.widget.ImageView frameImage
      , android.widget.TextView headerText
      , android.widget.ImageView iconImage
      , android.view.View lineDarkGrey
      , android.view.View lineLightGrey
      , android.view.View lineWhite
      , android.widget.TextView subtitleText
      , android.widget.TextView titleText
      , android.widget.TextView valueText
      , android.widget.TextView countText
      , androidx.cardview.widget.CardView cardTwo
      , android.widget.TextView iconText
      , android.widget.ImageView imageTwo
      , android.widget.TextView progressText
      , android.widget.TextView detailText
      , android.widget.TextView hintText
      , androidx.cardview.widget.CardView cardThree
      , android.widget.ImageView imageThree
      , android.widget.TextView leaderboardText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.countText = countText;
    this.progressText = progressText;
    this.detailText = detailText;
    this.hintText = hintText;
    // From here on no new views are stored: backButton is the very ImageView held as iconImage, so
    // a click listener set on one name replaces a listener set on the other.
    this.backButton = iconImage;
    // The three challenge cards run in reverse order against the numbered cards: weight is
    // cardThree, step is cardTwo and activity is cardOne.
    this.weightChallenge = cardThree;
    this.stepChallenge = cardTwo;
    this.activityChallenge = cardOne;
    // The friends, teams and solo labels reuse text views already held above; for example
    // weightFriends and subtitleText are one TextView, so text written through one name replaces
    // text written through the other.
    this.weightFriends = subtitleText;
    this.weightTeams = progressText;
    this.weightSolo = countText;
    this.stepFriends = valueText;
    this.stepTeams = hintText;
    this.activityFriends = titleText;
    this.activityTeams = detailText;
  }

  @NonNull
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers of this
    // overload need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; whether the inflated view is attached to root
    // follows attachToRoot, as with LayoutInflater.inflate.
    return ViewDataBinding.<ChallengesBinding>inflateInternal(inflater, R.layout.challenge_type_select_fragment, root, attachToRoot, component);
  }
}
