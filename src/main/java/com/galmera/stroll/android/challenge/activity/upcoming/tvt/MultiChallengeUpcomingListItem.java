package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;
import com.galmera.stroll.android.R;

/**
 * Generated Epoxy model for a team row of the upcoming multi-team challenge list.
 */
public class MultiChallengeUpcomingListItem extends MultiChallengeUpcomingListModel
    implements u<MultiChallengeUpcomingListModel.Holder> {
  /**
   * None of the four listener fields is assigned in this class; equals and hashCode look only at
   * whether each one is null.
   */
  private i0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelBoundListener;
  private m0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelUnboundListener;
  private o0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelVisibilityStateChangedListener;
  private n0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> onModelVisibilityChangedListener;

  /**
   * setId calls super.B0. Calling B0 there instead would recurse back here without end.
   */
  @Override
  public com.airbnb.epoxy.q B0(long id) {
    setId(id);
    return this;
  }

  @Override
  protected MultiChallengeUpcomingListModel.Holder S0() {
    return new MultiChallengeUpcomingListModel.Holder();
  }

  @Override
  public void E(MultiChallengeUpcomingListModel.Holder holder, int position) {
    i0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> boundListener = onModelBoundListener;
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    O0("The model was changed during the bind call.", position);
  }

  @Override
  public void e0(t viewHolder, MultiChallengeUpcomingListModel.Holder holder, int position) {
    O0("The model was changed between being added to the controller and being bound.", position);
  }

  public MultiChallengeUpcomingListItem setId(long id) {
    super.B0(id);
    return this;
  }

  public MultiChallengeUpcomingListItem setIsInKms(boolean isInKms) {
    I0();
    this.isInKms = isInKms;
    return this;
  }

  public MultiChallengeUpcomingListItem setIsYetToJoin(boolean isYetToJoin) {
    I0();
    this.isYetToJoin = isYetToJoin;
    return this;
  }

  public MultiChallengeUpcomingListItem setMembersAverage(double membersAverage) {
    I0();
    this.membersAverage = membersAverage;
    return this;
  }

  /**
   * Value equality over every bound field, on top of super.equals. Listeners count only as null or
   * non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultiChallengeUpcomingListItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultiChallengeUpcomingListItem other = (MultiChallengeUpcomingListItem) o;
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
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Double.compare(other.membersAverage, membersAverage) != 0) {
      return false;
    }
    if (isInKms != other.isInKms) {
      return false;
    }
    if (isYetToJoin != other.isYetToJoin) {
      return false;
    }
    // The controller builds a new lambda for each row on every build, and lambdas compare by
    // identity, so rebuilt rows never equal the previous ones here.
    View.OnClickListener clickListener = this.clickListener;
    View.OnClickListener otherClickListener = other.clickListener;
    if (clickListener != null ? !clickListener.equals(otherClickListener) : otherClickListener != null) {
      return false;
    }
    return true;
  }

  public MultiChallengeUpcomingListItem setOnClickListener(View.OnClickListener clickListener) {
    I0();
    this.clickListener = clickListener;
    return this;
  }

  public MultiChallengeUpcomingListItem setShouldShowCardView(boolean shouldShowCardView) {
    I0();
    this.shouldShowCardView = shouldShowCardView;
    return this;
  }

  public MultiChallengeUpcomingListItem setTeamMemberCount(long teamMemberCount) {
    I0();
    this.teamMemberCount = teamMemberCount;
    return this;
  }

  /**
   * This mixes the fields equals compares, in the same order, with the multiply-by-31 step.
   * Whenever equals holds, the hashes must match.
   */
  @Override
  public int hashCode() {
    int result = (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
        + (onModelUnboundListener != null ? 1 : 0)) * 31 + (onModelVisibilityStateChangedListener != null ? 1 : 0))
        * 31 + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31 + (shouldShowCardView ? 1 : 0)) * 31;
    String teamName = this.teamName;
    int result1 = (result + (teamName != null ? teamName.hashCode() : 0)) * 31;
    // The long is folded with x ^ (x >>> 32): 5,000,000,000 (0x1_2A05_F200) gives 0x2A05_F201.
    long teamMemberCount = this.teamMemberCount;
    int result2 = (result1 + (int) (teamMemberCount ^ teamMemberCount >>> 32)) * 31 + victoryMarkers;
    // The same fold runs on the raw bits of membersAverage, matching the Double.compare test in
    // equals.
    long doubleToLongBits = Double.doubleToLongBits(membersAverage);
    int result3 = (((result2 * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31 + (isInKms ? 1 : 0)) * 31
        + (isYetToJoin ? 1 : 0)) * 31;
    View.OnClickListener clickListener = this.clickListener;
    return result3 + (clickListener != null ? clickListener.hashCode() : 0);
  }

  public MultiChallengeUpcomingListItem setTeamName(String teamName) {
    I0();
    this.teamName = teamName;
    return this;
  }

  @Override
  public void N0(MultiChallengeUpcomingListModel.Holder holder) {
    super.N0(holder);
    m0<MultiChallengeUpcomingListItem, MultiChallengeUpcomingListModel.Holder> unboundListener = this.onModelUnboundListener;
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  public MultiChallengeUpcomingListItem setVictoryMarkers(int victoryMarkers) {
    I0();
    this.victoryMarkers = victoryMarkers;
    return this;
  }

  @Override
  public void o0(m_2 controller) {
    super.o0(controller);
    p0(controller);
  }

  @Override
  public String toString() {
    // The string labels itself MultiChallengeUpcomingListModel_ and names the click field
    // onClickListener, so logs show those names.
    return "MultiChallengeUpcomingListModel_{shouldShowCardView=" + shouldShowCardView + ", teamName=" + teamName
        + ", teamMemberCount=" + teamMemberCount
        + ", victoryMarkers=" + victoryMarkers + ", membersAverage=" + membersAverage + ", isInKms=" + isInKms
        + ", isYetToJoin=" + isYetToJoin
        + ", onClickListener=" + clickListener + "}" + super.toString();
  }

  /**
   * The Holder binding reads card_view through team_members_average by id, so this layout carries
   * those six views.
   */
  @Override
  protected int u0() {
    return R.layout.challenge_multi_upcoming_team_item;
  }
}
