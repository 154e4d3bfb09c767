package com.galmera.stroll.android.common.epoxymodels;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;

/**
 * Every field setter calls I0() before writing. setId and setText2 go through super.B0 and
 * super.C0 instead.
 */
public class SearchBoxModel extends SearchBoxModelBase implements com.airbnb.epoxy.u<BindingHolder>, SearchBoxModelBuilder {
    private i0<SearchBoxModel, BindingHolder> onBoundListener_epoxyGeneratedModel;
    private m0<SearchBoxModel, BindingHolder> onUnboundListener_epoxyGeneratedModel;
    private o0<SearchBoxModel, BindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private n0<SearchBoxModel, BindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void e0(com.airbnb.epoxy.t viewHolder, BindingHolder object, int position) {
        O0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void E(BindingHolder object, int position) {
        // The bound listener runs before O0 is called.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, object, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void N0(BindingHolder object) {
        // super.N0 runs before the unbound listener.
        super.N0(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, object);
        }
    }

    public SearchBoxModel setId(long id) {
        super.B0(id);
        return this;
    }

    public SearchBoxModel setText2(CharSequence text) {
        super.C0(text);
        return this;
    }

    public SearchBoxModel setHintTextRes3(int hintTextRes) {
        I0();
        super.setHintTextRes2(hintTextRes);
        return this;
    }

    public SearchBoxModel setCallback2(l.z.b.l_2<? super String, l.t> callback) {
        I0();
        this.callback = callback;
        return this;
    }

    @Override
    protected BindingHolder S0() {
        return new BindingHolder();
    }

    /**
     * This calls setId, which calls super.B0. Calling this.B0 there would recurse without end.
     */
    @Override
    public com.airbnb.epoxy.q B0(long id) {
        setId(id);
        return this;
    }

    /**
     * Interface setters forward to the numbered setters, so both call styles set the same fields.
     */
    @Override
    public SearchBoxModelBuilder setText(CharSequence text) {
        setText2(text);
        return this;
    }

    @Override
    public SearchBoxModelBuilder setHintTextRes(int hintTextRes) {
        setHintTextRes3(hintTextRes);
        return this;
    }

    @Override
    public SearchBoxModelBuilder setCallback(l.z.b.l_2<? super String, l.t> callback) {
        setCallback2(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchBoxModel)) return false;
        if (!super.equals(o)) return false;

        SearchBoxModel that = (SearchBoxModel) o;

        // Each listener counts only by whether it is set, not by which instance it is.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getHintTextRes() != that.getHintTextRes()) {
            return false;
        }
        // callback is compared with equals. An instance that does not override equals only equals
        // itself, so a new callback object makes two models unequal.
        if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields in the same order as equals. Example: a super hash of 0, no
        // listeners, hintTextRes 7 and no callback give 7 * 31 = 217.
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getHintTextRes();
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only hintTextRes is listed; callback is left out.
        return "SearchBoxModel_{" +
                "hintTextRes=" + getHintTextRes() +
                "}" + super.toString();
    }

    @Override
    public void o0(com.airbnb.epoxy.m_2 lifecycleOwner) {
        // super.o0 runs first, then p0 with the same owner.
        super.o0(lifecycleOwner);
        p0(lifecycleOwner);
    }
}
