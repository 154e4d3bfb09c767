/*
 * Concrete Epoxy model for the expired-subscription row. Its one bound field, decorRes, lives
 * privately in SubscriptionExpiredItemBase. Here it is written through withDecorRes, which calls
 * onMutation first, and decorRes(int) from the builder interface forwards to it. After addTo
 * records the model, handlePreBind and handlePostBind compare its hash with the recorded one.
 * equals, hashCode and toString read the field through getDecorRes.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SubscriptionExpiredItemModel extends SubscriptionExpiredItemBase implements GeneratedModel<BindingHolder>, SubscriptionExpiredItemBuilder {
    /**
     * The listener slots matter only by whether they are set: callbacks run when one is non-null,
     * and equals and hashCode count presence, not identity.
     */
    private OnModelBoundListener<SubscriptionExpiredItemModel, BindingHolder> onBoundListener;
    private OnModelUnboundListener<SubscriptionExpiredItemModel, BindingHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<SubscriptionExpiredItemModel, BindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SubscriptionExpiredItemModel, BindingHolder> onVisibilityChangedListener;


    @Override
    public SubscriptionExpiredItemBuilder text(CharSequence text) {
        // The text becomes the model id via id(CharSequence).
        id(text);
        return this;
    }

    @Override
    protected BindingHolder createNewHolder(ViewParent parent) {
        // The holder starts with no binding; Epoxy's bindView call fills it before bind calls
        // getBinding.
        return new BindingHolder();
    }

    public SubscriptionExpiredItemModel withDecorRes(int decorRes) {
        // onMutation() runs before the field write, as in the other models' setters.
        onMutation();
        super.setDecorRes(decorRes);
        return this;
    }

    @Override
    public SubscriptionExpiredItemBuilder decorRes(int decorRes) {
        withDecorRes(decorRes);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, BindingHolder holder, int position) {
        // Only the position and a fixed message reach validateStateHasNotChangedSinceAdded. The
        // controller and holder are unused.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(BindingHolder holder, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }

        // This second check catches changes made by the base bind or by the bound listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BindingHolder holder) {
        // super.unbind runs before the unbound listener.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }

    }

    public SubscriptionExpiredItemModel id(long id) {
        // The id overloads return this type, so with setters can be chained after them.
        super.id(id);
        return this;
    }

    public SubscriptionExpiredItemModel id(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionExpiredItemModel)) return false;
        // super.equals covers what EpoxyModel compares before this class adds its own fields.
        if (!super.equals(o)) return false;
        SubscriptionExpiredItemModel that = (SubscriptionExpiredItemModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        // Models with the same decorRes and the same listener presence are equal, so changing
        // decorRes on an otherwise unchanged row is what makes Epoxy rebind it.
        if (getDecorRes() != that.getDecorRes()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // With a base hash of 0 and no listeners, decorRes 7 gives 7. With only the bound listener
        // set, it gives 31^4 + 7 = 923528.
        result = 31 * result + getDecorRes();
        return result;
    }

    @Override
    public String toString() {
        // Only decorRes is printed; the listener slots are left out.
        return "SubscriptionExpiredItem_{decorRes=" + getDecorRes()
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo runs before addWithDebugValidation, and both get the same holder.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }
}
