/*
 * Connects the fragment's @BindView fields to the views inside a given root and later releases
 * them. The constructor looks up each view by id under source and assigns it to the matching
 * field, typed where the field needs a specific widget class. unbind nulls those same fields and
 * the target reference, so it can only run once per instance; the fragment's onDestroyView reaches
 * it through the Unbinder that ButterKnife.bind returned.
 */
package com.galmera.stroll.android.team.createteam;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.helper.CircleLayout;

public class CreateTeamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterward marks the bindings as cleared.
   */
  private CreateTeamFragment target;

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding a view of another
   * class, fails during binding rather than leaving a null field.
   */
  @UiThread
  public CreateTeamFragment_ViewBinding(CreateTeamFragment target, View source) {
    this.target = target;

    // The description string names the field so a failed lookup reports which one was missing.
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    target.llWorkplace = Utils.findRequiredViewAsType(source, R.id.ll_workplace, "field 'llWorkplace'", LinearLayout.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.normalWithRange = Utils.findRequiredViewAsType(source, R.id.normalWithRange, "field 'normalWithRange'", CircleLayout.class);
    // Fields declared as plain View are looked up without a class check.
    target.viewLeftIndicator = Utils.findRequiredView(source, R.id.view_left_indicator, "field 'viewLeftIndicator'");
    target.viewRightIndicator = Utils.findRequiredView(source, R.id.view_right_indicator, "field 'viewRightIndicator'");
    target.txtAvailability = Utils.findRequiredViewAsType(source, R.id.txt_availability, "field 'txtAvailability'", AppCompatTextView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", AppCompatEditText.class);
    target.rvTeamSuggestion = Utils.findRequiredViewAsType(source, R.id.rv_team_suggestion, "field 'rvTeamSuggestion'", RecyclerView.class);
    target.llTeamName = Utils.findRequiredViewAsType(source, R.id.ll_team_name, "field 'llTeamName'", LinearLayout.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'imgOpen'", AppCompatImageView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txtOpen'", AppCompatTextView.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.imgClosed = Utils.findRequiredViewAsType(source, R.id.img_closed, "field 'imgClosed'", AppCompatImageView.class);
    target.txtClosed = Utils.findRequiredViewAsType(source, R.id.txt_closed, "field 'txtClosed'", AppCompatTextView.class);
    target.llClosed = Utils.findRequiredViewAsType(source, R.id.ll_closed, "field 'llClosed'", LinearLayout.class);
    target.llTeamPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_team_privacy, "field 'llTeamPrivacy'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", AppCompatButton.class);
    // The field named btnNext is bound to the view with id img_next, the same id handleClick uses
    // for the Next action.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'btnNext'", AppCompatButton.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
    target.llTeamType = Utils.findRequiredView(source, R.id.ll_team_type, "field 'llTeamType'");
    target.llTeamNamePrivacy = Utils.findRequiredView(source, R.id.ll_team_name_privacy, "field 'llTeamNamePrivacy'");
    target.llTeamGreatStart = Utils.findRequiredView(source, R.id.ll_team_great_start, "field 'llTeamGreatStart'");
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'btnInvite'", AppCompatButton.class);
  }

  /**
   * Clears the fields in the same set the constructor assigned, dropping the fragment's references
   * to views of the destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateTeamFragment target = this.target;
    // A second call, or a call after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state is marked released before the individual fields are nulled.
    this.target = null;

    target.llRegion = null;
    target.llWorkplace = null;
    target.llFriend = null;
    target.llCity = null;
    target.llSchool = null;
    target.normalWithRange = null;
    target.viewLeftIndicator = null;
    target.viewRightIndicator = null;
    target.txtAvailability = null;
    target.etTeamName = null;
    target.rvTeamSuggestion = null;
    target.llTeamName = null;
    target.imgOpen = null;
    target.txtOpen = null;
    target.llOpen = null;
    target.imgClosed = null;
    target.txtClosed = null;
    target.llClosed = null;
    target.llTeamPrivacy = null;
    target.cardContainer = null;
    target.btnBack = null;
    target.btnNext = null;
    target.imgClose = null;
    target.llTeamType = null;
    target.llTeamNamePrivacy = null;
    target.llTeamGreatStart = null;
    target.btnInvite = null;
  }
}
