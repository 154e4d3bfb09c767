/*
 * Epoxy model for a support row. It adds to SupportBase the listener slots, bind-time checks and
 * chained id setters that a GeneratedModel needs. A controller calls addTo, which puts the model
 * in the controller and records it for debug validation. When the row is bound, handlePreBind and
 * handlePostBind check that the model still matches what was added, and unbind hands the holder to
 * an unbound listener if one is set. The listener fields count only by whether they are set, both
 * for running callbacks and in equals and hashCode.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SupportItemModel extends SupportBase implements GeneratedModel<SupportBase.SupportHolder>, SupportBuilder {
    private OnModelBoundListener<SupportItemModel, SupportHolder> onBoundListener;
    private OnModelUnboundListener<SupportItemModel, SupportHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<SupportItemModel, SupportHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SupportItemModel, SupportHolder> onVisibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SupportHolder holder, int position) {
        // Compares the model's current hash with the one recorded by addWithDebugValidation;
        // position only goes into the error raised when they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(SupportHolder holder, int position) {
        // The bound listener sees the holder after bind. The check below then catches any change
        // that bind or the listener made to the model.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SupportHolder holder) {
        // super.unbind runs before the listener, so the listener sees the holder after the base
        // model's unbind work.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo puts the model in the controller first. addWithDebugValidation then records
        // the model's hash at that moment, which the bind checks later compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    public SupportItemModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Returns this class rather than the base type, so chained calls keep access to this model's
     * methods.
     */
    public SupportItemModel id(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public SupportBuilder text(CharSequence text) {
        // The text is not stored. It only becomes the model id, so rows with equal text get equal
        // ids.
        id(text);
        return this;
    }

    @Override
    protected SupportHolder createNewHolder(ViewParent parent) {
        return new SupportHolder();
    }

    @Override
    public boolean equals(Object o) {
        // Beyond the base comparison, only listener presence matters: two models whose listeners
        // are different objects but both set are equal.
        if (o == this) return true;
        if (!(o instanceof SupportItemModel)) return false;
        if (!super.equals(o)) return false;
        SupportItemModel that = (SupportItemModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. With a base hash of 1 and no listeners the
        // result is 31^4 = 923521; with only the bound listener set it is 923521 + 29791 = 953312.
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The prefix carries no fields of its own; the base model's string follows it.
        return "SupportItem_{}"
                + super.toString();
    }

}
