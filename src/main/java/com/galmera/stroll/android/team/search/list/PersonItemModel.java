/*
 * Concrete Epoxy model for a person row, adding chained setters, diffing and bind checks on top of
 * BasePersonItemModel. setUser and setInKms call onMutation and then set the fields the base bind
 * reads; equals and hashCode compare those two fields plus whether each listener is present.
 * Models are added through addTo, after which the pre- and post-bind hooks reject any change to
 * their state.
 */
package com.galmera.stroll.android.team.search.list;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galmera.stroll.android.team.data.TeamMember;

public class PersonItemModel extends BasePersonItemModel implements GeneratedModel<BasePersonItemModel.Holder> {
    private OnModelBoundListener<PersonItemModel, BasePersonItemModel.Holder> boundListener;
    private OnModelUnboundListener<PersonItemModel, BasePersonItemModel.Holder> unboundListener;
    private OnModelVisibilityStateChangedListener<PersonItemModel, BasePersonItemModel.Holder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PersonItemModel, BasePersonItemModel.Holder> visibilityChangedListener;


    @Override
    protected BasePersonItemModel.Holder createNewHolder(ViewParent parent) {
        // Each new row view gets an empty holder; its binding field is filled when Epoxy hands it
        // the view.
        return new BasePersonItemModel.Holder();
    }

    @Override
    public void handlePostBind(BasePersonItemModel.Holder holder, int position) {
        OnModelBoundListener<PersonItemModel, BasePersonItemModel.Holder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Checked after the bound listener, so a listener that calls a setter fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BasePersonItemModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public PersonItemModel id(long l) {
        super.id(l);
        return this;
    }

    public PersonItemModel id(CharSequence key, long l) {
        // The text key keeps rows of different kinds apart when their numbers match;
        // SearchListController uses "user_search_result" here and "team_search_result" for team
        // rows.
        super.id(key, l);
        return this;
    }

    /**
     * Every setter calls onMutation() before writing its field; keep that order in new setters.
     */
    public PersonItemModel setInKms(boolean isInKms) {
        onMutation();
        this.isInKms = isInKms;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersonItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PersonItemModel that = (PersonItemModel) o;
        // Only listener presence is compared, so two models with different non-null listeners are
        // equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Users are compared with TeamMember.equals, so the diff treats a user as unchanged
        // exactly when that method says so.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        return isInKms == that.isInKms;
    }

    @Override
    public void unbind(BasePersonItemModel.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<PersonItemModel, BasePersonItemModel.Holder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public PersonItemModel setUser(TeamMember user) {
        onMutation();
        this.user = user;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; keep the two in step when adding a field.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (isInKms ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first, then sets up the state the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // The label is followed by the base model's toString.
        return "PersonItem_{user=" + user + ", isInKms=" + isInKms + "}" + super.toString();
    }
}
