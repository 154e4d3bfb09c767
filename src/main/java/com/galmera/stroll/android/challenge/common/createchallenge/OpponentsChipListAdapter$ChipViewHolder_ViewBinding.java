/*
 * Finds the chip view in an opponent row by its id, stores it in the ChipViewHolder, and clears it
 * again on unbind. A second unbind throws IllegalStateException because the target has already
 * been set to null.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.galmera.stroll.android.R;

public class OpponentsChipListAdapter$ChipViewHolder_ViewBinding implements Unbinder {
  private OpponentsChipListAdapter.ChipViewHolder target;

  public OpponentsChipListAdapter$ChipViewHolder_ViewBinding(OpponentsChipListAdapter.ChipViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with id chip, or if that view is not a Chip.
    target.chip = Utils.findRequiredViewAsType(source, R.id.chip, "field 'chip'", Chip.class);
  }

  @Override
  public void unbind() {
    OpponentsChipListAdapter.ChipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chip = null;
  }
}
