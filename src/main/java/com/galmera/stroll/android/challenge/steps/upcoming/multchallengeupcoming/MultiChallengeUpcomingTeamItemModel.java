/*
 * Holds the Epoxy model for one team row in the upcoming multi-challenge list, adding chainable
 * setters, bind and unbind listener hooks, and value equality on top of
 * MultiChallengeUpcomingListModel. Each setter calls onMutation and then writes an inherited
 * field, and several setter names differ from the fields they fill. addTo registers the model with
 * a controller and turns on debug validation. handlePreBind and handlePostBind then check that the
 * model has not changed since it was added. The bind listener runs between those two checks.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galmera.stroll.android.R;

public class MultiChallengeUpcomingTeamItemModel extends MultiChallengeUpcomingListModel
        implements GeneratedModel<MultiChallengeUpcomingListModel.Holder> {

    /**
     * Called by handlePostBind after each bind; equals and hashCode look only at whether it is
     * set.
     */
    private OnModelBoundListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> bindListener;
    /**
     * Despite its name, this field holds the unbound listener, and unbind calls it after the base
     * unbind.
     */
    private OnModelUnboundListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> visibilityStateListener;
    private OnModelVisibilityChangedListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> unbindListener;

    /**
     * Returns this typed as EpoxyModel, so callers of the base id(long) can keep chaining.
     */
    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // withId must go to super.id(long), not id(long), or the two methods would call each other
        // without end.
        withId(id);
        return this;
    }

    /**
     * Epoxy asks for one empty holder per new view, and the holder is filled when it is bound to
     * that view.
     */
    @Override
    protected MultiChallengeUpcomingListModel.Holder createNewHolder(android.view.ViewParent parent) {
        return new MultiChallengeUpcomingListModel.Holder();
    }

     @Override
     public void handlePostBind(MultiChallengeUpcomingListModel.Holder holder, int position) {
         // The bind listener runs before validateStateHasNotChangedSinceAdded, so a listener that
         // changes this model during binding is seen by that check.
         OnModelBoundListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> bindingListeners = bindListener;
         if (bindingListeners != null) {
             bindingListeners.onModelBound(this, holder, position);
         }

         validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
     }

     /**
      * Only the state check runs here; the listener is handled after binding, in handlePostBind.
      */
     @Override
     public void handlePreBind(EpoxyViewHolder previouslyBoundModel, MultiChallengeUpcomingListModel.Holder holder, final int position) {
         validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
     }


     /**
      * The typed counterpart of id(long) that both paths go through; it returns this model's own
      * type for chaining.
      */
     public MultiChallengeUpcomingTeamItemModel withId(long id) {
        super.id(id);
        return this;
    }


     /**
      * Every setter calls onMutation() before writing its field; new setters should keep that
      * order.
      */
     public MultiChallengeUpcomingTeamItemModel setIsInKms(boolean isInKms) {
         onMutation();
         this.inKms = isInKms;
         return this;
     }

     /**
      * The yet-to-join flag is stored in the inherited dimmed field.
      */
     public MultiChallengeUpcomingTeamItemModel setIsYetToJoin(boolean isYetToJoin) {
         onMutation();
         this.dimmed = isYetToJoin;
         return this;
     }

     /**
      * The average per participant is stored in averagePerMember.
      */
     public MultiChallengeUpcomingTeamItemModel setMembersAverage(double averageStepsPerParticipant) {
         onMutation();
         this.averagePerMember = averageStepsPerParticipant;
         return this;
     }


    /**
     * Listeners take part only by presence, so two models with different non-null bind listeners
     * still count as equal. clickListener is compared with equals, so a new lambda instance on
     * each build makes the models unequal. Double.compare treats two NaN averages as equal and 0.0
     * and -0.0 as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MultiChallengeUpcomingTeamItemModel)) return false;
        if (!super.equals(o)) return false;
        MultiChallengeUpcomingTeamItemModel that = (MultiChallengeUpcomingTeamItemModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if (highlighted != that.highlighted) {
            return false;
        }
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
            return false;
        }
        if (memberCount != that.memberCount) {
            return false;
        }
        if (shieldLevel != that.shieldLevel) {
            return false;
        }
        if (Double.compare(that.averagePerMember, averagePerMember) != 0) {
            return false;
        }
        if (inKms != that.inKms) {
            return false;
        }
        if (dimmed != that.dimmed) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }

        return true;
    }



     /**
      * The click listener counts in equals and hashCode by its own equals and hashCode, unlike the
      * listener fields.
      */
     public MultiChallengeUpcomingTeamItemModel setClickListener(View.OnClickListener clickListener) {
         onMutation();
         this.clickListener = clickListener;
         return this;
     }




     /**
      * The card-view flag is stored in highlighted.
      */
     public MultiChallengeUpcomingTeamItemModel setShouldShowCardView(boolean shouldShowCardView) {
         onMutation();
         this.highlighted = shouldShowCardView;
         return this;
     }

     public MultiChallengeUpcomingTeamItemModel setTeamMemberCount(long teamMemberCount) {
         onMutation();
         this.memberCount = teamMemberCount;
         return this;
     }

    /**
     * Hashes the same fields as equals, with listener presence as 1 or 0, which keeps the two
     * consistent. The long is folded by XOR of its high and low halves: a memberCount of 1L << 32
     * gives (int) (0x1_0000_0001) = 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);

        result = 31 * result + (highlighted ? 1 : 0);

         result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
         result = 31 * result + (int) (memberCount ^ (memberCount >>> 32));
         result = 31 * result + shieldLevel;
         long temp;
         temp = Double.doubleToLongBits(averagePerMember);
         result = 31 * result + (int) (temp ^ (temp >>> 32));
         result = 31 * result + (inKms ? 1 : 0);
         result = 31 * result + (dimmed ? 1 : 0);
         result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);

        return result;
    }

     public MultiChallengeUpcomingTeamItemModel setTeamName(String teamName) {
         onMutation();
         this.teamName = teamName;
         return this;
     }


     @Override
     public void unbind(MultiChallengeUpcomingListModel.Holder holder) {
         super.unbind(holder);

         OnModelUnboundListener<MultiChallengeUpcomingTeamItemModel, MultiChallengeUpcomingListModel.Holder> listener = visibilityChangedListener;
         if (listener != null) {
             listener.onModelUnbound(this, holder);
         }
     }



     /**
      * The victory marker count is stored in shieldLevel.
      */
     public MultiChallengeUpcomingTeamItemModel setVictoryMarkers(int victoryMarkers) {
         onMutation();
         this.shieldLevel = victoryMarkers;
         return this;
     }


     /**
      * The model is added to the controller first. Debug validation then ties it to that
      * controller so the later pre-bind and post-bind checks can run.
      */
     @Override
     public void addTo(EpoxyController holder) {
         super.addTo(holder);
         addWithDebugValidation(holder);
     }

    /**
     * The labels use the setter names rather than the field names, and the base class text is
     * appended after the closing brace.
     */
    @Override
    public String toString() {
        return "MultiChallengeUpcomingListModel_{" +
                "shouldShowCardView=" + highlighted +
                ", teamName=" + teamName +
                ", teamMemberCount=" + memberCount +
                ", victoryMarkers=" + shieldLevel +
                ", membersAverage=" + averagePerMember +
                ", isInKms=" + inKms +
                ", isYetToJoin=" + dimmed +

                ", onClickListener=" + clickListener +
                "}" + super.toString();
    }


    /**
     * The layout Epoxy inflates when no other layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.challenge_multi_upcoming_team_item;
    }
}
