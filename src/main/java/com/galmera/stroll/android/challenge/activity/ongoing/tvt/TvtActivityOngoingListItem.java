/*
 * Holds the display values of one ranked team row for an Epoxy list: rank, team name, member
 * count, calories, progress and its colour, the user-team and final-result flags, and a click
 * listener. Most of these live in TvtListItem behind getters and setters, while the flags and the
 * listener are written here directly. Each builder-style method forwards to a with-method, which
 * calls onMutation() and then writes the value, returning this so calls chain. equals and hashCode
 * cover the same values plus whether each listener field is set, which is how Epoxy tells changed
 * rows from unchanged ones. addTo records the model's state, and the pre- and post-bind hooks
 * check it.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated Epoxy model for a row of the ongoing team-vs-team activity list.
 */
public class TvtActivityOngoingListItem extends TvtListItem
        implements GeneratedModel<TvtListItem.TvtListItemHolder>, TvtActivityOngoingListItemBuilder {
    /**
     * equals and hashCode test these listener fields only for null, so only their presence counts
     * toward model identity.
     */
    private OnModelVisibilityStateChangedListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityChangedListener;
    private OnModelBoundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener;
    private OnModelUnboundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener;

    @Override
    public void unbind(TvtListItem.TvtListItemHolder holder) {
        // The superclass unbind runs first, so telling the unbound listener is the last step.
        super.unbind(holder);
        // Read into a local once so the null check and the call use the same reference.
        OnModelUnboundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This delegates to withId, which calls super.id(long). Calling id(long) there instead would
     * recurse back here without end.
     */
    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    /**
     * Builder methods return the builder interface so a caller can chain them, and each forwards
     * to the matching with-method, which carries the onMutation() check.
     */
    @Override
    public TvtActivityOngoingListItemBuilder isUserTeam(boolean isUserTeam) {
        withIsUserTeam(isUserTeam);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder progress(float progress) {
        withProgress(progress);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder progressColor(int progressColor) {
        withProgressColor(progressColor);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamMemberCount(long teamMemberCount) {
        withTeamMemberCount(teamMemberCount);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder isFinalResult(boolean isFinalResult) {
        withIsFinalResult(isFinalResult);
        return this;
    }

    /**
     * Unlike the other builder methods, this one returns the concrete class, so a chain after it
     * can still reach the with-methods.
     */
    @Override
    public TvtActivityOngoingListItem id(CharSequence key, long id) {
        withId(key, id);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder clickListener(View.OnClickListener listener) {
        withClickListener(listener);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder rank(int rank) {
        withRank(rank);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only instances of this class can match, and the superclass equals must hold before any
        // field here is compared.
        if (!(o instanceof TvtActivityOngoingListItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TvtActivityOngoingListItem other = (TvtActivityOngoingListItem) o;
        // Listeners compare only by null-ness, so two models with different non-null bound
        // listeners still pass these four checks.
        if ((onModelBoundListener == null ? 1 : 0) != (other.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelUnboundListener == null ? 1 : 0) != (other.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
                != (other.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null ? 1 : 0)
                != (other.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        if (isUserTeam != other.isUserTeam) {
            return false;
        }
        if (getRank() != other.getRank()) {
            return false;
        }
        if (getTeamName() != null ? !getTeamName().equals(other.getTeamName()) : other.getTeamName() != null) {
            return false;
        }
        if (getTeamMemberCount() != other.getTeamMemberCount()) {
            return false;
        }
        // Double.compare and Float.compare are used instead of ==, so two rows whose teamCal is
        // NaN are equal, while 0.0 and -0.0 are not.
        if (Double.compare(other.getTeamCal(), getTeamCal()) != 0) {
            return false;
        }
        if (Float.compare(other.getProgress(), getProgress()) != 0) {
            return false;
        }
        if (getProgressColor() != other.getProgressColor()) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The listener's own equals decides the match, so a listener object that does not override
        // it matches only itself.
        if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
            return false;
        }
        return isFinalResult == other.isFinalResult;
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamName(String teamName) {
        withTeamName(teamName);
        return this;
    }

    @Override
    public int hashCode() {
        // Folds each value in the same order as equals, multiplying by 31 at each step, and adds 1
        // for each listener that is set. The long member count folds as x ^ (x >>> 32), because
        // >>> binds before ^: 0x100000002 becomes 0x100000003, and the int cast keeps 3.
        int result = (((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31 + (isUserTeam ? 1 : 0)) * 31 + getRank()) * 31
                + (getTeamName() != null ? getTeamName().hashCode() : 0)) * 31
                + (int) (getTeamMemberCount() ^ getTeamMemberCount() >>> 32);
        long doubleToLongBits = Double.doubleToLongBits(getTeamCal());
        // Progress 0.0F hashes to 0, and so does -0.0F, because -0.0F != 0.0F is false. equals
        // still tells them apart through Float.compare, and that is allowed because unequal models
        // may share a hash.
        int result1 = (((result * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31
                + (getProgress() != 0.0F ? Float.floatToIntBits(getProgress()) : 0)) * 31 + getProgressColor()) * 31;
        View.OnClickListener clickListener = this.clickListener;
        return (result1 + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (isFinalResult ? 1 : 0);
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamCal(double teamCal) {
        withTeamCal(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withClickListener(View.OnClickListener clickListener) {
        // onMutation() runs before the write so that Epoxy can throw when this model has already
        // been added to a controller.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected TvtListItem.TvtListItemHolder createNewHolder(android.view.ViewParent parent) {
        // Each new view gets its own empty holder; the parent is not used to build it.
        return new TvtListItem.TvtListItemHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo. It records the hash code that the bind-time checks compare
        // against and rejects adding the same model more than once.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(TvtListItem.TvtListItemHolder holder, int position) {
        OnModelBoundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Validation runs after the bound listener, so a listener that changes the model during
        // bind also fails with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TvtListItem.TvtListItemHolder holder, int position) {
        // Fails when the current hash differs from the one recorded in addTo, which means a
        // with-method ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TvtActivityOngoingListItem withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Keyed ids go to super.id(CharSequence, long) with both the key and the number; the builder's
     * id(CharSequence, long) lands here.
     */
    public TvtActivityOngoingListItem withId(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public TvtActivityOngoingListItem withIsFinalResult(boolean isFinalResult) {
        onMutation();
        this.isFinalResult = isFinalResult;
        return this;
    }

    public TvtActivityOngoingListItem withIsUserTeam(boolean isUserTeam) {
        onMutation();
        this.isUserTeam = isUserTeam;
        return this;
    }

    @Override
    public String toString() {
        return "TvtActivityOngoingListItem_{isUserTeam=" + isUserTeam + ", rank=" + getRank() + ", teamName=" + getTeamName()
                + ", teamMemberCount=" + getTeamMemberCount() + ", teamCal=" + getTeamCal() + ", progress=" + getProgress()
                + ", progressColor=" + getProgressColor()
                + ", clickListener=" + clickListener + ", isFinalResult=" + isFinalResult + "}" + super.toString();
    }

    /**
     * These values live in TvtListItem and go through its setters, always after onMutation(),
     * unlike the flag and listener fields that are assigned directly above.
     */
    public TvtActivityOngoingListItem withProgress(float progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public TvtActivityOngoingListItem withProgressColor(int progressColor) {
        onMutation();
        super.setProgressColor(progressColor);
        return this;
    }

    public TvtActivityOngoingListItem withRank(int rank) {
        onMutation();
        super.setRank(rank);
        return this;
    }

    public TvtActivityOngoingListItem withTeamCal(double teamCal) {
        onMutation();
        super.setTeamCal(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withTeamMemberCount(long teamMemberCount) {
        onMutation();
        super.setTeamMemberCount(teamMemberCount);
        return this;
    }

    public TvtActivityOngoingListItem withTeamName(String teamName) {
        onMutation();
        super.setTeamName(teamName);
        return this;
    }

    /*
     * The setters under the names the list controller calls.
     */

    public TvtActivityOngoingListItem selected(boolean selected) {
        return withIsUserTeam(selected);
    }

    public TvtActivityOngoingListItem locked(boolean locked) {
        return withIsFinalResult(locked);
    }

    public TvtActivityOngoingListItem name(String name) {
        return withTeamName(name);
    }

    /**
     * steps writes teamMemberCount and calories writes teamCal. Each alias returns what its
     * with-method returns, so a chain continues on this same model.
     */
    public TvtActivityOngoingListItem steps(long steps) {
        return withTeamMemberCount(steps);
    }

    public TvtActivityOngoingListItem calories(double calories) {
        return withTeamCal(calories);
    }
}
