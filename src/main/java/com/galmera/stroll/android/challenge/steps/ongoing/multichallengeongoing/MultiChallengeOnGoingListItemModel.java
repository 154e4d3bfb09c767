/*
 * Concrete list-row model used by the controller. Chainable setters fill the row fields, each
 * first calling onMutation. equals and hashCode compare every row field, so the list can tell
 * changed rows from unchanged ones. Bind hooks check that the model was not altered after it was
 * added. The optional bound, unbound and visibility listeners are compared only by whether they
 * are set.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MultiChallengeOnGoingListItemModel extends MultiChallengeOnGoingListItem implements GeneratedModel<MultiChallengeOnGoingListItem.Holder> {
  /**
   * Equality and hashing look only at whether each of these four listeners is set, not at which
   * listener it is.
   */
  private OnModelBoundListener<MultiChallengeOnGoingListItemModel, MultiChallengeOnGoingListItem.Holder> boundListener;

  private OnModelUnboundListener<MultiChallengeOnGoingListItemModel, MultiChallengeOnGoingListItem.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<MultiChallengeOnGoingListItemModel, MultiChallengeOnGoingListItem.Holder> visibilityStateListener;

  private OnModelVisibilityChangedListener<MultiChallengeOnGoingListItemModel, MultiChallengeOnGoingListItem.Holder> visibilityListener;

  /**
   * Delegates to setId, which calls super.id rather than this.id, so the override does not
   * recurse.
   */
  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  protected MultiChallengeOnGoingListItem.Holder createNewHolder(android.view.ViewParent parent) {
    return new MultiChallengeOnGoingListItem.Holder();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePostBind(MultiChallengeOnGoingListItem.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Compares the model's current state with the state recorded when it was added at this
    // position, and uses the given message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePreBind(EpoxyViewHolder viewHolder, MultiChallengeOnGoingListItem.Holder holder, int position) {
    // Runs the same check before bind, catching changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public MultiChallengeOnGoingListItemModel setId(long id) {
    super.id(id);
    return this;
  }

  public MultiChallengeOnGoingListItemModel setInKms(boolean isInKms) {
    // Every setter calls onMutation before writing its field; keep that order in any new setter.
    onMutation();
    this.isInKms = isInKms;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setUserTeam(boolean isUserTeam) {
    onMutation();
    this.isUserTeam = isUserTeam;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MultiChallengeOnGoingListItemModel)) return false;
    // super.equals compares the inherited model state first, and then each row field is checked in
    // turn.
    if (!super.equals(o)) return false;

    MultiChallengeOnGoingListItemModel that = (MultiChallengeOnGoingListItemModel) o;

    // Listeners count only by null-ness, so two models holding different non-null bound listeners
    // can still be equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isUserTeam != that.isUserTeam) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    // teamName is compared null-safely: two nulls are equal, while null against a name is not.
    if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
      return false;
    }
    if (victorPoints != that.victorPoints) {
      return false;
    }
    if (victoryMarkersReward != that.victoryMarkersReward) {
      return false;
    }
    if (teamMemberCount != that.teamMemberCount) {
      return false;
    }
    if (isInKms != that.isInKms) {
      return false;
    }
    // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from -0.0,
    // unlike ==.
    if (Double.compare(that.teamDistance, teamDistance) != 0) {
      return false;
    }
    if (Float.compare(that.progress, progress) != 0) {
      return false;
    }
    if (progressColor != that.progressColor) {
      return false;
    }
    // The click listener is compared with equals, so a new listener object makes the model unequal
    // even if it behaves the same.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  public MultiChallengeOnGoingListItemModel setOnClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setProgress(float progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setProgressColor(int progressColor) {
    onMutation();
    this.progressColor = progressColor;
    return this;
  }

  /**
   * Mixes the same fields as equals with the factor 31, so equal models hash alike. Each listener
   * adds only 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isUserTeam ? 1 : 0);
    result = 31 * result + rank;
    result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
    result = 31 * result + victorPoints;
    result = 31 * result + victoryMarkersReward;
    // Folds the long's high 32 bits into the low ones before the int cast, so counts beyond the
    // int range still affect the hash.
    result = 31 * result + (int) (teamMemberCount ^ (teamMemberCount >>> 32));
    result = 31 * result + (isInKms ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(teamDistance);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // Both +0.0f and -0.0f hash to 0, because -0.0f != +0.0f is false. equals still tells them
    // apart, which is allowed because unequal objects may share a hash.
    result = 31 * result + (progress != +0.0f ? Float.floatToIntBits(progress) : 0);
    result = 31 * result + progressColor;
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  public MultiChallengeOnGoingListItemModel setRank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setTeamDistance(double teamDistance) {
    onMutation();
    this.teamDistance = teamDistance;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setTeamMemberCount(long teamMemberCount) {
    onMutation();
    this.teamMemberCount = teamMemberCount;
    return this;
  }

  public MultiChallengeOnGoingListItemModel setTeamName(String teamName) {
    onMutation();
    this.teamName = teamName;
    return this;
  }

  @Override
  public void unbind(MultiChallengeOnGoingListItem.Holder holder) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public MultiChallengeOnGoingListItemModel setVictorPoints(int victorPoints) {
    onMutation();
    this.victorPoints = victorPoints;
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  public MultiChallengeOnGoingListItemModel setVictoryMarkersReward(int victoryMarkersReward) {
    onMutation();
    this.victoryMarkersReward = victoryMarkersReward;
    return this;
  }

  @Override
  public String toString() {
    // Lists the row fields, leaving out the four optional listeners, and then appends the
    // inherited text.
    return "MultiChallengeOnGoingListItem_{"
        + "isUserTeam=" + isUserTeam
        + ", rank=" + rank
        + ", teamName=" + teamName
        + ", victorPoints=" + victorPoints
        + ", victoryMarkersReward=" + victoryMarkersReward
        + ", teamMemberCount=" + teamMemberCount
        + ", isInKms=" + isInKms
        + ", teamDistance=" + teamDistance
        + ", progress=" + progress
        + ", progressColor=" + progressColor
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
