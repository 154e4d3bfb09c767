/*
 * Builds one leaderboard row as an Epoxy model. Each builder setter forwards to a with-method,
 * which calls onMutation and writes a field held by the base class, and the base class's bind then
 * draws the row. Equality and hashing cover every displayed field plus whether each listener is
 * set, so Epoxy can diff rows. addTo records the model's state, and handlePreBind and
 * handlePostBind run around each bind to check that the state has not changed since then.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.fvf;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FvfListItem
        extends FvfListItemBase
        implements GeneratedModel<FvfListItemBase.FvfListItemHolder>, FvfListItemBuilder {
    /**
     * Optional callbacks that equals and hashCode compare only by whether each is null, so two
     * rows with different listeners can still be equal.
     */
    private OnModelBoundListener<FvfListItem, FvfListItemBase.FvfListItemHolder> boundListener;
    private OnModelUnboundListener<FvfListItem, FvfListItemBase.FvfListItemHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<FvfListItem, FvfListItemBase.FvfListItemHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<FvfListItem, FvfListItemBase.FvfListItemHolder> visibilityListener;

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public FvfListItemBuilder setStableId(CharSequence key, long id) {
        withStableId(key, id);
        return this;
    }

    @Override
    public FvfListItemBuilder setCal(double cal) {
        withCal(cal);
        return this;
    }


    @Override
    public FvfListItemBuilder setRank(int rank) {
        withRank(rank);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FvfListItem)) return false;
        // super.equals compares the base model's own state first, then the row's fields are
        // checked.
        if (!super.equals(o)) return false;
        FvfListItem that = (FvfListItem) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null)
            return false;
        if (isMe != that.isMe) return false;
        if (getRank() != that.getRank()) return false;
        // Double.compare rather than == so that NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based hash below.
        if (Double.compare(that.getCal(), getCal()) != 0) return false;
        return isFinalResults == that.isFinalResults;
    }

    /**
     * Every with-setter for a displayed field calls onMutation before writing. withId and
     * withStableId do not.
     */
    public FvfListItem withCal(double cal) {
        onMutation();
        super.setCal2(cal);
        return this;
    }

    @Override
    protected FvfListItemBase.FvfListItemHolder createNewHolder(android.view.ViewParent parent) {
        return new FvfListItemBase.FvfListItemHolder();
    }

    @Override
    public void handlePostBind(FvfListItemBase.FvfListItemHolder object, int index) {
        OnModelBoundListener<FvfListItem, FvfListItemBase.FvfListItemHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (isMe ? 1 : 0);
        result = 31 * result + getRank();
        // Folds the 64 bits of cal into an int, e.g. 1.0 has bits 0x3FF0000000000000, the shift
        // gives 0x3FF00000, and the xor cast to int is 0x3FF00000.
        long temp = Double.doubleToLongBits(getCal());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (isFinalResults ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FvfListItemBase.FvfListItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public FvfListItem withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FvfListItemBuilder setIsMe(boolean isMe) {
        withIsMe(isMe);
        return this;
    }

    public FvfListItem withStableId(CharSequence key, long id) {
        // Epoxy combines the key and the number into one id, so the "user" key keeps member ids
        // from clashing with other models that use the same number.
        super.id(key, id);
        return this;
    }

    public FvfListItem withFinalResults(boolean finalResults) {
        onMutation();
        isFinalResults = finalResults;
        return this;
    }

    public FvfListItem withIsMe(boolean isMe) {
        onMutation();
        this.isMe = isMe;
        return this;
    }

    public FvfListItem withRank(int rank) {
        onMutation();
        super.setRank2(rank);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first; addWithDebugValidation then records its state as the baseline
        // for the later checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(FvfListItemBase.FvfListItemHolder holder) {
        // Base cleanup runs before the unbound listener, the reverse of bind, where the listener
        // runs last.
        super.unbind(holder);
        OnModelUnboundListener<FvfListItem, FvfListItemBase.FvfListItemHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public FvfListItem withUserName(String userName) {
        onMutation();
        super.setUserName2(userName);
        return this;
    }

    @Override
    public FvfListItemBuilder setFinalResults(boolean finalResults) {
        withFinalResults(finalResults);
        return this;
    }

    @Override
    public FvfListItemBuilder setUserName(String s) {
        withUserName(s);
        return this;
    }

    @Override
    public String toString() {
        return "FvfOnGoingListItem_{" +
                "userName=" + getUserName() +
                ", isMe=" + isMe +
                ", rank=" + getRank() +
                ", cal=" + getCal() +
                ", isFinalResults=" + isFinalResults +
                "}" + super.toString();
    }
}
