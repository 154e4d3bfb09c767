/*
 * Wires PickASideFragment's teamList to the team_list view, failing at bind time if that view is
 * missing or not a RecyclerView; unbind clears the field and the stored target, so a second unbind
 * throws.
 */
package com.galmera.stroll.android.team.pickaside;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class PickASideFragment_ViewBinding implements Unbinder {
  private PickASideFragment target;

  public PickASideFragment_ViewBinding(PickASideFragment target, View source) {
    this.target = target;

    target.teamList = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'teamList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickASideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamList = null;
  }
}
