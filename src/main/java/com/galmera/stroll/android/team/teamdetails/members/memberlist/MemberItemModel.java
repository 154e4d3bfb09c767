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
 * Epoxy model for one member row. Every setter calls onMutation() before it assigns. A new field needs a
 * setter like these plus entries in equals, hashCode and toString; otherwise changes to it go
 * unseen by the diff and the bind checks.
 */
public class MemberItemModel
        extends MemberModel
        implements GeneratedModel<MemberModel.Holder> {
  private OnModelBoundListener<MemberItemModel, MemberModel.Holder> onBindListener;
  private OnModelUnboundListener<MemberItemModel, MemberModel.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<MemberItemModel, MemberModel.Holder> onVisibilityChangedListener;
  private OnModelVisibilityChangedListener<MemberItemModel, MemberModel.Holder> onVisibilityStateChangedListener;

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
    return R.layout.team_detail_member_list_member;
  }

  public MemberItemModel withId(long id) {
    super.id(id);
    return this;
  }

  public MemberItemModel setFinalResult(boolean isFinalResult) {
    onMutation();
    this.showRankImage = isFinalResult;
    return this;
  }

  public MemberItemModel setGroupAdmin(boolean isGroupAdmin) {
    onMutation();
    this.isOwner = isGroupAdmin;
    return this;
  }

  public MemberItemModel setInKms(boolean isInKms) {
    onMutation();
    this.useKilometers = isInKms;
    return this;
  }

  public MemberItemModel setMe(boolean isMe) {
    onMutation();
    this.isHighlighted = isMe;
    return this;
  }

  public MemberItemModel setTeamAdmin(boolean isTeamAdmin) {
    onMutation();
    this.isAdmin = isTeamAdmin;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public MemberItemModel setOnClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public MemberItemModel setOptionsClickListener(MemberModel.MemberMenuListener callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public MemberItemModel setDistanceKms(double distanceKms) {
    onMutation();
    this.distance = distanceKms;
    return this;
  }

  public MemberItemModel setPerDayKms(double perDayKms) {
    onMutation();
    this.healthValue = perDayKms;
    return this;
  }

  public MemberItemModel setRank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public MemberItemModel setShowChangeAdminState(boolean showChangeAdminState) {
    onMutation();
    this.canChangeAdmin = showChangeAdminState;
    return this;
  }

  public MemberItemModel setShowMore(boolean showMore) {
    onMutation();
    this.showMoreMenu = showMore;
    return this;
  }

  public MemberItemModel setShowRemoveSubscription(boolean showRemoveSubscription) {
    onMutation();
    this.canRemoveSubscription = showRemoveSubscription;
    return this;
  }

  @Override
  public void unbind(MemberModel.Holder holder) {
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
    this.distanceThreshold = whoDistance;
    return this;
  }

  @Override
  public void handlePostBind(MemberModel.Holder holder, int position) {
    OnModelBoundListener<MemberItemModel, MemberModel.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, MemberModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof MemberItemModel)) { return false; }
    if (!super.equals(o)) { return false; }
    MemberItemModel that = (MemberItemModel) o;
    // Listeners compare only as set or unset, so swapping one listener for another leaves the
    // models equal.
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
    if (showRankImage != that.showRankImage) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (showMoreMenu != that.showMoreMenu) {
      return false;
    }
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
    // doubleToLongBits in hashCode.
    if (Double.compare(that.distance, distance) != 0) {
      return false;
    }
    if (Double.compare(that.healthValue, healthValue) != 0) {
      return false;
    }
    if (distanceThreshold != that.distanceThreshold) {
      return false;
    }
    if (useKilometers != that.useKilometers) {
      return false;
    }
    if (isHighlighted != that.isHighlighted) {
      return false;
    }
    if (isAdmin != that.isAdmin) {
      return false;
    }
    if (isOwner != that.isOwner) {
      return false;
    }
    if (canRemoveSubscription != that.canRemoveSubscription) {
      return false;
    }
    if (canChangeAdmin != that.canChangeAdmin) {
      return false;
    }
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    // The click listeners compare with equals. A lambda or anonymous instance equals only itself,
    // so creating a new one on every build makes the model differ every time.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must cover the same fields as equals. The bind checks compare this value with the one taken
    // when the model was added.
    int result = super.hashCode();
    long temp;
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + rank;
    result = 31 * result + (showRankImage ? 1 : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    // Folds the 64-bit pattern into 32 bits. For example, 0.0 gives 0 while -0.0 gives
    // Integer.MIN_VALUE, which stays consistent with equals.
    temp = Double.doubleToLongBits(distance);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(healthValue);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + distanceThreshold;
    result = 31 * result + (useKilometers ? 1 : 0);
    result = 31 * result + (showMoreMenu ? 1 : 0);
    result = 31 * result + (isHighlighted ? 1 : 0);
    result = 31 * result + (isAdmin ? 1 : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (canRemoveSubscription ? 1 : 0);
    result = 31 * result + (canChangeAdmin ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberModel_{"
        + "rank=" + rank
        + ", isFinalResult=" + showRankImage
        + ", userName=" + userName
        + ", distanceKms=" + distance
        + ", perDayKms=" + healthValue
        + ", whoDistance=" + distanceThreshold
        + ", isInKms=" + useKilometers
        + ", showMore=" + showMoreMenu
        + ", isMe=" + isHighlighted
        + ", isTeamAdmin=" + isAdmin
        + ", isGroupAdmin=" + isOwner
        + ", showRemoveSubscription=" + canRemoveSubscription
        + ", showChangeAdminState=" + canChangeAdmin
        + ", onClickListener=" + clickListener
        + ", optionsClickListener=" + callback
        + "}"
        + super.toString();
  }
}
