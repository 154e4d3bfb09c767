/*
 * Builds an Epoxy list row for one team on a group's detail screen, reusing the holder and data
 * fields of GroupListTeamItemModel but inflating group_detail_team_item. Each chained setter calls
 * onMutation() and then writes an inherited field, and equals and hashCode fold those fields in so
 * Epoxy's diffing can tell when a row needs rebinding. addTo registers the model with a
 * controller, and the pre- and post-bind hooks then check that the model's state has not changed
 * since it was added, so every setter must run before addTo.
 */
package com.galmera.stroll.android.team.group.groupteamslist;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.galmera.stroll.android.R;

public class GroupDetailTeamItemModel extends GroupListTeamItemModel implements GeneratedModel<GroupListTeamItemModel.Holder> {
    private OnModelBoundListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> boundListener;
    private OnModelUnboundListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> unboundListener;
    private OnModelVisibilityStateChangedListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> visibilityChangedListener;


    /**
     * A null listener clears clickListener. Any other listener is wrapped in
     * WrappedEpoxyModelClickListener before it is stored, so equals later compares the wrapper, not
     * the listener passed in.
     */
    public GroupDetailTeamItemModel clickListener(OnModelClickListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener) {
        // Like every setter here, onMutation() runs before the field changes; keep that order in
        // new setters.
        onMutation();
        if (listener == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    protected GroupListTeamItemModel.Holder createNewHolder(ViewParent parent) {
        // A fresh, empty holder is returned for every new row view; Epoxy hands it that view
        // before bind runs.
        return new GroupListTeamItemModel.Holder();
    }

    @Override
    public void handlePostBind(GroupListTeamItemModel.Holder holder, int position) {
        OnModelBoundListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // The check runs after the bound listener, so a listener that calls any setter here fails
        // with the "during the bind call" message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GroupListTeamItemModel.Holder holder, int position) {
        // A setter called after addTo but before binding is caught here, before any view is
        // touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public GroupDetailTeamItemModel id(long l) {
        // Returns this with the subclass type, so id can start a chain of this class's setters.
        super.id(l);
        return this;
    }

    public GroupDetailTeamItemModel memberCount(long memberCount) {
        onMutation();
        this.memberCount = memberCount;
        return this;
    }

    public GroupDetailTeamItemModel shouldDisplayAddChallenge(boolean shouldDisplayAddChallenge) {
        onMutation();
        this.shouldDisplayAddChallenge = shouldDisplayAddChallenge;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupDetailTeamItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupDetailTeamItemModel that = (GroupDetailTeamItemModel) o;
        // Listeners count only by presence: two models with different non-null bound listeners are
        // still equal, so swapping one listener for another does not by itself cause a rebind.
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
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
            return false;
        }
        if (memberCount != that.memberCount) {
            return false;
        }
        if (victoryMarkers != that.victoryMarkers) {
            return false;
        }
        if (shouldDisplayAddChallenge != that.shouldDisplayAddChallenge) {
            return false;
        }
        if (shouldDisplayChatButton != that.shouldDisplayChatButton) {
            return false;
        }
        // clickListener, by contrast, is compared with equals on the stored wrapper, so whether a
        // new wrapper matches an old one depends on WrappedEpoxyModelClickListener.equals.
        View.OnClickListener listener = clickListener;
        View.OnClickListener otherListener = that.clickListener;
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        return true;
    }

    public GroupDetailTeamItemModel shouldDisplayChatButton(boolean shouldDisplayChatButton) {
        onMutation();
        this.shouldDisplayChatButton = shouldDisplayChatButton;
        return this;
    }

    public GroupDetailTeamItemModel teamName(String teamName) {
        onMutation();
        this.teamName = teamName;
        return this;
    }

    @Override
    public void unbind(GroupListTeamItemModel.Holder holder) {
        // The parent's unbind work runs first, and the unbound listener is told afterwards.
        super.unbind(holder);
        OnModelUnboundListener<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals; a field added to one and not the other would let
        // equal models hash differently.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        // Folds the 64-bit count into 32 bits by XOR of its high and low halves: memberCount 5
        // gives 5, and 1L << 32 gives 1.
        result = 31 * result + (int) (memberCount ^ (memberCount >>> 32));
        result = 31 * result + victoryMarkers;
        result = 31 * result + (shouldDisplayAddChallenge ? 1 : 0);
        result = 31 * result + (shouldDisplayChatButton ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    public GroupDetailTeamItemModel victoryMarkers(int victoryMarkers) {
        onMutation();
        this.victoryMarkers = victoryMarkers;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model first; addWithDebugValidation then sets up the state that
        // validateStateHasNotChangedSinceAdded later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Lists the displayed fields, then appends the parent's own toString.
        return "GroupListTeamItemModel_{teamName=" + teamName + ", memberCount=" + memberCount
                + ", victoryMarkers=" + victoryMarkers
                + ", shouldDisplayAddChallenge=" + shouldDisplayAddChallenge
                + ", shouldDisplayChatButton=" + shouldDisplayChatButton
                + ", clickListener=" + clickListener + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Inflates the group-detail variant of the row; the holder type and data fields come from
        // GroupListTeamItemModel.
        return R.layout.group_detail_team_item;
    }
}
