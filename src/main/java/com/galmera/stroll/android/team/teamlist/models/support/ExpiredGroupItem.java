/*
 * Concrete Epoxy model for the expired-group row, adding id setters, lifecycle hooks and equality
 * to ExpiredGroupBase. It holds no row data: the title only becomes the model id through setTitle
 * or setTitle2. Equality and hashing therefore rest on the base comparison plus whether each
 * listener slot is null. addTo registers the model and records its add-time state, and
 * handlePreBind and handlePostBind check that this state has not changed.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ExpiredGroupItem extends ExpiredGroupBase
        implements GeneratedModel<ExpiredGroupHolder>, ExpiredGroupBuilder {
    /**
     * Listener slots; only whether each is null enters equals and hashCode.
     */
    private OnModelBoundListener<ExpiredGroupItem, ExpiredGroupHolder> bindListener;
    private OnModelUnboundListener<ExpiredGroupItem, ExpiredGroupHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ExpiredGroupItem, ExpiredGroupHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<ExpiredGroupItem, ExpiredGroupHolder> visibilityStateChangedListener;

    public ExpiredGroupItem() {
    }

    /**
     * Forwards to setItemId, which calls the base id(long) through super, so this override and
     * setItemId do not call each other in a loop.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    @Override
    protected ExpiredGroupHolder createNewHolder(ViewParent parent) {
        return new ExpiredGroupHolder();
    }

    /**
     * The bind listener runs before validateStateHasNotChangedSinceAdded, which uses this message
     * and position.
     */
    @Override
    public void handlePostBind(ExpiredGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ExpiredGroupBuilder setTitle(CharSequence title) {
        setTitle2(title);
        return this;
    }

    /**
     * The title goes straight to id(CharSequence); no onMutation() call is made here.
     */
    public ExpiredGroupItem setTitle2(java.lang.CharSequence title) {
        super.id(title);
        return this;
    }

    /**
     * super.unbind returns before the unbound listener is told.
     */
    @Override
    public void unbind(ExpiredGroupHolder expiredGroupHolder) {
        super.unbind(expiredGroupHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, expiredGroupHolder);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ExpiredGroupHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    public ExpiredGroupItem setItemId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // With no listeners set, every term added is 0, so the result is the base hash times 31^4.
        // For example, a base hash of 2 gives 2 × 923521 = 1847042.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpiredGroupItem)) return false;
        if (!super.equals(o)) return false;

        ExpiredGroupItem that = (ExpiredGroupItem) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        return (visibilityStateChangedListener == null) == (that.visibilityStateChangedListener
                == null);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController visibilityData) {
        // Base registration runs before addWithDebugValidation, which records the add-time state
        // that handlePreBind and handlePostBind compare against.
        super.addTo(visibilityData);
        addWithDebugValidation(visibilityData);
    }

    @Override
    public String toString() {
        // With no row fields, the prefix is always ExpiredGroupItem_{} followed by the base
        // toString.
        return "ExpiredGroupItem_{"
                +"}"
                + super.toString();
    }
}
