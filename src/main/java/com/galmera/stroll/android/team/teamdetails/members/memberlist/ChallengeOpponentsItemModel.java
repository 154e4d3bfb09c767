/*
 * Concrete Epoxy model for the row that shows a team's challenge opponents: it creates the holder,
 * names the layout and holds the opponents list. A controller adds it through addTo, which
 * registers it for Epoxy's debug validation. When the row binds, handlePreBind and handlePostBind
 * check that the model's hashCode has not changed since it was added, so equals and hashCode must
 * cover every field the row shows.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.data.Team;

import java.util.List;

public class ChallengeOpponentsItemModel
        extends ChallengeOpponentsItem
        implements GeneratedModel<ChallengeOpponentsItem.Holder> {
  /**
   * Only whether each listener is null takes part in equals and hashCode, so two models that
   * differ only in which non-null listener they carry compare equal.
   */
  private OnModelBoundListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> onBindListener;
  private OnModelUnboundListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> onVisibilityChangedListener;
  private OnModelVisibilityChangedListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> onVisibilityStateChangedListener;

  /**
   * Overrides the base id setter to go through withId, so a call made on the base type sets the
   * same id and still returns this model.
   */
  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  @Override
  protected ChallengeOpponentsItem.Holder createNewHolder(ViewParent parent) {
    return new ChallengeOpponentsItem.Holder();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is caught by the check that follows.
   */
  @Override
  public void handlePostBind(ChallengeOpponentsItem.Holder holder, int position) {
    OnModelBoundListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding with debug validation on, so a change made to the model after addTo but
   * before it reaches the screen is caught here instead of being shown.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder model, ChallengeOpponentsItem.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.team_detail_member_list_challenge_opponents;
  }

  public ChallengeOpponentsItemModel withId(long id) {
    super.id(id);
    return this;
  }

  public ChallengeOpponentsItemModel setOpponents(List<Team> opponents) {
    // Every setter calls onMutation() before it assigns. Keep that order in any setter added here.
    onMutation();
    this.opponents = opponents;
    return this;
  }

  @Override
  public void unbind(ChallengeOpponentsItem.Holder holder) {
    super.unbind(holder);
    OnModelUnboundListener<ChallengeOpponentsItemModel, ChallengeOpponentsItem.Holder> listener = onUnbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof ChallengeOpponentsItemModel)) { return false; }
    if (!super.equals(o)) { return false; }
    ChallengeOpponentsItemModel that = (ChallengeOpponentsItemModel) o;
    if (onBindListener == null != (that.onBindListener == null)) {
      return false;
    }
    if (onUnbindListener == null != (that.onUnbindListener == null)) {
      return false;
    }
    if (onVisibilityChangedListener == null != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    // List.equals compares elements in order using Team.equals, so [A, B] and [B, A] count as
    // different opponents and Epoxy's diff treats the row as changed.
    if (opponents != null ? !opponents.equals(that.opponents) : that.opponents != null) {
      return false;
    }
    return true;
  }

  /**
   * Must stay in step with equals: the same fields, with the listeners reduced to 1 or 0 by
   * nullness. Changing the opponents list in place after adding changes this value and trips the
   * bind checks.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (opponents != null ? opponents.hashCode() : 0);
    return result;
  }

  /**
   * super.addTo must run first; addWithDebugValidation then stores the current hashCode as the
   * baseline the bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ChallengeOpponentsItem_{"
        + "opponents=" + opponents
        + "}"
        + super.toString();
  }
}
