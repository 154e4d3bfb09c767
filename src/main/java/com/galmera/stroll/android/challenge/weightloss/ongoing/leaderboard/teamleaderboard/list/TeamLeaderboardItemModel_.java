/*
 * Concrete Epoxy model for team rows. Chainable setters call onMutation and then fill the fields
 * the parent's bind reads, and equals and hashCode cover those fields, so Epoxy can tell when a
 * row needs rebinding. addTo adds the model and records its hash code, and the pre-bind and
 * post-bind hooks check that the hash has not changed since then. Listener fields count in
 * equality only by being set or not.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list;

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

public class TeamLeaderboardItemModel_ extends TeamLeaderboardItemModel implements GeneratedModel<TeamLeaderboardItemModel.TeamLeaderboardItemHolder> {
  /**
   * When set, handlePostBind runs it after each bind.
   */
  private OnModelBoundListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> onModelBoundListener;

  /**
   * When set, unbind runs it after the parent's unbind.
   */
  private OnModelUnboundListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> onModelVisibilityChangedListener;

  public TeamLeaderboardItemModel_() {
    super();
  }

  @Override
  public EpoxyModel id(long id) {
    // Goes through setId, so the base id call and the chainable setter both reach super.id and
    // return this model.
    setId(id);
    return this;
  }

  @Override
  protected TeamLeaderboardItemModel.TeamLeaderboardItemHolder createNewHolder(android.view.ViewParent parent) {
    // A fresh holder for each new view; bindView fills its binding later.
    return new TeamLeaderboardItemHolder();
  }

  @Override
  public void handlePostBind(TeamLeaderboardItemModel.TeamLeaderboardItemHolder object, int position) {
    OnModelBoundListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> listener;
    // Copying the field to a local keeps the null check and the call on one listener.
    if ((listener = onModelBoundListener) != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change made during bind or by that listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, TeamLeaderboardItemModel.TeamLeaderboardItemHolder object,
      int position) {
    // Catches a change made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public TeamLeaderboardItemModel_ setId(long id) {
    // Must call super.id rather than this class's id, which calls back into setId.
    super.id(id);
    return this;
  }

  public TeamLeaderboardItemModel_ setItem(GoalConfig item) {
    // Each setter makes the onMutation call before writing its field, and new setters should keep
    // that order.
    onMutation();
    this.item = item;
    return this;
  }

  public TeamLeaderboardItemModel_ setOnClickListener(View.OnClickListener listener) {
    onMutation();
    onClickListener = listener;
    return this;
  }

  public TeamLeaderboardItemModel_ setRank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public TeamLeaderboardItemModel_ setShowUpdateWeight(boolean showUpdateWeight) {
    onMutation();
    this.showUpdateWeight = showUpdateWeight;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TeamLeaderboardItemModel_)) {
      return false;
    }
    // The parent's equals covers the base model state, such as the id.
    if (!super.equals(object)) {
      return false;
    }
    TeamLeaderboardItemModel_ that = (TeamLeaderboardItemModel_)object;
    // Only the presence of each listener matters here, not which listener it is.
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
    // Null-safe: two null items are equal, but a null item against a set item is not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (showUpdateWeight != that.showUpdateWeight) {
      return false;
    }
    // Compared with equals, which is identity unless the listener's class overrides it.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(TeamLeaderboardItemModel.TeamLeaderboardItemHolder object) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(object);
    OnModelUnboundListener<TeamLeaderboardItemModel_, TeamLeaderboardItemModel.TeamLeaderboardItemHolder> listener;
    if ((listener = onModelUnboundListener) != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Since showUpdateWeight is the second-to-last term, switching
    // it from false to true changes the int result by exactly 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + rank;
    result = 31 * result + (showUpdateWeight ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must come first; addWithDebugValidation then stores the hash code that the bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The parent's own text follows the closing brace, after this model's fields.
    return "LeaderboardItem_{" +
        "leaderboardItem=" + item +
        ", rank=" + rank +
        ", showUpdateWeight=" + showUpdateWeight +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
