/*
 * Concrete Epoxy model for one member row of the team member list: it creates the MemberModel
 * holder, names the member row layout and exposes a chaining setter for each field the row
 * displays or reacts to. The controller adds it through addTo, which records its hashCode for
 * debug validation, and at bind time handlePreBind and handlePostBind compare that recorded value
 * with the current one. equals decides whether Epoxy's diff treats a rebuilt row as changed, and
 * unbind hands off to the parent before calling any unbind listener.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.view.View;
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

/**
 * Epoxy model for one member row. Every setter calls onMutation() before it assigns. A new field
 * needs a setter like these plus entries in equals, hashCode and toString; otherwise changes to it
 * go unseen by the diff and the bind checks.
 */
public class MemberItemModel
        extends MemberModel
        implements GeneratedModel<MemberModel.Holder> {
  /**
   * As in equals and hashCode below, only the nullness of these four listeners counts, so swapping
   * one non-null listener for another leaves the model equal.
   */
  private OnModelBoundListener<MemberItemModel, MemberModel.Holder> onBindListener;
  private OnModelUnboundListener<MemberItemModel, MemberModel.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<MemberItemModel, MemberModel.Holder> onVisibilityChangedListener;
  private OnModelVisibilityChangedListener<MemberItemModel, MemberModel.Holder> onVisibilityStateChangedListener;

  /**
   * Routes the base id setter through withId so either call sets the same id and returns this
   * model.
   */
  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  @Override
  protected MemberModel.Holder createNewHolder(ViewParent parent) {
    return new MemberModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout id MemberDividerDecoration compares the next item's view type against to
    // find where a run of member rows ends, so changing it here means changing it there.
    return R.layout.team_detail_member_list_member;
  }

  public MemberItemModel withId(long id) {
    super.id(id);
    return this;
  }

  public MemberItemModel setFinalResult(boolean isFinalResult) {
    onMutation();
    this.isFinalResult = isFinalResult;
    return this;
  }

  public MemberItemModel setGroupAdmin(boolean isGroupAdmin) {
    onMutation();
    this.isGroupAdmin = isGroupAdmin;
    return this;
  }

  public MemberItemModel setInKms(boolean isInKms) {
    onMutation();
    this.isInKms = isInKms;
    return this;
  }

  public MemberItemModel setMe(boolean isMe) {
    onMutation();
    this.isMe = isMe;
    return this;
  }

  public MemberItemModel setTeamAdmin(boolean isTeamAdmin) {
    onMutation();
    this.isTeamAdmin = isTeamAdmin;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must come first; addWithDebugValidation then stores the current hashCode as the
    // baseline the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The listener counts in equals and hashCode through its own equals, which for a lambda or
   * anonymous class created anew on each build is identity, so such a model never equals the
   * previous one and the row rebinds every time.
   */
  public MemberItemModel setOnClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  /**
   * Same rule as setOnClickListener: a new callback instance on each build makes the row differ
   * from the previous one.
   */
  public MemberItemModel setOptionsClickListener(MemberModel.MemberMenuListener callback) {
    onMutation();
    this.optionsClickListener = callback;
    return this;
  }

  public MemberItemModel setDistanceKms(double distanceKms) {
    onMutation();
    this.distanceKms = distanceKms;
    return this;
  }

  public MemberItemModel setPerDayKms(double perDayKms) {
    onMutation();
    this.perDayKms = perDayKms;
    return this;
  }

  public MemberItemModel setRank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public MemberItemModel setShowChangeAdminState(boolean showChangeAdminState) {
    onMutation();
    this.showChangeAdminState = showChangeAdminState;
    return this;
  }

  public MemberItemModel setShowMore(boolean showMore) {
    onMutation();
    this.showMore = showMore;
    return this;
  }

  public MemberItemModel setShowRemoveSubscription(boolean showRemoveSubscription) {
    onMutation();
    this.showRemoveSubscription = showRemoveSubscription;
    return this;
  }

  @Override
  public void unbind(MemberModel.Holder holder) {
    // The parent's unbind runs before the listener, so the listener sees the holder after that
    // cleanup.
    super.unbind(holder);
    OnModelUnboundListener<MemberItemModel, MemberModel.Holder> listener = onUnbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  public MemberItemModel setUserName(String userName) {
    onMutation();
    this.userName = userName;
    return this;
  }

  public MemberItemModel setWhoDistance(int whoDistance) {
    onMutation();
    this.whoDistance = whoDistance;
    return this;
  }

  @Override
  public void handlePostBind(MemberModel.Holder holder, int position) {
    // The bound listener runs first, so a change it makes to the model is caught by the hash check
    // that follows instead of going unnoticed.
    OnModelBoundListener<MemberItemModel, MemberModel.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, MemberModel.Holder holder, int position) {
    // With debug validation on, this fails when the model was changed between addTo and binding,
    // for example by calling a setter on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof MemberItemModel)) { return false; }
    if (!super.equals(o)) { return false; }
    MemberItemModel that = (MemberItemModel) o;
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
    if (isFinalResult != that.isFinalResult) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (showMore != that.showMore) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
    // doubleToLongBits values used in hashCode, so models that compare equal here also hash alike.
    if (Double.compare(that.distanceKms, distanceKms) != 0) {
      return false;
    }
    if (Double.compare(that.perDayKms, perDayKms) != 0) {
      return false;
    }
    if (whoDistance != that.whoDistance) {
      return false;
    }
    if (isInKms != that.isInKms) {
      return false;
    }
    if (isMe != that.isMe) {
      return false;
    }
    if (isTeamAdmin != that.isTeamAdmin) {
      return false;
    }
    if (isGroupAdmin != that.isGroupAdmin) {
      return false;
    }
    if (showRemoveSubscription != that.showRemoveSubscription) {
      return false;
    }
    if (showChangeAdminState != that.showChangeAdminState) {
      return false;
    }
    // A null userName equals only another null userName; otherwise String.equals decides.
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (optionsClickListener != null ? !optionsClickListener.equals(that.optionsClickListener) : that.optionsClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields equals checks, each by result = 31 * result + term; the order differs from
    // equals, which is fine as long as both cover the same fields.
    int result = super.hashCode();
    long temp;
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + rank;
    result = 31 * result + (isFinalResult ? 1 : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    temp = Double.doubleToLongBits(distanceKms);
    // Folds the 64 bits of the double into 32: for 1.0 the bits are 0x3FF0000000000000, and XOR
    // with the top half shifted down, then truncation to int, leaves 0x3FF00000.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(perDayKms);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + whoDistance;
    result = 31 * result + (isInKms ? 1 : 0);
    result = 31 * result + (showMore ? 1 : 0);
    result = 31 * result + (isMe ? 1 : 0);
    result = 31 * result + (isTeamAdmin ? 1 : 0);
    result = 31 * result + (isGroupAdmin ? 1 : 0);
    result = 31 * result + (showRemoveSubscription ? 1 : 0);
    result = 31 * result + (showChangeAdminState ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (optionsClickListener != null ? optionsClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberModel_{"
        + "rank=" + rank
        + ", isFinalResult=" + isFinalResult
        + ", userName=" + userName
        + ", distanceKms=" + distanceKms
        + ", perDayKms=" + perDayKms
        + ", whoDistance=" + whoDistance
        + ", isInKms=" + isInKms
        + ", showMore=" + showMore
        + ", isMe=" + isMe
        + ", isTeamAdmin=" + isTeamAdmin
        + ", isGroupAdmin=" + isGroupAdmin
        + ", showRemoveSubscription=" + showRemoveSubscription
        + ", showChangeAdminState=" + showChangeAdminState
        + ", onClickListener=" + onClickListener
        + ", optionsClickListener=" + optionsClickListener
        + "}"
        + super.toString();
  }
}
