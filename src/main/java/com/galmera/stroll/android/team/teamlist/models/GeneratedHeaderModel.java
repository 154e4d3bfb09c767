package com.galmera.stroll.android.team.teamlist.models;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Concrete HeaderModel. Only the bound and unbound listeners are invoked here; the visibility ones
 * only affect equals and hashCode.
 */
public class GeneratedHeaderModel extends HeaderModel implements u<HeaderModel.HeaderHolder>, HeaderModelBuilder {
    private i0<GeneratedHeaderModel, HeaderHolder> boundListener;
    private m0<GeneratedHeaderModel, HeaderHolder> unboundListener;
    private o0<GeneratedHeaderModel, HeaderHolder> visibilityChangedListener;
    private n0<GeneratedHeaderModel, HeaderHolder> visibilityStateChangedListener;

    @Override
    public q B0(long id) {
        setId(id);
        return this;
    }

    @Override
    public HeaderModelBuilder setTitle(int title) {
        return applyTitle(title);
    }

    public GeneratedHeaderModel applyTitle(int title) {
        // I0() is called before the field is written, as in every apply* method here.
        I0();
        this.title = title;
        return this;
    }

    @Override
    protected HeaderHolder S0() {
        return new HeaderHolder();
    }

    @Override
    public HeaderModelBuilder setTitleTextColor(int titleTextColor) {
        return applyTitleTextColor(titleTextColor);
    }

    public GeneratedHeaderModel applyTitleTextColor(int titleTextColor) {
        I0();
        this.titleTextColor = titleTextColor;
        return this;
    }

    @Override
    public HeaderModelBuilder setKey(CharSequence key) {
        applyKey(key);
        return this;
    }

    @Override
    public void E(HeaderHolder holder, int positionn) {
        // The bound listener runs before O0 receives the message about the model changing during
        // the bind call.
        i0<GeneratedHeaderModel, HeaderHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.a(this, holder, positionn);
        }
        O0("The model was changed during the bind call.", positionn);
    }

    @Override
    public void e0(t newModelBuilder, HeaderHolder holder, int index) {
        O0("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Must call super.B0: B0 is overridden to call setId, so an unqualified call would recurse
     * without end.
     */
    public GeneratedHeaderModel setId(long id) {
        super.B0(id);
        return this;
    }

    public GeneratedHeaderModel applyKey(CharSequence key) {
        super.C0(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GeneratedHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedHeaderModel that = (GeneratedHeaderModel) o;
        // Listeners are compared only by presence, never by identity.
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
        if (title != that.title) {
            return false;
        }
        if (titleTextColor != that.titleTextColor) {
            return false;
        }
        if (decorRes != that.decorRes) {
            return false;
        }
        return true;
    }

    @Override
    public void N0(HeaderHolder holder) {
        // super.N0 runs first, then the unbound listener sees the holder.
        super.N0(holder);
        m0<GeneratedHeaderModel, HeaderHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.a(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Ints are added directly, and overflow wraps. Example: with super hash 0, no listeners,
        // title 1, titleTextColor 2 and decorRes 3, the steps give 1, 33, then 1026.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + title;
        result = 31 * result + titleTextColor;
        result = 31 * result + decorRes;
        return result;
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public String toString() {
        return "HeaderModel_{" +
                "title=" + title +
                ", titleTextColor=" + titleTextColor +
                ", decorRes=" + decorRes +
                "}" + super.toString();
    }

    @Override
    public HeaderModelBuilder setDecorRes(int decorRes) {
        return applyDecorRes(decorRes);
    }

    public GeneratedHeaderModel applyDecorRes(int decorRes) {
        I0();
        this.decorRes = decorRes;
        return this;
    }


}
