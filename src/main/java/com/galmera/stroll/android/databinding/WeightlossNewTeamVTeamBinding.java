/*
 * Base binding for weightloss_new_team_v_team that holds its team icon, card, chip, member list,
 * action row and button, dialog card and header. Five bindable values, two edit flags and three
 * strings, are written through abstract setters left to the concrete binding, and the two flags
 * can be read back through boolean getters. inflate passes the default binding component to
 * inflateInternal, which casts the library's result to this type.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.galmera.stroll.android.R;

public abstract class WeightlossNewTeamVTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final CardView teamCard;

  @NonNull
  public final Chip teamChip;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Boolean bindables start false and string bindables start null until a setter in the subclass
   * assigns them.
   */
  @Bindable
  protected boolean goalEditable;

  @Bindable
  protected boolean weightEditable;

  @Bindable
  protected String currentWeight;

  @Bindable
  protected String targetWeight;

  @Bindable
  protected String teamName;

  protected WeightlossNewTeamVTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, ImageView teamIcon, CardView teamCard, ImageView infoButton,
      Chip teamChip, RecyclerView memberList, LinearLayout actionLayout, Button actionButton,
      CardView dialogCard, TextView titleText, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamIcon = teamIcon;
    this.teamCard = teamCard;
    this.teamChip = teamChip;
    this.memberList = memberList;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.dialogCard = dialogCard;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static WeightlossNewTeamVTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil applies to every binding inflated this way. When
    // attachToRoot is true, the hierarchy is added to root.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeightlossNewTeamVTeamBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeightlossNewTeamVTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_new_team_v_team, root, attachToRoot, component);
  }

  /**
   * Each abstract setter leaves it to the concrete binding to decide which views react to the
   * value.
   */
  public abstract void setGoalEditable(boolean goalEditable);

  public abstract void setWeightEditable(boolean weightEditable);

  public abstract void setCurrentWeight(@Nullable String currentWeight);

  public abstract void setTargetWeight(@Nullable String targetWeight);

  public abstract void setTeamName(@Nullable String teamName);

  public boolean isGoalEditable() {
    return weightEditable;
  }

  public boolean isWeightEditable() {
    return goalEditable;
  }
}
