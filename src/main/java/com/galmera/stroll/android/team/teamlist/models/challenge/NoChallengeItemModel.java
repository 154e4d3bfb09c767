/*
 * Concrete model for the decoration-only row. Its setters call onMutation before writing decorRes,
 * and its id comes from either a number or a key. equals and hashCode cover decorRes plus whether
 * each listener is set. After addTo, the pre- and post-bind hooks check that the hash recorded
 * when the model was added has not changed, so decorRes must be set before adding.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NoChallengeItemModel extends NoChallengeItemBase implements GeneratedModel<NoChallengeItemBase.NoChallengeItemHolder>, NoChallengeItemBuilder {
    private OnModelBoundListener<NoChallengeItemModel, NoChallengeItemBase.NoChallengeItemHolder> modelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<NoChallengeItemModel, NoChallengeItemBase.NoChallengeItemHolder> modelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<NoChallengeItemModel, NoChallengeItemBase.NoChallengeItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<NoChallengeItemModel, NoChallengeItemBase.NoChallengeItemHolder> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Overrides id(long) so the plain id call routes through setModelId and returns this model.
     */
    @Override
    public EpoxyModel id(long modelId) {
        setModelId(modelId);
        return this;
    }

    public NoChallengeItemModel setModelId(long modelId) {
        super.id(modelId);
        return this;
    }

    @Override
    protected NoChallengeItemBase.NoChallengeItemHolder createNewHolder(ViewParent parent) {
        return new NoChallengeItemBase.NoChallengeItemHolder();
    }


    /**
     * Uses the key string as the model's id through the CharSequence overload of setModelId.
     */
    @Override
    public NoChallengeItemBuilder withKey(CharSequence s) {
        setModelId(s);
        return this;
    }


    /**
     * onMutation runs before the write so Epoxy can detect a change made after the model was
     * added.
     */
    public NoChallengeItemModel setDecorRes(int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }


    @Override
    public NoChallengeItemBuilder withDecorRes(int decorRes) {
        setDecorRes(decorRes);
        return this;
    }


    public NoChallengeItemModel setModelId(CharSequence s) {
        super.id(s);
        return this;
    }


    /**
     * Notifies the bound listener, then fails if bind itself changed the hashed state.
     */
    @Override
    public void handlePostBind(NoChallengeItemBase.NoChallengeItemHolder holder, int position) {
        if (modelBoundListener_epoxyGeneratedModel != null) {
            modelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and fails if decorRes changed between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, NoChallengeItemBase.NoChallengeItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(NoChallengeItemBase.NoChallengeItemHolder holder) {
        super.unbind(holder);
        if (modelUnboundListener_epoxyGeneratedModel != null) {
            modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * After the base comparison, listeners count only as set or unset, and decorRes is the one
     * value compared, so matching rows are not rebound on a diff.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoChallengeItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoChallengeItemModel that = (NoChallengeItemModel) o;
        if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return decorRes == that.decorRes;
    }

    /**
     * Mixes the same fields as equals, so equal models hash alike; the bind-time checks also
     * compare this hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + decorRes;
        return result;
    }

    /**
     * Adds the model to the controller, then records the state that the bind-time checks compare
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Debug text of decorRes followed by the base model's description.
     */
    @Override
    public String toString() {
        return "NoChallengeItem_{" +
                "decorRes=" + decorRes +
                "}" + super.toString();
    }

    // Builder-style setters under the names the callers use.

    public NoChallengeItemModel decoration(int decoration) {
        // decoration writes decorRes, the same field that setDecorRes and withDecorRes set.
        onMutation();
        this.decorRes = decoration;
        return this;
    }
}
