/*
 * Concrete Epoxy model for a team row, built on TeamItemBase. Callers set its six bound fields
 * through the TeamItemBuilder methods or the with setters. They give the model an id from a text
 * and a number through text(CharSequence, long), then add it with addTo. addTo records the model's
 * hash, and handlePreBind and handlePostBind later compare the current hash against it, so the
 * fields must not change between adding and binding. equals and hashCode cover every bound field
 * plus whether each listener slot is set; Epoxy uses these to decide whether a row with the same
 * id needs rebinding.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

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

public class TeamItemModel extends TeamItemBase implements GeneratedModel<TeamItemBase.TeamItemHolder>, TeamItemBuilder {
    /**
     * The four listener slots take part in equals and hashCode only by whether they are null.
     */
    private OnModelBoundListener<TeamItemModel, TeamItemHolder> onBoundListener;
    private OnModelUnboundListener<TeamItemModel, TeamItemHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<TeamItemModel, TeamItemHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TeamItemModel, TeamItemHolder> onVisibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder controller, TeamItemHolder holder, int position) {
        // Only the position and a fixed message reach validateStateHasNotChangedSinceAdded. The
        // controller and holder are unused.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(TeamItemHolder holder, int position) {
        if (onBoundListener != null) {
            // The bound listener runs before validateStateHasNotChangedSinceAdded.
            onBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TeamItemHolder holder) {
        // super.unbind runs before the unbound listener.
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo runs before addWithDebugValidation.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * The overloads return TeamItemModel so that with setters can be chained after them.
     */
    public TeamItemModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Epoxy combines the text and the number into one id, so the same text with different numbers
     * gives different ids.
     */
    public TeamItemModel id(CharSequence text, long id) {
        super.id(text, id);
        return this;
    }

    @Override
    public TeamItemBuilder text(CharSequence text, long id) {
        // Both arguments reach the superclass id(CharSequence, long) through this class's overload.
        id(text, id);
        return this;
    }

    @Override
    protected TeamItemHolder createNewHolder(ViewParent parent) {
        // The holder's binding stays null until Epoxy calls bindView on it.
        return new TeamItemHolder();
    }

    public TeamItemModel withDecorRes(int decorRes) {
        // Each setter calls onMutation() before writing its field. Keep that order when adding
        // fields.
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    /**
     * isGroupTeam drives the frame background, the color of the initial and the color of the
     * requests label at bind.
     */
    public TeamItemModel withGroupTeam(boolean isGroupTeam) {
        onMutation();
        this.isGroupTeam = isGroupTeam;
        return this;
    }

    public TeamItemModel withTeamName(String teamName) {
        // A null or empty name is accepted here but makes bind throw.
        onMutation();
        this.teamName = teamName;
        return this;
    }

    /**
     * memberCount picks the plural form of the member text; no range is enforced here.
     */
    public TeamItemModel withMemberCount(int memberCount) {
        onMutation();
        this.memberCount = memberCount;
        return this;
    }

    /**
     * Only values above zero add the requests label to the subtitle. Zero and negative values
     * leave the member text alone.
     */
    public TeamItemModel withJoinRequestsCount(int joinRequestsCount) {
        onMutation();
        this.joinRequestsCount = joinRequestsCount;
        return this;
    }

    /**
     * The listener takes part in equals, so passing a new lambda on each build makes the model
     * unequal to the previous one, and the row rebinds even if nothing else changed.
     */
    public TeamItemModel withClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public TeamItemBuilder decorRes(int decorRes) {
        withDecorRes(decorRes);
        return this;
    }

    @Override
    public TeamItemBuilder isGroupTeam(boolean isGroupTeam) {
        withGroupTeam(isGroupTeam);
        return this;
    }

    @Override
    public TeamItemBuilder teamName(String teamName) {
        withTeamName(teamName);
        return this;
    }

    @Override
    public TeamItemBuilder memberCount(int memberCount) {
        withMemberCount(memberCount);
        return this;
    }

    @Override
    public TeamItemBuilder joinRequestsCount(int joinRequestsCount) {
        withJoinRequestsCount(joinRequestsCount);
        return this;
    }

    @Override
    public TeamItemBuilder clickListener(View.OnClickListener clickListener) {
        withClickListener(clickListener);
        return this;
    }

    @Override
    public String toString() {
        // Prints every bound field but not the listener slots, then appends the base string.
        return "TeamItem_{decorRes=" + decorRes
                + ", isGroupTeam=" + isGroupTeam
                + ", teamName=" + teamName
                + ", memberCount=" + memberCount
                + ", joinRequestsCount=" + joinRequestsCount
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TeamItemModel)) return false;
        // super.equals runs first and covers what EpoxyModel compares, before any field here is
        // read.
        if (!super.equals(o)) return false;
        TeamItemModel that = (TeamItemModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (decorRes != that.decorRes) return false;
        if (isGroupTeam != that.isGroupTeam) return false;
        // teamName is compared by value, and two null names count as equal.
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (memberCount != that.memberCount) return false;
        if (joinRequestsCount != that.joinRequestsCount) return false;
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next term. With a base hash of 0, no
        // listeners, decorRes 0, not a group team, a null name, memberCount 2, joinRequestsCount 1
        // and no click listener, the result is 2 after memberCount, then 31 × 2 + 1 = 63, then 31
        // × 63 + 0 = 1953.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + decorRes;
        result = 31 * result + (isGroupTeam ? 1 : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + memberCount;
        result = 31 * result + joinRequestsCount;
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }
}
