package com.galmera.stroll.android.team.teamlist.models.support;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Model for a support row. It holds no fields of its own, so equality and hashing rest on the
 * superclass plus which listeners are set.
 */
public class SupportItemModel extends SupportBase implements u<SupportBase.SupportHolder>, SupportBuilder {
    private i0<SupportItemModel, SupportHolder> onBoundListener;
    private m0<SupportItemModel, SupportHolder> onUnboundListener;
    private o0<SupportItemModel, SupportHolder> onVisibilityStateChangedListener;
    private n0<SupportItemModel, SupportHolder> onVisibilityChangedListener;

    @Override
    public void e0(t controller, SupportHolder holder, int position) {
        O0("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void E(SupportHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }

        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void N0(SupportHolder holder) {
        super.N0(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }

    }

    @Override
    public void o0(m_2 holder) {
        super.o0(holder);
        p0(holder);
    }

    public SupportItemModel id(long id) {
        super.B0(id);
        return this;
    }

    @Override
    public q B0(long id) {
        id(id);
        return this;
    }

    public SupportItemModel id(CharSequence text) {
        super.C0(text);
        return this;
    }

    @Override
    public SupportBuilder text(CharSequence text) {
        id(text);
        return this;
    }

    @Override
    protected SupportHolder S0() {
        return new SupportHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SupportItemModel)) return false;
        if (!super.equals(o)) return false;
        SupportItemModel that = (SupportItemModel) o;
        // Listeners count only by being set or not, so two models holding different listener
        // objects still compare equal.
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() of 5 and only the bound listener set, the steps give 156,
        // 4836, 149916, then 4647396.
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupportItem_{}"
                + super.toString();
    }

}
