/*
 * Binds a single row whose only behaviour is a click listener on the whole item. bind sets the
 * listener and unbind clears it. equals and hashCode look only at whether a listener is present,
 * so a new listener instance alone does not make Epoxy bind the row again.
 */
package com.galmera.stroll.android.team.teamdetails.challenges.challengehistory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;

/**
 * Shown instead of the challenge history to users without premium; tapping it opens the premium
 * information through the click listener.
 */
public class ChallengeHistoryPremiumLockedModel extends EpoxyModelWithHolder<ChallengeHistoryPremiumLockedModel.Holder> {

  View.OnClickListener clickListener;

  /**
   * A chained setter; onMutation lets Epoxy detect a change made after the model was added.
   */
  public ChallengeHistoryPremiumLockedModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void bind(Holder holder) {
    // The whole row is the tap target; the layout has no separate button.
    holder.itemView.setOnClickListener(clickListener);
  }

  @Override
  public void unbind(Holder holder) {
    // Cleared so a recycled row does not keep this model's listener.
    holder.itemView.setOnClickListener(null);
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.team_detail_challenges_history_locked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChallengeHistoryPremiumLockedModel) || !super.equals(o)) {
      return false;
    }
    ChallengeHistoryPremiumLockedModel that = (ChallengeHistoryPremiumLockedModel) o;
    // Only whether a listener is set counts: two models with different non-null listeners are
    // equal.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Adds 1 when a listener is present and 0 otherwise, which matches equals.
    return 31 * super.hashCode() + (clickListener != null ? 1 : 0);
  }

  static class Holder extends EpoxyHolder {
    View itemView;

    @Override
    protected void bindView(View itemView) {
      this.itemView = itemView;
    }
  }
}
