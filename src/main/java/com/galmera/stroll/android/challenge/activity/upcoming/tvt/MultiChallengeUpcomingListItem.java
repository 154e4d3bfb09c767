/*
 * Holds one team row of the upcoming multi-team challenge list as an Epoxy model, drawn with the
 * layout from getDefaultLayout. Its set-methods call onMutation() and then write the package
 * fields that MultiChallengeUpcomingListModel.bind reads. They return this so a controller can
 * chain them and end with addTo. addTo records a hash code that the pre- and post-bind hooks check
 * against. equals and hashCode cover every bound value plus whether each listener field is set.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galmera.stroll.android.R;

/**
 * Generated Epoxy model for a team row of the upcoming multi-team challenge list.
 */
public class MultiChallengeUpcomingListItem extends MultiChallengeUpcomingListModel
    implements GeneratedModel<MultiChallengeUpcomingListModel.Holder> {
  /**
   * Only whether these listeners are set counts toward equals and hashCode.
   */
  private OnModelBoundListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelBoundListener;
  private OnModelUnboundListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelVisibilityChangedListener;

  /**
   * setId calls super.id(long). Calling id(long) there instead would recurse back here without end.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  protected MultiChallengeUpcomingListModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Each view gets its own holder; the parent is not used.
    return new MultiChallengeUpcomingListModel.Holder();
  }

  @Override
  public void handlePostBind(MultiChallengeUpcomingListModel.Holder holder, int position) {
    // Read into a local so the null check and the call use one reference.
    OnModelBoundListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> boundListener = onModelBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener runs, so changes made from that listener are caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, MultiChallengeUpcomingListModel.Holder holder, int position) {
    // Compares the current hash with the one recorded in addTo, so any set-method called after
    // adding makes this fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls super.id directly and, unlike the other set-methods, does not call onMutation() first.
   */
  public MultiChallengeUpcomingListItem setId(long id) {
    super.id(id);
    return this;
  }

  public MultiChallengeUpcomingListItem setIsInKms(boolean isInKms) {
    onMutation();
    this.isInKms = isInKms;
    return this;
  }

  public MultiChallengeUpcomingListItem setIsYetToJoin(boolean isYetToJoin) {
    onMutation();
    this.isYetToJoin = isYetToJoin;
    return this;
  }

  /**
   * Stored as given. bind converts it to miles when isInKms is false, so callers pass it in
   * kilometres.
   */
  public MultiChallengeUpcomingListItem setMembersAverage(double membersAverage) {
    onMutation();
    this.membersAverage = membersAverage;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this class can match, and the superclass equals must hold first.
    if (!(o instanceof MultiChallengeUpcomingListItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultiChallengeUpcomingListItem other = (MultiChallengeUpcomingListItem) o;
    // Listeners compare only by null-ness.
    if ((onModelBoundListener == null ? 1 : 0) != (other.onModelBoundListener == null ? 1 : 0)) {
      return false;
    }
    if ((onModelUnboundListener == null ? 1 : 0) != (other.onModelUnboundListener == null ? 1 : 0)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
        != (other.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null ? 1 : 0)
        != (other.onModelVisibilityChangedListener == null ? 1 : 0)) {
      return false;
    }
    if (shouldShowCardView != other.shouldShowCardView) {
      return false;
    }
    String teamName = this.teamName;
    if (teamName != null ? !teamName.equals(other.teamName) : other.teamName != null) {
      return false;
    }
    if (teamMemberCount != other.teamMemberCount) {
      return false;
    }
    if (this.victoryMarkers != other.victoryMarkers) {
      return false;
    }
    // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
    // bit-based hash below.
    if (Double.compare(other.membersAverage, membersAverage) != 0) {
      return false;
    }
    if (isInKms != other.isInKms) {
      return false;
    }
    if (isYetToJoin != other.isYetToJoin) {
      return false;
    }
    // Compared with the listener's own equals. A lambda does not override it, so a lambda created
    // fresh on every build makes the row differ from the previous build's.
    View.OnClickListener clickListener = this.clickListener;
    View.OnClickListener otherClickListener = other.clickListener;
    if (clickListener != null ? !clickListener.equals(otherClickListener) : otherClickListener != null) {
      return false;
    }
    return true;
  }

  public MultiChallengeUpcomingListItem setOnClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public MultiChallengeUpcomingListItem setShouldShowCardView(boolean shouldShowCardView) {
    onMutation();
    this.shouldShowCardView = shouldShowCardView;
    return this;
  }

  public MultiChallengeUpcomingListItem setTeamMemberCount(long teamMemberCount) {
    onMutation();
    this.teamMemberCount = teamMemberCount;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds the values in equals order, multiplying by 31 at each step; each listener that is set
    // adds 1.
    int result = (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
        + (onModelUnboundListener != null ? 1 : 0)) * 31 + (onModelVisibilityStateChangedListener != null ? 1 : 0))
        * 31 + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31 + (shouldShowCardView ? 1 : 0)) * 31;
    String teamName = this.teamName;
    int result1 = (result + (teamName != null ? teamName.hashCode() : 0)) * 31;
    long teamMemberCount = this.teamMemberCount;
    // The long folds as x ^ (x >>> 32), because >>> binds before ^. For example, 7 stays 7, and
    // 0x100000000 folds to 1 after the int cast.
    int result2 = (result1 + (int) (teamMemberCount ^ teamMemberCount >>> 32)) * 31 + victoryMarkers;
    // Folding the double's raw bits keeps the hash consistent with Double.compare in equals,
    // because equal bit patterns hash the same.
    long doubleToLongBits = Double.doubleToLongBits(membersAverage);
    int result3 = (((result2 * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31 + (isInKms ? 1 : 0)) * 31
        + (isYetToJoin ? 1 : 0)) * 31;
    View.OnClickListener clickListener = this.clickListener;
    return result3 + (clickListener != null ? clickListener.hashCode() : 0);
  }

  public MultiChallengeUpcomingListItem setTeamName(String teamName) {
    onMutation();
    this.teamName = teamName;
    return this;
  }

  @Override
  public void unbind(MultiChallengeUpcomingListModel.Holder holder) {
    super.unbind(holder);
    // The superclass unbind runs before the listener is told.
    OnModelUnboundListener<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> unboundListener = this.onModelUnboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public MultiChallengeUpcomingListItem setVictoryMarkers(int victoryMarkers) {
    onMutation();
    this.victoryMarkers = victoryMarkers;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo. It records the hash baseline for the bind checks and rejects adding
    // the same model twice.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "MultiChallengeUpcomingListModel_{shouldShowCardView=" + shouldShowCardView + ", teamName=" + teamName
        + ", teamMemberCount=" + teamMemberCount
        + ", victoryMarkers=" + victoryMarkers + ", membersAverage=" + membersAverage + ", isInKms=" + isInKms
        + ", isYetToJoin=" + isYetToJoin
        + ", onClickListener=" + clickListener + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Every row uses this single layout, so all six ids that the Holder binds must exist in it.
    return R.layout.challenge_multi_upcoming_team_item;
  }
}
