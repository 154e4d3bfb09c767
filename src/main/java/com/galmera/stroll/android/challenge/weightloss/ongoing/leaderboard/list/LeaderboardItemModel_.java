/*
 * Concrete Epoxy model for leaderboard rows. Chainable setters fill the fields the parent's bind
 * reads, and equals, hashCode and toString cover those fields. Each setter calls onMutation first,
 * so Epoxy can flag a change made after the model was added. addTo adds the model to the
 * controller and then records its hash code. handlePreBind and handlePostBind compare against that
 * recorded hash to catch changes before or during bind.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;

public class LeaderboardItemModel_ extends LeaderboardItemModel implements GeneratedModel<LeaderboardItemModel.LeaderboardItemHolder> {
  /**
   * When set, handlePostBind runs it after each bind with this model, the holder and the position.
   */
  private OnModelBoundListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> onModelBoundListener;

  /**
   * When set, unbind runs it after the parent's unbind.
   */
  private OnModelUnboundListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> onModelVisibilityChangedListener;

  public LeaderboardItemModel_() {
    super();
  }

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  protected LeaderboardItemModel.LeaderboardItemHolder createNewHolder(android.view.ViewParent parent) {
    // A fresh holder for each new view; its binding is filled in by bindView.
    return new LeaderboardItemHolder();
  }

  @Override
  public void handlePostBind(LeaderboardItemModel.LeaderboardItemHolder object, int position) {
    OnModelBoundListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> listener;
    // Reading the field into a local once means the null check and the call use the same listener.
    if ((listener = onModelBoundListener) != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change made by bind or by that listener is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LeaderboardItemModel.LeaderboardItemHolder object, int position) {
    // Runs before bind to catch changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public LeaderboardItemModel_ setId(long id) {
    // Calls super.id directly, because this class's id override calls setId and would loop back
    // here.
    super.id(id);
    return this;
  }

  public LeaderboardItemModel_ setFinalResults(boolean isFinalResults) {
    // Each setter makes the onMutation call before writing its field, and new setters should keep
    // that order.
    onMutation();
    this.isFinalResults = isFinalResults;
    return this;
  }

  public LeaderboardItemModel_ setItem(GoalConfig item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LeaderboardItemModel_)) {
      return false;
    }
    // The parent's equals covers the base model state, such as the id.
    if (!super.equals(object)) {
      return false;
    }
    LeaderboardItemModel_ that = (LeaderboardItemModel_)object;
    // Listeners are only checked for being set or not, so two models holding different listeners
    // of the same kind still match here.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null items match, but one null item against a non-null item does
    // not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (isFinalResults != that.isFinalResults) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (showArrow != that.showArrow) {
      return false;
    }
    // Click listeners are compared with equals. Unless the listener's class overrides equals, that
    // is identity, so a listener created anew differs from the old one.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  public LeaderboardItemModel_ setOnClickListener(View.OnClickListener listener) {
    onMutation();
    onClickListener = listener;
    return this;
  }

  public LeaderboardItemModel_ setRank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public LeaderboardItemModel_ setShowArrow(boolean showArrow) {
    onMutation();
    this.showArrow = showArrow;
    return this;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. Since showArrow is the
    // second-to-last term, flipping it from false to true changes the int result by exactly 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (isFinalResults ? 1 : 0);
    result = 31 * result + rank;
    result = 31 * result + (showArrow ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(LeaderboardItemModel.LeaderboardItemHolder object) {
    // The parent's unbind runs first, and only then does the unbound listener see the holder.
    super.unbind(object);
    OnModelUnboundListener<LeaderboardItemModel_, LeaderboardItemModel.LeaderboardItemHolder> listener;
    if ((listener = onModelUnboundListener) != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo call stays ahead of addWithDebugValidation.
    super.addTo(controller);
    // addWithDebugValidation stores the hash code at add time, which the pre-bind and post-bind
    // checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The parent's own text follows the closing brace, after this model's fields.
    return "LeaderboardItem_{" +
        "leaderboardItem=" + item +
        ", isFinalResults=" + isFinalResults +
        ", rank=" + rank +
        ", showArrow=" + showArrow +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
