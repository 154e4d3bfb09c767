package com.galmera.stroll.android.team.teamlist.models.support;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Concrete expired-group row with no fields of its own. Beyond the base, equality and hashing
 * depend only on which listeners are set.
 */
public class ExpiredGroupItem extends ExpiredGroupBase
        implements u<ExpiredGroupHolder>, ExpiredGroupBuilder {
    private i0<ExpiredGroupItem, ExpiredGroupHolder> bindListener;
    private m0<ExpiredGroupItem, ExpiredGroupHolder> unboundListener;
    private o0<ExpiredGroupItem, ExpiredGroupHolder> visibilityChangedListener;
    private n0<ExpiredGroupItem, ExpiredGroupHolder> visibilityStateChangedListener;

    public ExpiredGroupItem() {
    }

    /**
     * Routes the base id setter through setItemId so this type is returned.
     */
    @Override
    public q B0(long id) {
        setItemId(id);
        return this;
    }

    @Override
    protected ExpiredGroupHolder S0() {
        return new ExpiredGroupHolder();
    }

    /**
     * The bind listener runs before O0, which uses this message and position.
     */
    @Override
    public void E(ExpiredGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public ExpiredGroupBuilder setTitle(CharSequence title) {
        setTitle2(title);
        return this;
    }

    /**
     * The title goes straight to C0; no I0() call is made here.
     */
    public ExpiredGroupItem setTitle2(java.lang.CharSequence title) {
        super.C0(title);
        return this;
    }

    /**
     * super.N0 returns before the unbound listener is told.
     */
    @Override
    public void N0(ExpiredGroupHolder expiredGroupHolder) {
        super.N0(expiredGroupHolder);
        if (unboundListener != null) {
            unboundListener.a(this, expiredGroupHolder);
        }
    }

    @Override
    public void e0(t controller, ExpiredGroupHolder holder,
            int position) {
        O0("The model was changed between being added to the controller and being bound.",
                position);
    }

    public ExpiredGroupItem setItemId(long id) {
        super.B0(id);
        return this;
    }

    /**
     * Listeners add 1 or 0 by presence; keep this in step with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpiredGroupItem)) return false;
        if (!super.equals(o)) return false;

        ExpiredGroupItem that = (ExpiredGroupItem) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        // The last listener check is the result: true only when it is set on both items or on
        // neither.
        return (visibilityStateChangedListener == null) == (that.visibilityStateChangedListener
                == null);
    }

    @Override
    public void o0(com.airbnb.epoxy.m_2 visibilityData) {
        super.o0(visibilityData);
        p0(visibilityData);
    }

    @Override
    public String toString() {
        return "ExpiredGroupItem_{"
                +"}"
                + super.toString();
    }
}
