/*
 * Declares the data binding for the weight history layout: it exposes the layout's views, among
 * them a LineChart and chip groups, and declares the layout's variables. The inflate methods pass
 * R.layout.history_weight_history_fragment to ViewDataBinding.inflateInternal, which builds the
 * concrete binding that implements the abstract setters. The constructor keeps thirteen views and
 * then stores several of them a second time under weight-screen names. A second group of setters,
 * such as setLastDate and setWeightInput, holds no state of its own and only forwards to the
 * abstract setters, so every write reaches the layout through those ten abstract methods.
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

public abstract class FragmentWeightHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;
  @NonNull
  public final com.google.android.material.chip.ChipGroup filterGroup;
  @NonNull
  public final android.widget.TextView dateLabel;
  @NonNull
  public final android.widget.TextView rangeLabel;
  @NonNull
  public final android.widget.TextView unitLabel;
  @NonNull
  public final android.widget.EditText inputField;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.ImageButton previousButton;
  @NonNull
  public final android.widget.ImageButton nextButton;
  @NonNull
  public final android.widget.ImageButton infoButton;
  @NonNull
  public final android.widget.Button saveButton;
  @NonNull
  public final android.widget.TextView updatedText;
  @NonNull
  public final android.widget.TextView weightLabelText;
  @NonNull
  public final android.widget.EditText weightInput;
  @NonNull
  public final com.google.android.material.chip.ChipGroup rangeChips;
  @NonNull
  public final android.widget.LinearLayout weightInputContainer;
  @NonNull
  public final android.widget.TextView primaryTab;
  @NonNull
  public final android.widget.TextView tertiaryTab;
  @NonNull
  public final android.widget.ImageButton backButton;
  @NonNull
  public final android.widget.ImageButton closeButton;
  @NonNull
  public final android.widget.ImageView weightLossView;
  // variables
  @androidx.annotation.Nullable
  protected java.lang.String mTitle;
  @androidx.annotation.Nullable
  protected java.lang.String mSubtitle;
  @androidx.annotation.Nullable
  protected java.lang.String mUnit;
  @androidx.annotation.Nullable
  protected java.lang.String mDate;
  @androidx.annotation.Nullable
  protected java.lang.String mRange;
  protected boolean mShowChart;
  protected java.lang.String title;
  protected java.lang.String weightLabel;
  protected boolean historyVisible;
  protected java.lang.String updatedDate;
  protected java.lang.String updatedTime;
  protected java.lang.String subtitle;

  protected FragmentWeightHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView valueText
      , com.google.android.material.chip.Chip filterDay
      , android.widget.ImageView iconImage
      , com.github.mikephil.charting.charts.LineChart chart
      , com.google.android.material.chip.ChipGroup filterGroup
      , android.widget.ImageButton previousButton
      , android.widget.ImageButton nextButton
      , android.widget.ImageButton infoButton
      , android.widget.TextView captionText
      , android.widget.TextView dateLabel
      , android.widget.ImageView weightIcon
      , com.google.android.material.chip.Chip filterWeek
      , android.widget.TextView rangeLabel
      , com.google.android.material.chip.Chip filterMonth
      , com.google.android.material.chip.Chip filterYear
      , android.widget.TextView unitLabel
      , android.widget.Button saveButton
      , android.widget.EditText inputField
      , android.widget.LinearLayout container
      , android.widget.TextView infoText
      , android.widget.LinearLayout titleContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.chart = chart;
    this.filterGroup = filterGroup;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.infoButton = infoButton;
    this.dateLabel = dateLabel;
    this.rangeLabel = rangeLabel;
    this.unitLabel = unitLabel;
    this.saveButton = saveButton;
    this.inputField = inputField;
    this.container = container;
    // Each field from here repeats a view kept above, e.g. weightInput is inputField and
    // rangeChips is filterGroup, so listeners or text set through either name act on one widget.
    this.updatedText = dateLabel;
    this.weightLabelText = unitLabel;
    this.weightInput = inputField;
    this.rangeChips = filterGroup;
    this.weightInputContainer = container;
    // primaryTab and tertiaryTab are the rangeLabel and valueText views, and the back and close
    // buttons are infoButton and previousButton, so a click listener set on backButton replaces
    // one set on infoButton.
    this.primaryTab = rangeLabel;
    this.tertiaryTab = valueText;
    this.backButton = infoButton;
    this.closeButton = previousButton;
    this.weightLossView = iconImage;
  }

  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    // title is also readable as getWeightInput. The other variables are readable only through their protected
    // fields.
    return title;
  }
  /**
   * The abstract setters are the only path by which a variable reaches the views; each forwarding
   * setter below calls exactly one of them.
   */
  public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);
  public abstract void setSubtitle(@androidx.annotation.Nullable java.lang.String subtitle);
  public abstract void setShowChart(boolean showChart);
  public abstract void setUnit(@androidx.annotation.Nullable java.lang.String unit);
  public abstract void setDate(@androidx.annotation.Nullable java.lang.String date);
  public abstract void setRange(@androidx.annotation.Nullable java.lang.String range);
  public abstract void setUpdatedDate(@androidx.annotation.Nullable java.lang.String updatedDate);
  public abstract void setUpdatedTime(@androidx.annotation.Nullable java.lang.String updatedTime);
  public abstract void setHistoryVisible(boolean historyVisible);
  public abstract void setWeightLabel(@androidx.annotation.Nullable java.lang.String weightLabel);

  /**
   * The weight screen's names for the variables: the last entry's date and weight, the prompt for
   * today's entry, the range caption, and the weight typed into the field.
   */
  public void setLastDate(@androidx.annotation.Nullable java.lang.String lastDate) {
    // setLastDate(x) has exactly the effect of setUpdatedDate(x), so the two calls overwrite each
    // other.
    setUpdatedDate(lastDate);
  }
  public void setLastWeight(@androidx.annotation.Nullable java.lang.String lastWeight) {
    // The last weight goes into the updatedTime variable, so whatever is passed here is what the
    // layout receives as updatedTime.
    setUpdatedTime(lastWeight);
  }
  public void setShowTodayPrompt(boolean showTodayPrompt) {
    // The today-prompt flag is stored as historyVisible: passing true here is the same as
    // setHistoryVisible(true).
    setHistoryVisible(showTodayPrompt);
  }
  public void setRangeText(@androidx.annotation.Nullable java.lang.String rangeText) {
    // The range caption is stored as the subtitle variable, so a later setSubtitle call overwrites
    // it and vice versa.
    setSubtitle(rangeText);
  }
  public void setWeightInput(@androidx.annotation.Nullable java.lang.String weightInput) {
    // The typed weight is stored as the title variable, so setTitle and setWeightInput overwrite
    // each other.
    setTitle(weightInput);
  }
  @androidx.annotation.Nullable
  public java.lang.String getWeightInput() {
    // Reads the title field directly, the same value getTitle returns.
    return title;
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachment to root follows attachToRoot.
    return ViewDataBinding.<FragmentWeightHistoryBinding>inflateInternal(inflater, R.layout.history_weight_history_fragment, root, attachToRoot, component);
  }
}
