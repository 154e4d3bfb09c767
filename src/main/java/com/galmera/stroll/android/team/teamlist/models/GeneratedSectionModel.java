/*
 * Makes a team list section divider a concrete Epoxy model by adding setters, id handling, and the
 * equality and hash that Epoxy uses to spot changes. Field setters call onMutation and then write
 * decorRes, color or text. addTo records the model's state, and handlePreBind and handlePostBind
 * later check that it is unchanged. unbind and handlePostBind pass the holder to the optional
 * listeners, while drawing is left to SectionModel.bind.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class GeneratedSectionModel extends SectionModel implements GeneratedModel<SectionModel.SectionHolder>, SectionModelBuilder {
    /**
     * Each of the four listeners counts in equals and hashCode only by being null or not.
     */
    private OnModelBoundListener<GeneratedSectionModel, SectionHolder> boundListener;
    private OnModelUnboundListener<GeneratedSectionModel, SectionHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GeneratedSectionModel, SectionHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<GeneratedSectionModel, SectionHolder> visibilityStateChangedListener;

    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return this;
    }

    /**
     * The builder interface setters delegate to the apply method for the same field and return the
     * same object, typed as the builder.
     */
    @Override
    public SectionModelBuilder setDecorRes(int decorRes) {
        return applyDecorRes(decorRes);
    }

    public GeneratedSectionModel applyDecorRes(int decorRes) {
        // onMutation() is called before the field is written, as in every apply* method here.
        onMutation();
        // A value of 0 makes SectionModel.bind hide the decor icon instead of loading it.
        this.decorRes = decorRes;
        return this;
    }

    @Override
    protected SectionHolder createNewHolder(ViewParent parent) {
        return new SectionHolder();
    }

    @Override
    public SectionModelBuilder setText(int text) {
        return applyText(text);
    }

    /**
     * text is a string resource id, which bind passes to setText on the label.
     */
    public GeneratedSectionModel applyText(int text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public SectionModelBuilder setKey(CharSequence key) {
        // The result of applyKey is dropped and this is returned as the builder; both are the same
        // object.
        applyKey(key);
        return this;
    }

    @Override
    public void handlePostBind(SectionHolder holder, int positionn) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded receives the message
        // about the model changing during the bind call.
        OnModelBoundListener<GeneratedSectionModel, SectionHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.onModelBound(this, holder, positionn);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionn);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder newModelBuilder, SectionHolder holder, int index) {
        // This compares against the state that addTo recorded; the holder arguments are not used
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Must call super.id(long): id(long) is overridden to call setId, so an unqualified call would
     * recurse without end.
     */
    public GeneratedSectionModel setId(long id) {
        super.id(id);
        return this;
    }

    public GeneratedSectionModel applyKey(CharSequence key) {
        // Epoxy derives the numeric id from the key, so equal keys give equal ids.
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Models of any other class never compare equal; super.equals then covers the base model's
        // own state.
        if (!(o instanceof GeneratedSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedSectionModel that = (GeneratedSectionModel) o;
        // Only presence is compared, so two different non-null bound listeners still pass.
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
        // All three section fields count, so any change to the icon, the colour or the label makes
        // the model differ.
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
    public void unbind(SectionHolder holder) {
        // super.unbind runs first, then the unbound listener sees the holder.
        super.unbind(holder);
        OnModelUnboundListener<GeneratedSectionModel, SectionHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // The three fields are added as raw ints, and sums wrap on overflow. Example: with
        // everything else equal, a decorRes larger by 1 raises the result by 31*31 = 961, a color
        // larger by 1 raises it by 31, and a text larger by 1 raises it by 1.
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
        onMutation();
        this.color = color;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, and then addWithDebugValidation records its state for the
        // pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Prints the three fields as raw resource ints; the prefix is fixed text, not taken from
        // the class.
        return "TeamListSectionModel_{" +
                "decorRes=" + decorRes +
                ", color=" + color +
                ", text=" + text +
                "}" + super.toString();
    }

    // Builder-style setters under the names the callers use.

    public GeneratedSectionModel decorRes(int decorRes) {
        // Same effect as applyDecorRes, with onMutation called before the write.
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    public GeneratedSectionModel title(int title) {
        // title(t) writes text, the label's string resource id, so it has the same effect as
        // applyText(t).
        onMutation();
        this.text = title;
        return this;
    }

    public GeneratedSectionModel headerColor(int headerColor) {
        // headerColor(c) writes color, the colour resource id for the label and dividers, so it
        // has the same effect as applyColor(c).
        onMutation();
        this.color = headerColor;
        return this;
    }
}
