/*
 * Makes the team list footer a concrete Epoxy model by adding setters, id handling, and the
 * equality and hash that Epoxy uses to spot changes. Field setters call onMutation and then write
 * showPlus, isNewChallenge or clickListener. Id setters go to the base model's id methods. addTo
 * records the model's state, and handlePreBind and handlePostBind later check that it is
 * unchanged. unbind and handlePostBind pass the holder to the optional listeners, while drawing is
 * left to FooterModel.bind.
 */
package com.galmera.stroll.android.team.teamlist.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class GeneratedFooterModel extends FooterModel implements GeneratedModel<FooterModel.FooterHolder>, FooterModelBuilder {
    /**
     * Each of the four listeners counts in equals and hashCode only by being null or not, so
     * replacing one non-null listener with another changes neither.
     */
    private OnModelBoundListener<GeneratedFooterModel, FooterHolder> boundListener;
    private OnModelUnboundListener<GeneratedFooterModel, FooterHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GeneratedFooterModel, FooterHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<GeneratedFooterModel, FooterHolder> visibilityStateChangedListener;

    /**
     * A numeric id set here goes through setId to the base id(long).
     */
    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return this;
    }

    /**
     * The builder interface setters only delegate to the apply method for the same field and
     * return the same object, typed as the builder.
     */
    @Override
    public FooterModelBuilder setShowPlus(boolean showPlus) {
        return applyShowPlus(showPlus);
    }

    public GeneratedFooterModel applyShowPlus(boolean showPlus) {
        // Every apply* method calls onMutation() before writing its field; keep that order when
        // adding fields.
        onMutation();
        this.showPlus = showPlus;
        return this;
    }

    @Override
    public FooterModelBuilder setNewChallenge(boolean isNewChallenge) {
        return applyNewChallenge(isNewChallenge);
    }

    public GeneratedFooterModel applyNewChallenge(boolean isNewChallenge) {
        onMutation();
        this.isNewChallenge = isNewChallenge;
        return this;
    }

    @Override
    public FooterModelBuilder setClickListener(View.OnClickListener clickListener) {
        return applyClickListener(clickListener);
    }

    public GeneratedFooterModel applyClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected FooterHolder createNewHolder(ViewParent parent) {
        return new FooterHolder();
    }

    @Override
    public FooterModelBuilder setKey(CharSequence key) {
        // The result of applyKey is dropped and this is returned as the builder; both are the same
        // object.
        applyKey(key);
        return this;
    }

    @Override
    public void handlePostBind(FooterHolder holder, int positionn) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded receives the message
        // about the model changing during the bind call.
        OnModelBoundListener<GeneratedFooterModel, FooterHolder> fooHolder = boundListener;
        if (fooHolder != null) {
            fooHolder.onModelBound(this, holder, positionn);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionn);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder newModelBuilder, FooterHolder holder, int index) {
        // This compares against the state that addTo recorded; the holder arguments are not used
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Calls super.id(long), not id(long), because id(long) is overridden to call this method; an
     * unqualified call would recurse without end.
     */
    public GeneratedFooterModel setId(long id) {
        super.id(id);
        return this;
    }

    public GeneratedFooterModel applyKey(CharSequence key) {
        // Epoxy derives the numeric id from the key, so two footers given equal keys get the same
        // id.
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Models of any other class never compare equal, even with matching fields; super.equals
        // then covers the base model's own state.
        if (!(o instanceof GeneratedFooterModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GeneratedFooterModel that = (GeneratedFooterModel) o;
        // Only presence is compared, so two models with different non-null bound listeners still
        // pass this check.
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
        // clickListener is compared with its own equals. Two separately created listener objects
        // therefore make the models unequal, unless that listener class defines equals.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(FooterHolder holder) {
        // super.unbind runs before the unbound listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<GeneratedFooterModel, FooterHolder> unbind = unboundListener;
        if (unbind != null) {
            unbind.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // This mirrors equals field by field with a chain of multiplications by 31, and int
        // arithmetic wraps on overflow. Example: two footers that differ only in showPlus differ
        // by 31*31 = 961, because showPlus's 0 or 1 is multiplied by 31 twice more, for
        // isNewChallenge and clickListener.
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
    public void addTo(EpoxyController controller) {
        // The model is added first, and then addWithDebugValidation records its state for the
        // pre-bind and post-bind checks to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Prints the three footer fields and then the base model's description; the prefix is
        // fixed text, not taken from the class.
        return "FooterModel_{" +
                "showPlus=" + showPlus +
                ", isNewChallenge=" + isNewChallenge +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    // Builder-style setters under the names the callers use.

    @Override
    public GeneratedFooterModel id(CharSequence key) {
        // Overridden only to return GeneratedFooterModel, so a chain can go on with the setters
        // below.
        super.id(key);
        return this;
    }

    public GeneratedFooterModel clickable(boolean clickable) {
        // clickable(b) writes showPlus, so it has the same effect as applyShowPlus(b): bind passes
        // the value to setLoading.
        onMutation();
        this.showPlus = clickable;
        return this;
    }

    public GeneratedFooterModel showDivider(boolean showDivider) {
        // showDivider(b) writes isNewChallenge, so true makes bind use the challenge colour and
        // selector.
        onMutation();
        this.isNewChallenge = showDivider;
        return this;
    }

    public GeneratedFooterModel clickListener(View.OnClickListener clickListener) {
        // Same effect as applyClickListener; the listener also counts in equals and hashCode
        // through its own equals and hashCode.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
