/*
 * Concrete Epoxy model for FvfListItem that also implements FvfListItemBuilder, which lets
 * ParticipantsList configure rows in a chain. Each setter calls onMutation before writing. Epoxy's
 * pre-bind and post-bind checks compare the model's state with its state when it was added, so
 * properties must be set before add. equals and hashCode cover every displayed property plus
 * whether each listener is set, and Epoxy's diffing relies on them to decide whether a row must be
 * rebound.
 */
package com.galmera.stroll.android.challenge.steps.ongoing.fvf;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FvfListItemModel extends FvfListItem
        implements GeneratedModel<FvfListItem.Holder>,
        FvfListItemBuilder {
    /**
     * Optional listeners; only whether each is set, not which instance it is, takes part in equals
     * and hashCode.
     */
    private OnModelBoundListener<FvfListItemModel, Holder> onBindListener;
    private OnModelUnboundListener<FvfListItemModel, Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<FvfListItemModel, Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<FvfListItemModel, Holder> onVisibilityChangedListener;

    @Override
    public EpoxyModel id(long id) {
        // Routes through setId so that both entry points reach the base id setter and return this
        // model.
        setId(id);
        return this;
    }

    public FvfListItemModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builds the id from a string key and a number, so rows with equal numbers but different keys
     * stay distinct.
     */
    public FvfListItemModel setKeyId(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    public FvfListItemModel setInKms(boolean isKms) {
        // Called before the field changes so that Epoxy can detect a change made after the model
        // was added to a controller.
        onMutation();
        this.isKms = isKms;
        return this;
    }

    @Override
    public FvfListItemBuilder withInKms(boolean isInKms) {
        // Each with method delegates to the matching set method and returns this, typed as the
        // builder interface so the chain stays on FvfListItemBuilder.
        setInKms(isInKms);
        return this;
    }

    @Override
    public FvfListItemBuilder withKeyId(CharSequence key, long value) {
        setKeyId(key, value);
        return this;
    }

    @Override
    public FvfListItemBuilder withIsMe(boolean isMe) {
        setIsMe(isMe);
        return this;
    }

    public FvfListItemModel setIsMe(boolean isMe) {
        onMutation();
        this.isMe = isMe;
        return this;
    }

    @Override
    public FvfListItemBuilder withFinalResults(boolean isFinalResults) {
        setFinalResults(isFinalResults);
        return this;
    }

    public FvfListItemModel setFinalResults(boolean isFinalResults) {
        onMutation();
        this.isFinalResults = isFinalResults;
        return this;
    }

    @Override
    public FvfListItemBuilder withUserName(String userName) {
        setUserName3(userName);
        return this;
    }

    public FvfListItemModel setUserName3(String userName) {
        onMutation();
        super.setUserName(userName);
        return this;
    }

    @Override
    public FvfListItemBuilder withKms(double kms) {
        setKms2(kms);
        return this;
    }

    public FvfListItemModel setKms2(double kms) {
        onMutation();
        super.setKms(kms);
        return this;
    }

    @Override
    public FvfListItemBuilder withRank(int rank) {
        setRank4(rank);
        return this;
    }

    public FvfListItemModel setRank4(int rank) {
        onMutation();
        super.setRank(rank);
        return this;
    }

    @Override
    protected Holder createNewHolder(android.view.ViewParent parent) {
        return new Holder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first. addWithDebugValidation then lets the later
        // validateStateHasNotChangedSinceAdded calls compare the model against its state at add
        // time.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        if (onBindListener != null) {
            // The listener runs before the check, so a listener that changes the model is caught
            // by the check that follows.
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FvfListItemModel)) return false;
        if (!super.equals(o)) return false;
        FvfListItemModel that = (FvfListItemModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null user names count as equal.
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        if (isMe != that.isMe) return false;
        if (getRank() != that.getRank()) return false;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // the bit pattern that hashCode uses.
        if (Double.compare(that.getKms(), getKms()) != 0) return false;
        if (isKms != that.isKms) return false;
        return isFinalResults == that.isFinalResults;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals term by term, so equal models always hash the same; each listener adds 1
        // if set and 0 if not.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (isMe ? 1 : 0);
        result = 31 * result + getRank();
        // Folds the 64-bit pattern of kms into an int by XOR-ing its high and low halves.
        long kmsTemp = Double.doubleToLongBits(getKms());
        result = 31 * result + (int) (kmsTemp ^ (kmsTemp >>> 32));
        result = 31 * result + (isKms ? 1 : 0);
        result = 31 * result + (isFinalResults ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the displayed properties, then the base model's own description.
        return "FvfOnGoingListItem_{" +
                "userName=" + getUserName() +
                ", isMe=" + isMe +
                ", rank=" + getRank() +
                ", kms=" + getKms() +
                ", isKms=" + isKms +
                ", isFinalResults=" + isFinalResults +
                "}" + super.toString();
    }
}
