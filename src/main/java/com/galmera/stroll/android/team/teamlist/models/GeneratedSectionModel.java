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
 * Concrete SectionModel. Only the bound and unbound listeners are invoked here; the visibility
 * ones only affect equals and hashCode.
 */
public class GeneratedSectionModel extends SectionModel implements u<SectionModel.SectionHolder>, SectionModelBuilder {
    private i0<GeneratedSectionModel, SectionHolder> boundListener;
    private m0<GeneratedSectionModel, SectionHolder> unboundListener;
    private o0<GeneratedSectionModel, SectionHolder> visibilityChangedListener;
    private n0<GeneratedSectionModel, SectionHolder> visibilityStateChangedListener;

    @Override
    public q B0(long id) {
        setId(id);
        return this;
    }

    @Override
    public SectionModelBuilder setDecorRes(int decorRes) {
        return applyDecorRes(decorRes);
    }

    public GeneratedSectionModel applyDecorRes(int decorRes) {
        // I0() is called before the field is written, as in every apply* method here.
        I0();
        this.decorRes = decorRes;
        return this;
    }

    @Override
    protected SectionHolder S0() {
        return new SectionHolder();
    }

    @Override
    public SectionModelBuilder setText(int text) {
        return applyText(text);
    }

    public GeneratedSectionModel applyText(int text) {
        I0();
        this.text = text;
        return this;
    }

    @Override
    public SectionModelBuilder setKey(CharSequence key) {
        applyKey(key);
        return this;
    }

    @Override
    public void E(SectionHolder holder, int positionn) {
        // The bound listener runs before O0 receives the message about the model changing during
        // the bind call.
        i0<GeneratedSectionModel, SectionHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.a(this, holder, positionn);
        }
        O0("The model was changed during the bind call.", positionn);
    }

    @Override
    public void e0(t newModelBuilder, SectionHolder holder, int index) {
        O0("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Must call super.B0: B0 is overridden to call setId, so an unqualified call would recurse
     * without end.
     */
    public GeneratedSectionModel setId(long id) {
        super.B0(id);
        return this;
    }

    public GeneratedSectionModel applyKey(CharSequence key) {
        super.C0(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GeneratedSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedSectionModel that = (GeneratedSectionModel) o;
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
        if (decorRes != that.decorRes) {
            return false;
        }
        if (color != that.color) {
            return false;
        }
        if (text != that.text) {
            return false;
        }
        return true;
    }

    @Override
    public void N0(SectionHolder holder) {
        // super.N0 runs first, then the unbound listener sees the holder.
        super.N0(holder);
        m0<GeneratedSectionModel, SectionHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.a(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals field for field. Example: with super hash 0, no listeners, decorRes 0,
        // color 2 and text 3, the steps give 0, 2, then 65.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + decorRes;
        result = 31 * result + color;
        result = 31 * result + text;
        return result;
    }

    @Override
    public SectionModelBuilder setColor(int color) {
        return applyColor(color);
    }

    public GeneratedSectionModel applyColor(int color) {
        I0();
        this.color = color;
        return this;
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public String toString() {
        return "TeamListSectionModel_{" +
                "decorRes=" + decorRes +
                ", color=" + color +
                ", text=" + text +
                "}" + super.toString();
    }


}
