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
        implements GeneratedModel<TvtListItem.TvtListItemHolder>, TvtListItemBuilder {
    /**
     * None of the four listener fields is assigned in this class; equals and hashCode look only at
     * whether each one is null, never at which listener it holds.
     */
    private OnModelVisibilityStateChangedListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityChangedListener;
    private OnModelBoundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener;
    private OnModelUnboundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener;

    @Override
    public void unbind(TvtListItem.TvtListItemHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This delegates to withId, which calls super.id. Calling id there instead would recurse back
     * here without end.
     */
    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public TvtListItemBuilder selected(boolean isUserTeam) {
        withIsUserTeam(isUserTeam);
        return this;
    }

    @Override
    public TvtListItemBuilder progress(float progress) {
        withProgress(progress);
        return this;
    }

    @Override
    public TvtListItemBuilder progressColor(int progressColor) {
        withProgressColor(progressColor);
        return this;
    }

    @Override
    public TvtListItemBuilder steps(long teamMemberCount) {
        withTeamMemberCount(teamMemberCount);
        return this;
    }

    @Override
    public TvtListItemBuilder locked(boolean isFinalResult) {
        withIsFinalResult(isFinalResult);
        return this;
    }

    @Override
    public TvtActivityOngoingListItem id(CharSequence key, long id) {
        withId(key, id);
        return this;
    }

    @Override
    public TvtListItemBuilder clickListener(View.OnClickListener listener) {
        withClickListener(listener);
        return this;
    }

    @Override
    public TvtListItemBuilder rank(int rank) {
        withRank(rank);
        return this;
    }

    /**
     * Value equality over every bound field, on top of super.equals. Two rows whose listeners
     * differ but are both non-null still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TvtActivityOngoingListItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TvtActivityOngoingListItem other = (TvtActivityOngoingListItem) o;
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
        if (selected != other.selected) {
            return false;
        }
        if (getRank() != other.getRank()) {
            return false;
        }
        if (getName() != null ? !getName().equals(other.getName()) : other.getName() != null) {
            return false;
        }
        if (getSteps() != other.getSteps()) {
            return false;
        }
        // Double.compare and Float.compare, unlike ==, treat NaN as equal to NaN and 0.0 as
        // different from -0.0, so a NaN value does not make a row unequal to itself.
        if (Double.compare(other.getCalories(), getCalories()) != 0) {
            return false;
        }
        if (Float.compare(other.getProgress(), getProgress()) != 0) {
            return false;
        }
        if (getProgressColor() != other.getProgressColor()) {
            return false;
        }
        // Click listeners compare with equals. A lambda created anew on each build is a distinct
        // object, so such rows never equal the previous build's rows.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
            return false;
        }
        return showRank == other.showRank;
    }

    @Override
    public TvtListItemBuilder name(String teamName) {
        withTeamName(teamName);
        return this;
    }

    /**
     * This mixes the same fields equals compares, in the same order, with the multiply-by-31 step.
     * Each listener adds only 1 or 0.
     */
    @Override
    public int hashCode() {
        // Long values fold their high and low words with x ^ (x >>> 32). A member count of
        // 5,000,000,000 (0x1_2A05_F200) gives 0x2A05_F201, and teamCal's raw bits go through the
        // same fold.
        int result = (((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31 + (selected ? 1 : 0)) * 31 + getRank()) * 31
                + (getName() != null ? getName().hashCode() : 0)) * 31
                + (int) (getSteps() ^ getSteps() >>> 32);
        long doubleToLongBits = Double.doubleToLongBits(getCalories());
        // Progress 0.0f and -0.0f both hash to 0, because -0.0f != 0.0F is false. equals still
        // keeps them apart, which the hashCode contract allows.
        int result1 = (((result * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31
                + (getProgress() != 0.0F ? Float.floatToIntBits(getProgress()) : 0)) * 31 + getProgressColor()) * 31;
        View.OnClickListener clickListener = this.clickListener;
        return (result1 + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (showRank ? 1 : 0);
    }

    @Override
    public TvtListItemBuilder calories(double teamCal) {
        withTeamCal(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected TvtListItem.TvtListItemHolder createNewHolder(android.view.ViewParent parent) {
        return new TvtListItem.TvtListItemHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(TvtListItem.TvtListItemHolder holder, int position) {
        OnModelBoundListener<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TvtListItem.TvtListItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TvtActivityOngoingListItem withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Keyed ids go to super.id with both the key and the number; the builder's id(CharSequence,
     * long) lands here.
     */
    public TvtActivityOngoingListItem withId(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public TvtActivityOngoingListItem withIsFinalResult(boolean isFinalResult) {
        onMutation();
        this.showRank = isFinalResult;
        return this;
    }

    public TvtActivityOngoingListItem withIsUserTeam(boolean isUserTeam) {
        onMutation();
        this.selected = isUserTeam;
        return this;
    }

    @Override
    public String toString() {
        return "TvtActivityOngoingListItem_{isUserTeam=" + selected + ", rank=" + getRank() + ", teamName=" + getName()
                + ", teamMemberCount=" + getSteps() + ", teamCal=" + getCalories() + ", progress=" + getProgress()
                + ", progressColor=" + getProgressColor()
                + ", clickListener=" + clickListener + ", isFinalResult=" + showRank + "}" + super.toString();
    }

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
        super.setCalories(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withTeamMemberCount(long teamMemberCount) {
        onMutation();
        super.setSteps(teamMemberCount);
        return this;
    }

    public TvtActivityOngoingListItem withTeamName(String teamName) {
        onMutation();
        super.setName(teamName);
        return this;
    }
}
