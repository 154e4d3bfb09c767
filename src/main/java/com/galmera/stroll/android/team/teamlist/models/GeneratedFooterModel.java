package com.galmera.stroll.android.team.teamlist.models;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Concrete FooterModel with setters, equality and listener hooks. Of the four listener fields,
 * only the bound and unbound ones are invoked here; the visibility ones only affect equals and
 * hashCode.
 */
public class GeneratedFooterModel extends FooterModel implements u<FooterModel.FooterHolder>, FooterModelBuilder {
    private i0<GeneratedFooterModel, FooterHolder> boundListener;
    private m0<GeneratedFooterModel, FooterHolder> unboundListener;
    private o0<GeneratedFooterModel, FooterHolder> visibilityChangedListener;
    private n0<GeneratedFooterModel, FooterHolder> visibilityStateChangedListener;

    @Override
    public q B0(long id) {
        setId(id);
        return this;
    }

    @Override
    public FooterModelBuilder setShowPlus(boolean showPlus) {
        return applyShowPlus(showPlus);
    }

    public GeneratedFooterModel applyShowPlus(boolean showPlus) {
        // Every apply* method calls I0() before writing its field; keep that order when adding
        // fields.
        I0();
        this.showPlus = showPlus;
        return this;
    }

    @Override
    public FooterModelBuilder setNewChallenge(boolean isNewChallenge) {
        return applyNewChallenge(isNewChallenge);
    }

    public GeneratedFooterModel applyNewChallenge(boolean isNewChallenge) {
        I0();
        this.isNewChallenge = isNewChallenge;
        return this;
    }

    @Override
    public FooterModelBuilder setClickListener(View.OnClickListener clickListener) {
        return applyClickListener(clickListener);
    }

    public GeneratedFooterModel applyClickListener(View.OnClickListener clickListener) {
        I0();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected FooterHolder S0() {
        return new FooterHolder();
    }

    @Override
    public FooterModelBuilder setKey(CharSequence key) {
        applyKey(key);
        return this;
    }

    @Override
    public void E(FooterHolder holder, int positionn) {
        // The bound listener runs before O0 receives the message about the model changing during
        // the bind call.
        i0<GeneratedFooterModel, FooterHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.a(this, holder, positionn);
        }
        O0("The model was changed during the bind call.", positionn);
    }

    @Override
    public void e0(t newModelBuilder, FooterHolder holder, int index) {
        O0("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Calls super.B0, not B0, because B0 is overridden to call this method; an unqualified call
     * would recurse without end.
     */
    public GeneratedFooterModel setId(long id) {
        super.B0(id);
        return this;
    }

    public GeneratedFooterModel applyKey(CharSequence key) {
        super.C0(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GeneratedFooterModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedFooterModel that = (GeneratedFooterModel) o;
        // Listeners count only by presence, so two different non-null listeners compare equal
        // here.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (showPlus != that.showPlus) {
            return false;
        }
        if (isNewChallenge != that.isNewChallenge) {
            return false;
        }
        // clickListener uses its own equals; a new listener object that keeps identity equality
        // makes otherwise identical models unequal.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public void N0(FooterHolder holder) {
        // super.N0 runs before the unbound listener is notified.
        super.N0(holder);
        m0<GeneratedFooterModel, FooterHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.a(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each listener adding 1 or 0. Example: with super hash 0, no
        // listeners, showPlus true and the rest false or null, the steps give 0, 1, 31, then 961.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (showPlus ? 1 : 0);
        result = 31 * result + (isNewChallenge ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public String toString() {
        return "FooterModel_{" +
                "showPlus=" + showPlus +
                ", isNewChallenge=" + isNewChallenge +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
