/*
 * Connects TeamDetailsFragment's six view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id under the given root and fails if a view is missing or,
 * for the typed fields, of the wrong class. unbind nulls every field and may run only once per
 * binding.
 */
package com.galmera.stroll.android.team.teamdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class TeamDetailsFragment_ViewBinding implements Unbinder {
  private TeamDetailsFragment target;

  public TeamDetailsFragment_ViewBinding(TeamDetailsFragment target, View source) {
    this.target = target;

    target.shield = Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", ImageView.class);
    target.shieldCountView = Utils.findRequiredViewAsType(source, R.id.shield_count, "field 'shieldCountView'", ShieldCountView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.team_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamNameTv'", TextView.class);
    // overflowButton is a plain View field, so it is looked up without a type check.
    target.overflowButton = Utils.findRequiredView(source, R.id.more, "field 'overflowButton'");
  }

  @Override
  public void unbind() {
    TeamDetailsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shield = null;
    target.shieldCountView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.teamNameTv = null;
    target.overflowButton = null;
  }
}
