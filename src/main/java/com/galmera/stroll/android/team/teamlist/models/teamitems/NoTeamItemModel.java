/*
 * Concrete Epoxy model for the no-team row, built on NoTeamItemBase. Callers set decorRes and
 * clickListener through the builder methods or the with setters, each of which calls onMutation
 * before writing, then add the model with addTo. At bind time handlePreBind and handlePostBind
 * check the model against the hash recorded when it was added. equals and hashCode cover those two
 * fields plus whether each listener slot is set, and the bind checks rely on that hash.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NoTeamItemModel extends NoTeamItemBase implements GeneratedModel<NoTeamItemBase.NoTeamItemHolder>, NoTeamItemModelBuilder {
    private OnModelBoundListener<NoTeamItemModel, NoTeamItemHolder> onBoundListener;
    private OnModelUnboundListener<NoTeamItemModel, NoTeamItemHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<NoTeamItemModel, NoTeamItemHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NoTeamItemModel, NoTeamItemHolder> onVisibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder controller, NoTeamItemHolder holder, int position) {
        // Compares the current hash with the one recorded in addTo; position only goes into the
        // error if they differ, and the holder is not read.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(NoTeamItemHolder holder, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded, so its effects
        // precede that call.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NoTeamItemHolder holder) {
        // super.unbind runs before the unbound listener sees the holder.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo places the model in the controller first. addWithDebugValidation then
        // records its hash, so a setter call after this point can trip the onMutation check.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    public NoTeamItemModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * The id overloads return NoTeamItemModel, not the builder interface, so with setters can
     * follow them in a chain.
     */
    public NoTeamItemModel id(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public NoTeamItemModelBuilder text(CharSequence text) {
        // The text becomes the model id via id(CharSequence). It is not shown in the row.
        id(text);
        return this;
    }

    @Override
    protected NoTeamItemHolder createNewHolder(ViewParent parent) {
        // The parent is not needed. The holder's binding is filled later, when Epoxy calls
        // bindView.
        return new NoTeamItemHolder();
    }

    public NoTeamItemModel withDecorRes(int decorRes) {
        // Each setter calls onMutation() before writing its field. Keep that order for any new
        // field.
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    public NoTeamItemModel withClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public NoTeamItemModelBuilder decorRes(int decorRes) {
        withDecorRes(decorRes);
        return this;
    }

    @Override
    public NoTeamItemModelBuilder clickListener(View.OnClickListener clickListener) {
        withClickListener(clickListener);
        return this;
    }

    @Override
    public String toString() {
        // The click listener is printed through its own toString, then the base string is
        // appended.
        return "NoTeamItem_{decorRes=" + decorRes
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoTeamItemModel)) return false;
        // super.equals runs first and covers what EpoxyModel itself compares, before any field
        // here is read.
        if (!super.equals(o)) return false;
        NoTeamItemModel that = (NoTeamItemModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (decorRes != that.decorRes) return false;
        // The listener is compared with its own equals, which is identity for a lambda. A new
        // listener object on each build therefore makes an otherwise identical model unequal, and
        // Epoxy rebinds the row.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // With a base hash of 0, no listeners, decorRes 5 and no click listener, the result is 31
        // × 5 + 0 = 155.
        result = 31 * result + decorRes;
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

}
