package com.galmera.stroll.android.team.group.groupteamslist;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;
import com.airbnb.epoxy.u0;
import com.galmera.stroll.android.R;

/**
 * Extends GroupListTeamItemModel and reuses its Holder. It adds fluent setters, listener hooks,
 * and the equals and hashCode that decide whether two instances count as the same item.
 */
public class GroupDetailTeamItemModel extends GroupListTeamItemModel implements u<GroupListTeamItemModel.Holder> {
    private i0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> boundListener;
    private m0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> unboundListener;
    private o0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> visibilityStateChangedListener;
    private n0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> visibilityChangedListener;

    @Override
    public q B0(long l) {
        id(l);
        return this;
    }

    /**
     * A null listener clears clickListener. Any other listener is wrapped in u0 before it is
     * stored, so equals later compares the wrapper, not the listener passed in.
     */
    public GroupDetailTeamItemModel clickListener(k0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener) {
        // Like every setter here, I0() runs before the field changes; keep that order in new
        // setters.
        I0();
        if (listener == null) {
            clickListener = null;
        } else {
            clickListener = new u0<>(listener);
        }
        return this;
    }

    @Override
    protected GroupListTeamItemModel.Holder S0() {
        return new GroupListTeamItemModel.Holder();
    }

    @Override
    public void E(GroupListTeamItemModel.Holder holder, int position) {
        i0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener = boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void e0(t viewHolder, GroupListTeamItemModel.Holder holder, int position) {
        O0("The model was changed between being added to the controller and being bound.", position);
    }

    public GroupDetailTeamItemModel id(long l) {
        super.B0(l);
        return this;
    }

    public GroupDetailTeamItemModel memberCount(long memberCount) {
        I0();
        this.memberCount = memberCount;
        return this;
    }

    public GroupDetailTeamItemModel shouldDisplayAddChallenge(boolean shouldDisplayAddChallenge) {
        I0();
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
        // Listeners are compared only by whether they are set, so two instances that differ only
        // in listener object are equal. clickListener is the one listener compared with equals.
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
        View.OnClickListener listener = clickListener;
        View.OnClickListener otherListener = that.clickListener;
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        return true;
    }

    public GroupDetailTeamItemModel shouldDisplayChatButton(boolean shouldDisplayChatButton) {
        I0();
        this.shouldDisplayChatButton = shouldDisplayChatButton;
        return this;
    }

    public GroupDetailTeamItemModel teamName(String teamName) {
        I0();
        this.teamName = teamName;
        return this;
    }

    @Override
    public void N0(GroupListTeamItemModel.Holder holder) {
        super.N0(holder);
        m0<GroupDetailTeamItemModel, GroupListTeamItemModel.Holder> listener = unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        // Folds the 64-bit count into an int by XORing the high word into the low one. A count of
        // 5 gives 5, and a count of 2^32 gives 1.
        result = 31 * result + (int) (memberCount ^ (memberCount >>> 32));
        result = 31 * result + victoryMarkers;
        result = 31 * result + (shouldDisplayAddChallenge ? 1 : 0);
        result = 31 * result + (shouldDisplayChatButton ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    public GroupDetailTeamItemModel victoryMarkers(int victoryMarkers) {
        I0();
        this.victoryMarkers = victoryMarkers;
        return this;
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public String toString() {
        return "GroupListTeamItemModel_{teamName=" + teamName + ", memberCount=" + memberCount
                + ", victoryMarkers=" + victoryMarkers
                + ", shouldDisplayAddChallenge=" + shouldDisplayAddChallenge
                + ", shouldDisplayChatButton=" + shouldDisplayChatButton
                + ", clickListener=" + clickListener + "}"
                + super.toString();
    }

    @Override
    protected int u0() {
        return R.layout.group_detail_team_item;
    }
}
