/*
 * Makes a team list header a concrete Epoxy model by adding setters, id handling, and the equality
 * and hash that Epoxy uses to spot changes. Field setters call onMutation and then write title,
 * titleTextColor or decorRes. addTo records the model's state, and handlePreBind and
 * handlePostBind later check that it is unchanged. unbind and handlePostBind pass the holder to
 * the optional listeners, while drawing is left to HeaderModel.bind.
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

public class GeneratedHeaderModel extends HeaderModel implements GeneratedModel<HeaderModel.HeaderHolder>, HeaderModelBuilder {
    /**
     * Each of the four listeners counts in equals and hashCode only by being null or not.
     */
    private OnModelBoundListener<GeneratedHeaderModel, HeaderHolder> boundListener;
    private OnModelUnboundListener<GeneratedHeaderModel, HeaderHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GeneratedHeaderModel, HeaderHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<GeneratedHeaderModel, HeaderHolder> visibilityStateChangedListener;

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
    public HeaderModelBuilder setTitle(int title) {
        return applyTitle(title);
    }

    public GeneratedHeaderModel applyTitle(int title) {
        // onMutation() is called before the field is written, as in every apply* method here.
        onMutation();
        // title is a string resource id, which bind passes to setText.
        this.title = title;
        return this;
    }

    @Override
    protected HeaderHolder createNewHolder(ViewParent parent) {
        return new HeaderHolder();
    }

    @Override
    public HeaderModelBuilder setTitleTextColor(int titleTextColor) {
        return applyTitleTextColor(titleTextColor);
    }

    public GeneratedHeaderModel applyTitleTextColor(int titleTextColor) {
        onMutation();
        // This must be a colour resource id, because bind resolves it with ContextCompat.getColor;
        // setting it replaces HeaderModel's default.
        this.titleTextColor = titleTextColor;
        return this;
    }

    @Override
    public HeaderModelBuilder setKey(CharSequence key) {
        // The result of applyKey is dropped and this is returned as the builder; both are the same
        // object.
        applyKey(key);
        return this;
    }

    @Override
    public void handlePostBind(HeaderHolder holder, int positionn) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded receives the message
        // about the model changing during the bind call.
        OnModelBoundListener<GeneratedHeaderModel, HeaderHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.onModelBound(this, holder, positionn);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionn);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder newModelBuilder, HeaderHolder holder, int index) {
        // This compares against the state that addTo recorded; the holder arguments are not used
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Must call super.id(long): id(long) is overridden to call setId, so an unqualified call would
     * recurse without end.
     */
    public GeneratedHeaderModel setId(long id) {
        super.id(id);
        return this;
    }

    public GeneratedHeaderModel applyKey(CharSequence key) {
        // Epoxy derives the numeric id from the key, so two headers given equal keys get the same
        // id.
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
        if (!(o instanceof GeneratedHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedHeaderModel that = (GeneratedHeaderModel) o;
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
        if (title != that.title) {
            return false;
        }
        if (titleTextColor != that.titleTextColor) {
            return false;
        }
        // decorRes counts too, so changing only the icon resource makes the model differ from its
        // earlier copy.
        if (decorRes != that.decorRes) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(HeaderHolder holder) {
        // super.unbind runs first, then the unbound listener sees the holder.
        super.unbind(holder);
        OnModelUnboundListener<GeneratedHeaderModel, HeaderHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // The three fields are added as raw ints, and sums wrap on overflow. Example: with
        // everything else equal, a title larger by 1 raises the result by 31*31 = 961, a
        // titleTextColor larger by 1 raises it by 31, and a decorRes larger by 1 raises it by 1.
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
    public void addTo(EpoxyController controller) {
        // The model is added first, and then addWithDebugValidation records its state for the
        // pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Prints title, titleTextColor and decorRes as raw resource ints, followed by the base
        // model's description.
        return "HeaderModel_{" +
                "title=" + title +
                ", titleTextColor=" + titleTextColor +
                ", decorRes=" + decorRes +
                "}" + super.toString();
    }

    /**
     * A decorRes of 0 makes bind skip the icon load entirely.
     */
    @Override
    public HeaderModelBuilder setDecorRes(int decorRes) {
        return applyDecorRes(decorRes);
    }

    public GeneratedHeaderModel applyDecorRes(int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    // Builder-style setters under the names the callers use.

    public GeneratedHeaderModel title(int title) {
        // title, titleColor and decoration write the same fields as applyTitle,
        // applyTitleTextColor and applyDecorRes, with the same onMutation-first order.
        onMutation();
        this.title = title;
        return this;
    }

    public GeneratedHeaderModel titleColor(int titleColor) {
        onMutation();
        // The argument must still be a colour resource id, not a resolved colour, because bind
        // resolves it with ContextCompat.getColor.
        this.titleTextColor = titleColor;
        return this;
    }

    public GeneratedHeaderModel decoration(int decoration) {
        onMutation();
        // With 0, bind starts no load and does not touch the icon view.
        this.decorRes = decoration;
        return this;
    }
}
