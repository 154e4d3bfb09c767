/*
 * Base binding for settings_fragment that exposes the settings screen's views and seven bindable
 * values: four boolean toggles, two int weight limits and a team name. Nine fields, starting with
 * saveButton, are second names for views the constructor already received, so each of those
 * objects is reachable under two names. Values go in through abstract setters that the concrete
 * binding implements, and only syncEnabled and imperialUnits have getters here. inflate supplies
 * instances using the default binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioButton fourthRadio;

  @NonNull
  public final SeekBar minSeek;

  @NonNull
  public final SeekBar maxSeek;

  @NonNull
  public final TextView minWeightLabel;

  @NonNull
  public final TextView maxWeightLabel;

  @NonNull
  public final TextView darkModeLabel;

  @NonNull
  public final TextView imperialLabel;

  @NonNull
  public final TextView syncLabel;

  @NonNull
  public final TextView reminderLabel;

  @NonNull
  public final TextView teamNameLabel;

  @NonNull
  public final Button signOutButton;
  @NonNull
  public final ImageView saveButton;
  @NonNull
  public final ConstraintLayout openEmailButton;
  @NonNull
  public final SeekBar dailyTargetSeekBar;
  @NonNull
  public final SeekBar calorieSeekBar;
  @NonNull
  public final Button trackerButton;
  @NonNull
  public final TextView supportButton;
  @NonNull
  public final TextView feedbackButton;
  @NonNull
  public final TextView termsButton;
  @NonNull
  public final TextView privacyButton;

  /**
   * These fields hold the latest values for the concrete binding to push into views. They are
   * protected, so only subclasses write them.
   */
  @Bindable
  protected boolean darkMode;

  @Bindable
  protected boolean imperialUnits;

  @Bindable
  protected boolean reminderEnabled;

  /**
   * maxWeight and minWeight are plain ints, 0 by default until set.
   */
  @Bindable
  protected int maxWeight;

  @Bindable
  protected int minWeight;

  @Bindable
  protected String teamName;

  @Bindable
  protected boolean syncEnabled;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout headerLayout, ConstraintLayout rootLayout,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioButton fourthRadio, SeekBar minSeek, SeekBar maxSeek, TextView minWeightLabel,
      TextView maxWeightLabel, TextView darkModeLabel, TextView imperialLabel, TextView syncLabel,
      TextView reminderLabel, TextView teamNameLabel, Button signOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.minSeek = minSeek;
    this.maxSeek = maxSeek;
    this.minWeightLabel = minWeightLabel;
    this.maxWeightLabel = maxWeightLabel;
    this.darkModeLabel = darkModeLabel;
    this.imperialLabel = imperialLabel;
    this.syncLabel = syncLabel;
    this.reminderLabel = reminderLabel;
    this.teamNameLabel = teamNameLabel;
    this.signOutButton = signOutButton;
    // The aliases map as follows: saveButton to backButton, openEmailButton to rootLayout,
    // dailyTargetSeekBar to maxSeek, calorieSeekBar to minSeek, trackerButton to signOutButton,
    // supportButton to imperialLabel, feedbackButton to maxWeightLabel, termsButton to
    // reminderLabel and privacyButton to darkModeLabel. A click listener set through either name
    // replaces the one set through the other.
    this.saveButton = backButton;
    this.openEmailButton = rootLayout;
    this.dailyTargetSeekBar = maxSeek;
    this.calorieSeekBar = minSeek;
    this.trackerButton = signOutButton;
    this.supportButton = imperialLabel;
    this.feedbackButton = maxWeightLabel;
    this.termsButton = reminderLabel;
    this.privacyButton = darkModeLabel;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  /**
   * Each abstract setter is the entry point for one bindable property, and the subclass decides
   * how its value reaches the views.
   */
  public abstract void setDarkMode(boolean darkMode);

  public abstract void setImperialUnits(boolean imperialUnits);

  public abstract void setReminderEnabled(boolean reminderEnabled);

  public abstract void setMaxWeight(int maxWeight);

  public abstract void setMinWeight(int minWeight);

  public abstract void setTeamName(@Nullable String teamName);

  public abstract void setSyncEnabled(boolean syncEnabled);

  /**
   * Returns the stored syncEnabled flag, which is false by default.
   */
  public boolean isSyncEnabled() {
    return syncEnabled;
  }

  /**
   * Returns the stored imperialUnits flag, which is false by default.
   */
  public boolean isImperialUnits() {
    return imperialUnits;
  }
}
