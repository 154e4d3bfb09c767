/*
 * Concrete Epoxy model for the who-line row of the member list, holding a distance, a km flag and
 * a click listener behind chaining setters and supplying the WhoLineModel holder and layout. The
 * controller adds it through addTo, which records its hashCode. handlePreBind and handlePostBind
 * compare against that value when the row binds, and unbind calls the parent before any unbind
 * listener.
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
 * Epoxy model for the who-line row. equals, hashCode and toString each list distance, isInKms and
 * onClickListener, and a new field must be added to all three. Its setters call onMutation() before
 * assigning.
 */
public class WhoLineItemModel
        extends WhoLineModel
        implements GeneratedModel<WhoLineModel.Holder> {
  /**
   * Only whether each listener is null counts in equals and hashCode, so two models holding
   * different non-null listeners of these kinds compare equal.
   */
  private OnModelBoundListener<WhoLineItemModel, WhoLineModel.Holder> onBindListener;
  private OnModelUnboundListener<WhoLineItemModel, WhoLineModel.Holder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<WhoLineItemModel, WhoLineModel.Holder> onVisibilityChangedListener;
  private OnModelVisibilityChangedListener<WhoLineItemModel, WhoLineModel.Holder> onVisibilityStateChangedListener;

  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  @Override
  protected WhoLineModel.Holder createNewHolder(ViewParent parent) {
    return new WhoLineModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Because this layout id differs from the member row's, a who-line placed after a member row
    // makes MemberDividerDecoration treat that member row as the last of its run and draw no
    // divider under it.
    return R.layout.team_detail_member_list_who_line;
  }

  public WhoLineItemModel setDistance(int distance) {
    onMutation();
    this.distance = distance;
    return this;
  }

  @Override
  public void handlePostBind(WhoLineModel.Holder holder, int position) {
    // The bound listener runs before the hash check, so any change it makes to the model during
    // binding is reported by that check.
    OnModelBoundListener<WhoLineItemModel, WhoLineModel.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, WhoLineModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public WhoLineItemModel withId(long id) {
    super.id(id);
    return this;
  }

  public WhoLineItemModel setInKms(boolean isInKms) {
    onMutation();
    this.isInKms = isInKms;
    return this;
  }

  /**
   * The listener counts in equals through its own equals, so a new lambda on each build makes this
   * row differ from the previous one and rebind.
   */
  public WhoLineItemModel setOnClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof WhoLineItemModel)) { return false; }
    if (!super.equals(o)) { return false; }
    WhoLineItemModel that = (WhoLineItemModel) o;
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
    if (distance != that.distance) {
      return false;
    }
    if (isInKms != that.isInKms) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(WhoLineModel.Holder holder) {
    super.unbind(holder);
    OnModelUnboundListener<WhoLineItemModel, WhoLineModel.Holder> listener = onUnbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    // Terms fold in order: from a result r, distance 5 gives 31r + 5, and isInKms true then gives
    // 31(31r + 5) + 1 = 961r + 156 before the listener term is folded in.
    result = 31 * result + distance;
    result = 31 * result + (isInKms ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must come first; addWithDebugValidation then stores the hashCode the bind checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "WhoLineModel_{"
        + "distance=" + distance
        + ", isInKms=" + isInKms
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
