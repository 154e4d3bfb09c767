/*
 * Epoxy model for a search box row that adds change tracking, listener hooks and equality on top
 * of SearchBoxModelBase. Its field setters call onMutation before writing. addTo registers the
 * model and then records its state, and handlePreBind and handlePostBind check that state against
 * the model at bind time. equals and hashCode read the hint resource, the callback and whether
 * each of four Epoxy listener fields is set, on top of super's state, so a change to any of these
 * makes Epoxy rebind the row.
 */
package com.galmera.stroll.android.common.epoxymodels;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every field setter calls onMutation() before writing. setId and setText2 go through
 * super.id(long) and super.id(CharSequence) instead.
 */
public class SearchBoxModel extends SearchBoxModelBase implements com.airbnb.epoxy.GeneratedModel<BindingHolder2>, SearchBoxModelBuilder {
    /**
     * Only whether each of these four listeners is null takes part in equals and hashCode, not
     * which listener it is.
     */
    private OnModelBoundListener<SearchBoxModel, BindingHolder2> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchBoxModel, BindingHolder2> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchBoxModel, BindingHolder2> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchBoxModel, BindingHolder2> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, BindingHolder2 object, int position) {
        // With debug validation on, a change made after addTo to any field that hashCode reads is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BindingHolder2 object, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded is called.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Because the bound listener runs first, a listener that changes the model is also caught
        // by this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BindingHolder2 object) {
        // super.unbind runs before the unbound listener.
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public SearchBoxModel setId(long id) {
        super.id(id);
        return this;
    }

    public SearchBoxModel setText2(CharSequence text) {
        super.id(text);
        return this;
    }

    public SearchBoxModel setHintTextRes3(int hintTextRes) {
        // onMutation comes first, so a write to a model Epoxy already holds is reported while the
        // field is still unchanged.
        onMutation();
        // The value goes through setHintTextRes2 because the field in the base class is private.
        super.setHintTextRes2(hintTextRes);
        return this;
    }

    public SearchBoxModel setCallback2(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        onMutation();
        // callback is public in the base class, so it is written directly; a null here makes
        // getCallback throw on the next text change.
        this.callback = callback;
        return this;
    }

    @Override
    protected BindingHolder2 createNewHolder(android.view.ViewParent parent) {
        // Each view Epoxy creates for this model gets its own BindingHolder2.
        return new BindingHolder2();
    }

    /**
     * This calls setId, which calls super.id(long). Calling this.id(long) there would recurse
     * without end.
     */
    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Routes through setId, so both id entry points end in the same super.id(long) call.
        setId(id);
        return this;
    }

    @Override
    public SearchBoxModelBuilder setText(CharSequence text) {
        // Through setText2 the text becomes the model's id; no separate text field is written.
        setText2(text);
        return this;
    }

    @Override
    public SearchBoxModelBuilder setHintTextRes(int hintTextRes) {
        // Goes through setHintTextRes3, so the interface setter also calls onMutation.
        setHintTextRes3(hintTextRes);
        return this;
    }

    @Override
    public SearchBoxModelBuilder setCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        // Same path as callback(...) and textChangeListener(...); all three write the one callback
        // field through setCallback2.
        setCallback2(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchBoxModel)) return false;
        // super.equals compares the state the Epoxy base model keeps, such as the id, so a model
        // with a different id or text never matches.
        if (!super.equals(o)) return false;

        SearchBoxModel that = (SearchBoxModel) o;

        // Listeners count only by presence: two models with different bound listeners still
        // compare equal.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The resource id compares by value; 0 on both sides counts as equal.
        if (getHintTextRes() != that.getHintTextRes()) {
            return false;
        }
        // The callback is compared with its own equals; an object that keeps Object.equals matches
        // only itself, so a new function object on each build makes otherwise equal models differ
        // and rebinds the row.
        if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
            return false;
        }

        return true;
    }

    /**
     * This must read the same fields as equals, so that equal models hash alike.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field; e.g. with super.hashCode() = 1 and all
        // four listeners null, the listener steps give 31, 961, 29791 and then 923521 before the
        // hint is added.
        int result = super.hashCode();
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
        // Only the hint resource is printed; the callback and listeners are left out, and
        // super.toString appends the base model's part.
        return "SearchBoxModel_{" +
                "hintTextRes=" + getHintTextRes() +
                "}" + super.toString();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController lifecycleOwner) {
        // super.addTo runs first, then addWithDebugValidation with the same owner.
        super.addTo(lifecycleOwner);
        // This records the state that the bind-time checks in handlePreBind and handlePostBind
        // compare against.
        addWithDebugValidation(lifecycleOwner);
    }

    // Builder-style setters, as Epoxy generates them for each attribute.

    @Override
    public SearchBoxModel id(CharSequence id) {
        // Returns SearchBoxModel rather than EpoxyModel, so a chain of calls keeps this class's
        // setters.
        super.id(id);
        return this;
    }

    /**
     * Same effect as id(CharSequence): the string is used as the id key.
     */
    public SearchBoxModel setIdString(String id) {
        super.id(id);
        return this;
    }

    public SearchBoxModel hint(int hintTextRes) {
        // hint, callback and textChangeListener are short aliases; each goes through the same
        // onMutation setter as its long form.
        return setHintTextRes3(hintTextRes);
    }

    public SearchBoxModel callback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        return setCallback2(callback);
    }

    /**
     * Writes the same callback field as callback(...), so whichever of the two is called last
     * wins.
     */
    public SearchBoxModel textChangeListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        return setCallback2(callback);
    }
}
