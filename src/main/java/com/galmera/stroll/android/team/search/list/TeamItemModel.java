/*
 * Concrete model for the team row, with fluent setters for the state that TeamItemBase binds. Each
 * state setter calls onMutation before writing, so Epoxy can detect changes made after the model
 * was added to a controller. handlePreBind and handlePostBind check that the state did not change
 * between adding and binding, or during binding. equals and hashCode cover the bound state so
 * Epoxy diffing can tell when a row needs rebinding. Listeners count in that comparison only by
 * whether they are null.
 */
package com.galmera.stroll.android.team.search.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galmera.stroll.android.team.data.Team;

public class TeamItemModel extends TeamItemBase implements GeneratedModel<TeamItemBase.TeamItemHolder> {
    /**
     * These four listeners take part in equals and hashCode only by null-ness, never by identity.
     */
    private OnModelBoundListener<TeamItemModel, TeamItemBase.TeamItemHolder> boundListener;
    private OnModelUnboundListener<TeamItemModel, TeamItemBase.TeamItemHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<TeamItemModel, TeamItemBase.TeamItemHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<TeamItemModel, TeamItemBase.TeamItemHolder> visibilityStateChangedListener;

    @Override
    public void handlePostBind(TeamItemBase.TeamItemHolder object, int index) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TeamItemBase.TeamItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns TeamItemModel rather than EpoxyModel so calls can keep chaining the typed setters.
     */
    public TeamItemModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * No recursion: setId calls super.id(long), not this override.
     */
    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return TeamItemModel.this;
    }

    /**
     * Delegates to id(CharSequence, long), which derives the model id from the key and the number
     * together.
     */
    public TeamItemModel setLabel(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * onMutation runs before the assignment so a change after the model is added is flagged while
     * the old value is still in place.
     */
    public TeamItemModel setGroupTeam(boolean isGroupTeam) {
        onMutation();
        this.isGroupTeam = isGroupTeam;
        return TeamItemModel.this;
    }

    public TeamItemModel setMyTeam(boolean isMyTeam) {
        onMutation();
        this.isMyTeam = isMyTeam;
        return TeamItemModel.this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public TeamItemModel setRequested(boolean isRequested) {
        onMutation();
        this.isRequested = isRequested;
        return TeamItemModel.this;
    }

    public TeamItemModel setTeam(Team team) {
        onMutation();
        this.team = team;
        return TeamItemModel.this;
    }

    @Override
    public void unbind(TeamItemBase.TeamItemHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public TeamItemModel setCallback(TeamItemBase.TeamItemCallbacks callback) {
        onMutation();
        this.callback = callback;
        return TeamItemModel.this;
    }

    @Override
    protected TeamItemBase.TeamItemHolder createNewHolder(ViewParent parent) {
        return new TeamItemBase.TeamItemHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TeamItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TeamItemModel other = (TeamItemModel) o;
        if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (other.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (other.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (other.visibilityStateChangedListener == null)) {
            return false;
        }
        if (isGroupTeam != other.isGroupTeam) {
            return false;
        }
        if (isMyTeam != other.isMyTeam) {
            return false;
        }
        if (isRequested != other.isRequested) {
            return false;
        }
        if (team != null ? !team.equals(other.team) : other.team != null) {
            return false;
        }
        if (callback != null ? !callback.equals(other.callback) : other.callback != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual 31 multiplier, so equal models hash
        // equally.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (isGroupTeam ? 1 : 0);
        result = 31 * result + (isMyTeam ? 1 : 0);
        result = 31 * result + (isRequested ? 1 : 0);
        result = 31 * result + (team != null ? team.hashCode() : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamItem_{" +
                "isGroupTeam=" + isGroupTeam +
                ", isMyTeam=" + isMyTeam +
                ", isRequested=" + isRequested +
                ", team=" + team +
                ", callback=" + callback +
                "}" + super.toString();
    }
}
