/*
 * Holds the five counts of one challenge-history total row for an Epoxy list and draws them
 * through a ChallengeHistoryTotal.Holder with the team_detail_challenges_history_total layout. A
 * caller fills the counts with the setters and then passes the model to an EpoxyController with
 * addTo. From then on, handlePreBind and handlePostBind check that the model's state is the same
 * as when it was added, so every setter call belongs before addTo. equals and hashCode cover the
 * five counts, the base model state and whether each listener is set. Epoxy uses them to decide
 * whether a model with the same id must be rebound.
 */
package com.galmera.stroll.android.team.teamdetails.challenges.challengehistory;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galmera.stroll.android.R;

public class ChallengeHistoryTotalModel_ extends ChallengeHistoryTotal
    implements GeneratedModel<ChallengeHistoryTotal.Holder> {
  /**
   * Optional callbacks, where null means none. In this class only boundListener and
   * unboundListener are ever invoked, but all four count in equals and hashCode by presence alone.
   */
  private OnModelBoundListener<ChallengeHistoryTotalModel_, ChallengeHistoryTotal.Holder> boundListener;
  private OnModelUnboundListener<ChallengeHistoryTotalModel_, ChallengeHistoryTotal.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<ChallengeHistoryTotalModel_, ChallengeHistoryTotal.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ChallengeHistoryTotalModel_, ChallengeHistoryTotal.Holder> visibilityChangedListener;

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  protected ChallengeHistoryTotal.Holder createNewHolder(ViewParent parent) {
    // Every call returns a new, separate holder, and the parent argument is not used here.
    return new ChallengeHistoryTotal.Holder();
  }

  /**
   * Every setter calls onMutation before writing its field and returns this, so calls can be
   * chained.
   */
  public ChallengeHistoryTotalModel_ setFirstPlaces(int firstPlaceCount) {
    this.onMutation();
    this.firstPlaces = firstPlaceCount;
    return this;
  }

  @Override
  public void handlePostBind(final ChallengeHistoryTotal.Holder holder, int position) {
    // The listener runs before the validateStateHasNotChangedSinceAdded call below, so that call
    // comes after anything the listener does.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ChallengeHistoryTotal.Holder object, int position) {
    // Fails if any setter changed the model after addTo. For example, calling setFirstPlaces(3) on
    // an already added model is reported here, before the bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ChallengeHistoryTotalModel_ setId(long id) {
    // Calls super.id rather than this.id because id(long) forwards to this method.
    super.id(id);
    return this;
  }

  public ChallengeHistoryTotalModel_ setLostPlaces(int lostPlaceCount) {
    this.onMutation();
    this.lostPlaces = lostPlaceCount;
    return this;
  }

  public ChallengeHistoryTotalModel_ setSecondPlaces(int secondPlaceCount) {
    this.onMutation();
    this.secondPlaces = secondPlaceCount;
    return this;
  }

  public ChallengeHistoryTotalModel_ setThirdPlaces(int thirdPlaceCount) {
    this.onMutation();
    this.thirdPlaces = thirdPlaceCount;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChallengeHistoryTotalModel_)) {
      return false;
    }
    // The base model state is checked first, so two models with equal counts but different
    // inherited state still differ.
    if (!super.equals(o)) {
      return false;
    }
    ChallengeHistoryTotalModel_ that = (ChallengeHistoryTotalModel_) o;
    // Listeners are compared only by whether they are set
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The counts are compared as plain ints, and all five must match.
    if (totalChallenges != that.totalChallenges) {
      return false;
    }
    if (firstPlaces != that.firstPlaces) {
      return false;
    }
    if (secondPlaces != that.secondPlaces) {
      return false;
    }
    if (thirdPlaces != that.thirdPlaces) {
      return false;
    }
    if (lostPlaces != that.lostPlaces) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals, in the same order, with the usual factor of 31, so equal
    // models get equal hashes. Overflow wraps silently. Example: from a base hash h, with only
    // boundListener set and all counts zero, the result is h·31^9 + 31^8.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + totalChallenges;
    result = 31 * result + firstPlaces;
    result = 31 * result + secondPlaces;
    result = 31 * result + thirdPlaces;
    result = 31 * result + lostPlaces;
    return result;
  }

  public ChallengeHistoryTotalModel_ setTotalChallenges(int totalCount) {
    // This method and total(int) write the same field, so either name may be used.
    this.onMutation();
    this.totalChallenges = totalCount;
    return this;
  }

  @Override
  public void unbind(ChallengeHistoryTotal.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The same controller goes to super.addTo and then to addWithDebugValidation.
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Prints the five counts, followed by the base model's own string.
    return "ChallengeHistoryTotal_{"
        + "totalChallenges=" + totalChallenges
        + ", firstPlaces=" + firstPlaces
        + ", secondPlaces=" + secondPlaces
        + ", thirdPlaces=" + thirdPlaces
        + ", lostPlaces=" + lostPlaces
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless the base model is given another one.
    return R.layout.team_detail_challenges_history_total;
  }

  // Builder-style setters under the names the callers use.

  public ChallengeHistoryTotalModel_ total(int total) {
      // Same effect as setTotalChallenges. The methods below map in the same way: statusOneCount
      // sets firstPlaces, statusTwoCount sets secondPlaces, statusThreeCount sets thirdPlaces and
      // negativeCount sets lostPlaces.
      onMutation();
      this.totalChallenges = total;
      return this;
  }

  public ChallengeHistoryTotalModel_ statusOneCount(int statusOneCount) {
      onMutation();
      this.firstPlaces = statusOneCount;
      return this;
  }

  public ChallengeHistoryTotalModel_ statusTwoCount(int statusTwoCount) {
      onMutation();
      this.secondPlaces = statusTwoCount;
      return this;
  }

  public ChallengeHistoryTotalModel_ statusThreeCount(int statusThreeCount) {
      onMutation();
      this.thirdPlaces = statusThreeCount;
      return this;
  }

  public ChallengeHistoryTotalModel_ negativeCount(int negativeCount) {
      onMutation();
      this.lostPlaces = negativeCount;
      return this;
  }
}
