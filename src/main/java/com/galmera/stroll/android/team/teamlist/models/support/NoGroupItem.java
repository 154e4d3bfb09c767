package com.galmera.stroll.android.team.teamlist.models.support;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Concrete no-group row. Interface setters forward to suffixed setters that return NoGroupItem.
 */
public class NoGroupItem extends NoGroupBase
        implements u<NoGroupBase.NoGroupHolder>, NoGroupBuilder {
    private i0<NoGroupItem, NoGroupBase.NoGroupHolder> bindListener;
    private m0<NoGroupItem, NoGroupBase.NoGroupHolder> unboundListener;
    private o0<NoGroupItem, NoGroupBase.NoGroupHolder> visibilityChangedListener;
    private n0<NoGroupItem, NoGroupBase.NoGroupHolder> visibilityStateChangedListener;

    @Override
    public q B0(long id) {
        setItemId(id);
        return this;
    }

    public NoGroupItem setIsPremium2(boolean isPremium) {
        I0();
        this.isPremium = isPremium;
        return this;
    }

    /**
     * The callback set here is what a submit tap calls; if it is left null, a tap throws.
     */
    public NoGroupItem setCallback3(
          NoGroupCallback callback) {
        I0();
        this.callback = callback;
        return this;
    }

    @Override
    protected NoGroupHolder S0() {
        return new NoGroupHolder();
    }

    /**
     * The bind listener runs before the O0 check with this message.
     */
    @Override
    public void E(NoGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public NoGroupBuilder setIsPremium(boolean isPremium) {
        setIsPremium2(isPremium);
        return this;
    }

    @Override
    public NoGroupBuilder setCallback(
            NoGroupCallback callback) {
        setCallback3(callback);
        return this;
    }

    @Override
    public void e0(t controller, NoGroupHolder holder, int position) {
        O0("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The title goes straight to C0 without an I0() call.
     */
    public NoGroupItem setTitle3(java.lang.CharSequence title) {
        super.C0(title);
        return this;
    }

    @Override
    public NoGroupBuilder setTitle(java.lang.CharSequence title) {
        setTitle3(title);
        return this;
    }

    public NoGroupItem setItemId(long id) {
        super.B0(id);
        return this;
    }

    /**
     * super.N0 returns before the unbound listener is called.
     */
    @Override
    public void N0(NoGroupHolder holder) {
        super.N0(holder);
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    /**
     * Fields and their order must stay in step with equals. Listeners and isPremium each add 1 or
     * 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (isPremium ? 1 : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    /**
     * Equal only when base fields match, listeners are set on both items or on neither, and
     * isPremium and callback match. A fresh callback instance makes the items unequal unless its
     * class overrides equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoGroupItem)) return false;
        if (!super.equals(o)) return false;

        NoGroupItem that = (NoGroupItem) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) return false;
        if (isPremium != that.isPremium) return false;
        return callback != null ? callback.equals(that.callback) : that.callback == null;
    }

    @Override
    public void o0(com.airbnb.epoxy.m_2 visibilityData) {
        super.o0(visibilityData);
        p0(visibilityData);
    }

    @Override
    public String toString() {
        return "NoGroupItem_{"
                + "isPremium=" + isPremium
                + ", callback=" + callback
                + "}"
                + super.toString();
    }
}
