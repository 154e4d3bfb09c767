package com.galmera.stroll.android.team.teamlist.models.teamitems;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Model for the expired-subscription row. Equality covers decorRes and which listeners are set.
 */
public class SubscriptionExpiredItemModel extends SubscriptionExpiredItemBase implements u<BindingHolder>, SubscriptionExpiredItemBuilder {
    private i0<SubscriptionExpiredItemModel, BindingHolder> onBoundListener;
    private m0<SubscriptionExpiredItemModel, BindingHolder> onUnboundListener;
    private o0<SubscriptionExpiredItemModel, BindingHolder> onVisibilityStateChangedListener;
    private n0<SubscriptionExpiredItemModel, BindingHolder> onVisibilityChangedListener;

    @Override
    public q B0(long id) {
        id(id);
        return this;
    }

    @Override
    public SubscriptionExpiredItemBuilder text(CharSequence text) {
        // The text becomes the model id via C0.
        id(text);
        return this;
    }

    @Override
    protected BindingHolder S0() {
        return new BindingHolder();
    }

    public SubscriptionExpiredItemModel withDecorRes(int decorRes) {
        // I0() runs before the field write, as in the other models' setters.
        I0();
        super.setDecorRes(decorRes);
        return this;
    }

    @Override
    public SubscriptionExpiredItemBuilder decorRes(int decorRes) {
        withDecorRes(decorRes);
        return this;
    }

    @Override
    public void e0(t controller, BindingHolder holder, int position) {
        // Only the position and a fixed message reach O0. The controller and holder are unused.
        O0("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void E(BindingHolder holder, int position) {
        // The bound listener runs before O0.
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }

        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void N0(BindingHolder holder) {
        // super.N0 runs before the unbound listener.
        super.N0(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }

    }

    public SubscriptionExpiredItemModel id(long id) {
        super.B0(id);
        return this;
    }

    public SubscriptionExpiredItemModel id(CharSequence text) {
        super.C0(text);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionExpiredItemModel)) return false;
        if (!super.equals(o)) return false;
        SubscriptionExpiredItemModel that = (SubscriptionExpiredItemModel) o;
        // Listeners count only by being set or not.
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        // The getter is used because decorRes is private in the base class.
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
        result = 31 * result + getDecorRes();
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionExpiredItem_{decorRes=" + getDecorRes()
                + "}"
                + super.toString();
    }

    @Override
    public void o0(m_2 holder) {
        // super.o0 runs before p0, and both get the same holder.
        super.o0(holder);
        p0(holder);
    }
}
