/*
 * Extends the row model with chaining setters, equality, hashing and Epoxy's bind and add hooks.
 * Each setter calls onMutation before writing a field and returns this. equals and hashCode cover
 * every display field and whether each optional listener is set, so Epoxy's diffing rebinds a row
 * when any of them changes between builds. addTo and the pre-bind and post-bind hooks check that
 * nothing changes a model after the controller has added it.
 */
package com.galmera.stroll.android.challenge.steps.result.multiresult;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galmera.stroll.android.R;

public class MultiChallengeResultListItemModel
        extends MultiChallengeResultListItem
        implements GeneratedModel<MultiChallengeResultListItem.Holder> {
    /**
     * Only whether each listener is null counts in equals and hashCode; handlePostBind and unbind
     * call the bound and unbound listeners when set.
     */
    private OnModelBoundListener<MultiChallengeResultListItemModel, MultiChallengeResultListItem.Holder> boundListener;
    private OnModelUnboundListener<MultiChallengeResultListItemModel, MultiChallengeResultListItem.Holder> unboundListener;
    private OnModelVisibilityStateChangedListener<MultiChallengeResultListItemModel, MultiChallengeResultListItem.Holder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<MultiChallengeResultListItemModel, MultiChallengeResultListItem.Holder> visibilityStateChangedListener;

    public MultiChallengeResultListItemModel() {}

    /**
     * Routes through setItemId, which calls super.id, so the override does not call itself.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    @Override
    protected MultiChallengeResultListItem.Holder createNewHolder(android.view.ViewParent parent) {
        // Returns an empty Holder; its view fields are filled only once it is bound to an inflated
        // row.
        return new MultiChallengeResultListItem.Holder();
    }

    /**
     * The bound listener runs first; the check then fails if that listener or bind changed the
     * model.
     */
    @Override
    public void handlePostBind(MultiChallengeResultListItem.Holder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches changes made after addTo but before this row is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            MultiChallengeResultListItem.Holder object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls super.id directly because the id override here delegates back to this method.
     */
    public MultiChallengeResultListItemModel setItemId(long id) {
        super.id(id);
        return this;
    }

    public MultiChallengeResultListItemModel setInKms(boolean isInKms) {
        // Every setter calls onMutation() before writing its field. New setters should keep that
        // order.
        onMutation();
        this.isInKms = isInKms;
        return this;
    }

    /**
     * super.equals compares the base model state first; then the null-state of each listener and
     * every display field are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiChallengeResultListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MultiChallengeResultListItemModel that = (MultiChallengeResultListItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (isUserTeam != that.isUserTeam) {
            return false;
        }
        if (rank != that.rank) {
            return false;
        }
        if (teamName != null ? !teamName.equals(that.teamName)
                : that.teamName != null) {
            return false;
        }
        if (victoryMarkers != that.victoryMarkers) {
            return false;
        }
        if (victoryMarkersReward != that.victoryMarkersReward) {
            return false;
        }
        if (teamMemberCount != that.teamMemberCount) {
            return false;
        }
        if (isInKms != that.isInKms) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash below.
        if (Double.compare(that.teamDistance, teamDistance) != 0) {
            return false;
        }
        if (Float.compare(that.progress, progress) != 0) {
            return false;
        }
        if (progressColor != that.progressColor) {
            return false;
        }
        // The click listener is compared with its own equals.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener)
                : that.onClickListener != null) {
            return false;
        }
        return true;
    }

    public MultiChallengeResultListItemModel setUserTeam(boolean isUserTeam) {
        onMutation();
        this.isUserTeam = isUserTeam;
        return this;
    }

    public MultiChallengeResultListItemModel setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public MultiChallengeResultListItemModel setProgress(float progress) {
        onMutation();
        this.progress = progress;
        return this;
    }

    /**
     * Combines the same fields as equals, in the same order, with the usual multiply-by-31 scheme,
     * so models that are equal also hash equally.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (isUserTeam ? 1 : 0);
        result = 31 * result + rank;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + victoryMarkers;
        result = 31 * result + victoryMarkersReward;
        // Folds the 64-bit value into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (teamMemberCount ^ (teamMemberCount >>> 32));
        result = 31 * result + (isInKms ? 1 : 0);
        result = 31 * result + (int) (Double.doubleToLongBits(teamDistance) ^ (Double.doubleToLongBits(teamDistance) >>> 32));
        // Both +0.0f and -0.0f hash to 0, because -0.0f == +0.0f holds. Other values use their raw
        // float bits; for example, 0.5f contributes Float.floatToIntBits(0.5f).
        result = 31 * result + (progress != +0.0f ? Float.floatToIntBits(progress) : 0);
        result = 31 * result + progressColor;
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    public MultiChallengeResultListItemModel setProgressColor(int progressColor) {
        onMutation();
        this.progressColor = progressColor;
        return this;
    }

    public MultiChallengeResultListItemModel setRank(int rank) {
        onMutation();
        this.rank = rank;
        return this;
    }

    public MultiChallengeResultListItemModel setTeamDistance(double teamDistance) {
        onMutation();
        this.teamDistance = teamDistance;
        return this;
    }

    public MultiChallengeResultListItemModel setTeamMemberCount(long teamMemberCount) {
        onMutation();
        this.teamMemberCount = teamMemberCount;
        return this;
    }

    public MultiChallengeResultListItemModel setTeamName(String teamName) {
        onMutation();
        this.teamName = teamName;
        return this;
    }

    /**
     * Any cleanup in the superclass is finished before the unbound listener runs.
     */
    @Override
    public void unbind(MultiChallengeResultListItem.Holder object) {
        // super.unbind runs before the unbound listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * After the base add, Epoxy's debug validation notes the model's state so that later changes
     * can be detected by the bind checks.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public MultiChallengeResultListItemModel setVictoryMarkers(int victoryMarkers) {
        onMutation();
        this.victoryMarkers = victoryMarkers;
        return this;
    }

    public MultiChallengeResultListItemModel setVictoryMarkersReward(int victoryMarkersReward) {
        onMutation();
        this.victoryMarkersReward = victoryMarkersReward;
        return this;
    }

    /**
     * Lists every display field, followed by the base model's own text.
     */
    @Override
    public String toString() {
        return "MultiChallengeResultListItem_{" +
                "isUserTeam=" + isUserTeam +
                ", rank=" + rank +
                ", teamName=" + teamName +
                ", victoryMarkers=" + victoryMarkers +
                ", victoryMarkersReward=" + victoryMarkersReward +
                ", teamMemberCount=" + teamMemberCount +
                ", isInKms=" + isInKms +
                ", teamDistance=" + teamDistance +
                ", progress=" + progress +
                ", progressColor=" + progressColor +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    /**
     * The inflated row must contain every id that Holder binds, or the required lookups throw.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.challenge_multi_result_list_item;
    }
}
