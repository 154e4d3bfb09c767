/*
 * Concrete invite button model that adds id setters, chainable setters for teamName and
 * clickListener, and optional bound and unbound listeners. It also supplies the value-based equals
 * and hashCode that Epoxy uses to tell whether a model changed. Each update method calls
 * onMutation before writing a field, and handlePreBind and handlePostBind check that no such
 * change happened after the model was added to a controller or during bind. The title setters do
 * not fill a field; they pass the title to super.id, so it becomes the model's id.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

public class InviteButtonModel_ extends BaseInviteButtonModel implements com.airbnb.epoxy.GeneratedModel<BaseInviteButtonModel.InviteButtonHolder>, InviteButtonModelBuilder {
    private OnModelBoundListener<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setTitle(CharSequence charSequence) {
        // The builder setter routes through updateTitle, which passes the title to
        // super.id(CharSequence).
        updateTitle(charSequence);
        return this;
    }

    @Override
    protected BaseInviteButtonModel.InviteButtonHolder createNewHolder(android.view.ViewParent parent) {
        // Each holder starts empty; its binding is filled later by bindView.
        return new BaseInviteButtonModel.InviteButtonHolder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Both id overloads end in EpoxyModel.id, so a later call replaces the id set by an
        // earlier one, whether it came from a number or a title.
        updateId(id);
        return this;
    }

    /**
     * onMutation() runs before the field changes, as in every update method here.
     */
    public InviteButtonModel_ updateClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(InviteButtonHolder t, int c) {
        // The bind listener is called only when one is set, and before
        // validateStateHasNotChangedSinceAdded.
        if (onBindListener_epoxyGeneratedModel != null) {

            onBindListener_epoxyGeneratedModel.onModelBound(this, t, c);
        }
        // Compares against the state recorded when the model was added, so a change to teamName or
        // clickListener made from the bind listener is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", c);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder t, InviteButtonHolder holder, int c) {
        // Runs before bind and catches changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", c);
    }

    public InviteButtonModel_ updateId(long id) {
        super.id(id);
        return this;
    }

    public InviteButtonModel_ updateTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setClickListener(View.OnClickListener clickListener) {
        // Delegates to the update method, so the mutation check runs here too.
        return updateClickListener(clickListener);
    }

    /**
     * Also reached from setTeamName and teamName; a null teamName is allowed and compares equal to
     * another null.
     */
    public InviteButtonModel_ updateTeamName(String teamName) {
        onMutation();
        this.teamName = teamName;
        return this;
    }

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setTeamName(String teamName) {
        return updateTeamName(teamName);
    }

    @Override
    public void unbind(InviteButtonHolder holder) {
        // super.unbind runs first, then the unbind listener, which is called only when one is set.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InviteButtonModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InviteButtonModel_ that = (InviteButtonModel_) o;
        // The four optional listeners are compared only by whether each is set, not by identity,
        // so two models that differ only in which listener they hold compare equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        // teamName and clickListener are compared null-safely with equals, so handing in a
        // different listener object makes the models unequal unless that object's equals says
        // otherwise.
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes each optional listener as 1 when set and 0 when unset, matching the presence test
        // in equals, so equal models hash alike.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public String toString() {
        return "InviteButtonModel_{" +
                "teamName=" + teamName +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    // Builder-style setters, as Epoxy generates them for each attribute.

    public InviteButtonModel_ setIdString(String id) {
        // String ids go through the same EpoxyModel.id path as titles.
        super.id(id);
        return this;
    }

    /**
     * Same as setTitle, but returns the concrete type, so the chain can go on with methods that
     * only InviteButtonModel_ has.
     */
    public InviteButtonModel_ title(CharSequence title) {
        return updateTitle(title);
    }

    public InviteButtonModel_ teamName(String teamName) {
        return updateTeamName(teamName);
    }

    public InviteButtonModel_ clickListener(View.OnClickListener clickListener) {
        return updateClickListener(clickListener);
    }
}
