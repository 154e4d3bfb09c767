/*
 * Concrete challenge-row model that implements the builder by forwarding each with-call to a
 * setter, which calls onMutation before writing the inherited field. It also supplies the holder,
 * equality and hashing that Epoxy's diffing relies on. After addTo, handlePreBind and
 * handlePostBind check that the hash code still matches the one recorded when the model was added,
 * so every change must happen before adding. The four listener fields count in equality only by
 * whether they are null, and unbind notifies the unbound listener after the base unbind.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.view.ViewParent;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public class ChallengeItemModel extends ChallengeItemBase implements GeneratedModel<ChallengeItemBase.ChallengeItemHolder>, ChallengeItemBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the adapter position once bind
     * has run.
     */
    private OnModelBoundListener<ChallengeItemModel, ChallengeItemBase.ChallengeItemHolder> modelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind after the base class has finished its own unbind.
     */
    private OnModelUnboundListener<ChallengeItemModel, ChallengeItemBase.ChallengeItemHolder> modelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ChallengeItemModel, ChallengeItemBase.ChallengeItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ChallengeItemModel, ChallengeItemBase.ChallengeItemHolder> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Each with-method returns this typed as the builder, so a chain sees only builder methods
     * unless the result is cast back to the model.
     */
    @Override
    public ChallengeItemBuilder withChallengeResult(boolean challengeResult) {
        setChallengeResult(challengeResult);
        return this;
    }


    /**
     * Routes through setMyTeamName2, which writes myTeamName, the value bind passes to the
     * team-name text.
     */
    @Override
    public ChallengeItemBuilder withMyTeamName(String myTeamName) {
        setMyTeamName2(myTeamName);
        return this;
    }

    /**
     * Overrides id(long) so even the plain id call goes through setModelId and returns this model.
     */
    @Override
    public EpoxyModel id(long modelId) {
        setModelId(modelId);
        return this;
    }

    public ChallengeItemModel setModelId(long modelId) {
        super.id(modelId);
        return this;
    }

    @Override
    public ChallengeItemBuilder withChallengeStarted(boolean challengeStarted) {
        setChallengeStarted(challengeStarted);
        return this;
    }


    @Override
    public ChallengeItemBuilder withWeightLost(float weightLost) {
        setWeightLost(weightLost);
        return this;
    }


    @Override
    public ChallengeItemBuilder withInvitedBy(String invitedBy) {
        setInvitedBy(invitedBy);
        return this;
    }


    @Override
    public ChallengeItemBuilder withActivityChallenge(boolean activityChallenge) {
        setActivityChallenge(activityChallenge);
        return this;
    }


    @Override
    public ChallengeItemBuilder withChallengeOngoing(boolean challengeOngoing) {
        setChallengeOngoing(challengeOngoing);
        return this;
    }


    @Override
    public ChallengeItemBuilder withJoined(boolean joined) {
        setJoined(joined);
        return this;
    }


    /**
     * Like the other field setters, onMutation runs before the write so Epoxy can detect a change
     * made after the model was added to a controller.
     */
    public ChallengeItemModel setAreOpponentsTeams(boolean areOpponentsTeams) {
        onMutation();
        this.areOpponentsTeams = areOpponentsTeams;
        return this;
    }

    /**
     * The listener also takes part in equals and hashCode, so a fresh lambda on each rebuild makes
     * the row compare as changed and get rebound.
     */
    public ChallengeItemModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ChallengeItemBuilder withKeyedId(CharSequence s, long l) {
        setKeyedModelId(s, l);
        return this;
    }

    /**
     * The returned holder has no binding until Epoxy calls its bindView for the inflated view.
     */
    @Override
    protected ChallengeItemBase.ChallengeItemHolder createNewHolder(ViewParent parent) {
        return new ChallengeItemBase.ChallengeItemHolder();
    }


    @Override
    public ChallengeItemBuilder withDecorRes(int decorRes) {
        setDecorRes(decorRes);
        return this;
    }

    public ChallengeItemModel setDecorRes(int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }


    @Override
    public ChallengeItemBuilder withClickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }


    /**
     * Runs after bind: notifies the bound listener, then fails if bind itself changed any hashed
     * field, by comparing against the hash code recorded in addTo.
     */
    @Override
    public void handlePostBind(ChallengeItemBase.ChallengeItemHolder holder, int position) {
        if (modelBoundListener_epoxyGeneratedModel != null) {
            modelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChallengeItemBuilder withRank(int rank) {
        setRank(rank);
        return this;
    }


    /**
     * Runs before bind and fails fast if any hashed field changed between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChallengeItemBase.ChallengeItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Field-by-field value equality used by Epoxy's diffing: models that match here after the base
     * comparison are treated as unchanged, and the row is not rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChallengeItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChallengeItemModel that = (ChallengeItemModel) o;
        // Listeners count only as set or unset, so swapping one listener for another does not make
        // two models differ.
        if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (decorRes != that.decorRes) {
            return false;
        }
        if (isWeightLoss != that.isWeightLoss) {
            return false;
        }
        if (isActivityChallenge != that.isActivityChallenge) {
            return false;
        }
        if (isChallengeResult != that.isChallengeResult) {
            return false;
        }
        if (isChallengeOngoing != that.isChallengeOngoing) {
            return false;
        }
        if (isChallengeRequest != that.isChallengeRequest) {
            return false;
        }
        if (isJoined != that.isJoined) {
            return false;
        }
        if (rank != that.rank) {
            return false;
        }
        // Reference fields use null-safe equals; opponents compares list contents, so a new list
        // with the same names in the same order is equal.
        if (myTeamName != null ? !myTeamName.equals(that.myTeamName) : that.myTeamName != null) {
            return false;
        }
        if (opponents != null ? !opponents.equals(that.opponents) : that.opponents != null) {
            return false;
        }
        if (areOpponentsTeams != that.areOpponentsTeams) {
            return false;
        }
        // Float.compare instead of == so that NaN equals NaN and -0.0 differs from 0.0.
        if (Float.compare(that.weightLost, weightLost) != 0) {
            return false;
        }
        if (isInKgs != that.isInKgs) {
            return false;
        }
        if (startsIn != null ? !startsIn.equals(that.startsIn) : that.startsIn != null) {
            return false;
        }
        if (invitedBy != null ? !invitedBy.equals(that.invitedBy) : that.invitedBy != null) {
            return false;
        }
        if (showReviewButton != that.showReviewButton) {
            return false;
        }
        if (isChallengeStarted != that.isChallengeStarted) {
            return false;
        }
        // Compared with the listener's own equals; a lambda object created anew is equal only to
        // itself.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    /**
     * Array form of the varargs builder method; it forwards all keys to setKeyedModelIds.
     */
    @Override
    public ChallengeItemBuilder withKeyedIds(CharSequence charSequence, CharSequence[] charSequences) {
        setKeyedModelIds(charSequence, charSequences);
        return this;
    }


    @Override
    public ChallengeItemBuilder withShowReviewButton(boolean showReviewButton) {
        setShowReviewButton2(showReviewButton);
        return this;
    }

    public ChallengeItemModel setKeyedModelId(CharSequence modelId, long id) {
        super.id(modelId, id);
        return this;
    }

    public ChallengeItemModel setKeyedModelIds(CharSequence id1, CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    /**
     * Mixes exactly the fields that equals compares, using the 31-multiplier pattern, so equal
     * models hash alike; this is also the hash the bind-time checks compare.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + decorRes;
        result = 31 * result + (isWeightLoss ? 1 : 0);
        result = 31 * result + (isActivityChallenge ? 1 : 0);
        result = 31 * result + (isChallengeResult ? 1 : 0);
        result = 31 * result + (isChallengeOngoing ? 1 : 0);
        result = 31 * result + (isChallengeRequest ? 1 : 0);
        result = 31 * result + (isJoined ? 1 : 0);
        result = 31 * result + rank;
        result = 31 * result + (myTeamName != null ? myTeamName.hashCode() : 0);
        result = 31 * result + (opponents != null ? opponents.hashCode() : 0);
        result = 31 * result + (areOpponentsTeams ? 1 : 0);
        // Both 0.0f and -0.0f hash to 0 because -0.0f == +0.0f; equals still tells them apart,
        // which is consistent since unequal models may share a hash.
        result = 31 * result + (weightLost != +0.0f ? Float.floatToIntBits(weightLost) : 0);
        result = 31 * result + (isInKgs ? 1 : 0);
        result = 31 * result + (startsIn != null ? startsIn.hashCode() : 0);
        result = 31 * result + (invitedBy != null ? invitedBy.hashCode() : 0);
        result = 31 * result + (showReviewButton ? 1 : 0);
        result = 31 * result + (isChallengeStarted ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    public ChallengeItemModel setInvitedBy(String invitedBy) {
        onMutation();
        this.invitedBy = invitedBy;
        return this;
    }

    public ChallengeItemModel setActivityChallenge(boolean activityChallenge) {
        onMutation();
        this.isActivityChallenge = activityChallenge;
        return this;
    }


    @Override
    public ChallengeItemBuilder withStartsIn(String startsIn) {
        setStartsIn(startsIn);
        return this;
    }


    public ChallengeItemModel setChallengeOngoing(boolean challengeOngoing) {
        onMutation();
        this.isChallengeOngoing = challengeOngoing;
        return this;
    }

    public ChallengeItemModel setChallengeRequest(boolean challengeRequest) {
        onMutation();
        this.isChallengeRequest = challengeRequest;
        return this;
    }

    public ChallengeItemModel setChallengeResult(boolean challengeResult) {
        onMutation();
        this.isChallengeResult = challengeResult;
        return this;
    }


    @Override
    public ChallengeItemBuilder withAreOpponentsTeams(boolean areOpponentsTeams) {
        setAreOpponentsTeams(areOpponentsTeams);
        return this;
    }


    public ChallengeItemModel setChallengeStarted(boolean challengeStarted) {
        onMutation();
        this.isChallengeStarted = challengeStarted;
        return this;
    }

    public ChallengeItemModel setJoined(boolean joined) {
        onMutation();
        this.isJoined = joined;
        return this;
    }

    public ChallengeItemModel setWeightLoss(boolean weightLoss) {
        onMutation();
        this.isWeightLoss = weightLoss;
        return this;
    }


    @Override
    public ChallengeItemBuilder withOpponents(List list) {
        setOpponents(list);
        return this;
    }


    public ChallengeItemModel setMyTeamName2(String myTeamName) {
        onMutation();
        this.myTeamName = myTeamName;
        return this;
    }

    /**
     * Keeps the caller's list reference, so changing that list after addTo alters the hash and
     * trips the bind-time check.
     */
    public ChallengeItemModel setOpponents(List<String> opponents) {
        onMutation();
        this.opponents = opponents;
        return this;
    }

    public ChallengeItemModel setRank(int rank) {
        onMutation();
        this.rank = rank;
        return this;
    }

    public ChallengeItemModel setShowReviewButton2(boolean showReviewButton) {
        onMutation();
        this.showReviewButton = showReviewButton;
        return this;
    }

    public ChallengeItemModel setStartsIn(String startsIn) {
        onMutation();
        this.startsIn = startsIn;
        return this;
    }


    @Override
    public ChallengeItemBuilder withWeightLoss(boolean weightLoss) {
        setWeightLoss(weightLoss);
        return this;
    }


    public ChallengeItemModel setWeightLost(float weightLost) {
        onMutation();
        this.weightLost = weightLost;
        return this;
    }


    @Override
    public ChallengeItemBuilder withChallengeRequest(boolean challengeRequest) {
        setChallengeRequest(challengeRequest);
        return this;
    }


    /**
     * Adds the model to the controller, then records its state so that later changes are caught by
     * the pre- and post-bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Lists every bound field for debugging, followed by the base model's own description.
     */
    @Override
    public String toString() {
        return "ChallengeItem_{" +
                "decorRes=" + decorRes +
                ", isWeightLoss=" + isWeightLoss +
                ", isActivityChallenge=" + isActivityChallenge +
                ", isChallengeResult=" + isChallengeResult +
                ", isChallengeOngoing=" + isChallengeOngoing +
                ", isChallengeRequest=" + isChallengeRequest +
                ", isJoined=" + isJoined +
                ", rank=" + rank +
                ", myTeamName=" + myTeamName +
                ", opponents=" + opponents +
                ", areOpponentsTeams=" + areOpponentsTeams +
                ", weightLost=" + weightLost +
                ", isInKgs=" + isInKgs +
                ", startsIn=" + startsIn +
                ", invitedBy=" + invitedBy +
                ", showReviewButton=" + showReviewButton +
                ", isChallengeStarted=" + isChallengeStarted +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * The base unbind runs first, then the unbound listener if one is set.
     */
    @Override
    public void unbind(ChallengeItemBase.ChallengeItemHolder holder) {
        super.unbind(holder);
        if (modelUnboundListener_epoxyGeneratedModel != null) {
            modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    // Builder-style setters under the names the list builder uses.

    public ChallengeItemModel finished(boolean finished) {
        // finished writes isChallengeResult, so a finished row shows final results unless ongoing
        // is also set.
        onMutation();
        this.isChallengeResult = finished;
        return this;
    }

    /**
     * Writes myTeamName, the value bind passes to the team-name text.
     */
    public ChallengeItemModel title(String title) {
        onMutation();
        this.myTeamName = title;
        return this;
    }

    /**
     * Writes opponents, which must be non-null by the time bind runs.
     */
    public ChallengeItemModel opponents(List<String> opponents) {
        onMutation();
        this.opponents = opponents;
        return this;
    }

    /**
     * Writes areOpponentsTeams, which only matters when there are two or more opponents.
     */
    public ChallengeItemModel teamChallenge(boolean teamChallenge) {
        onMutation();
        this.areOpponentsTeams = teamChallenge;
        return this;
    }

    public ChallengeItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Writes isWeightLoss, which takes precedence over the activity flag in bind's styling.
     */
    public ChallengeItemModel weightChallenge(boolean weightChallenge) {
        onMutation();
        this.isWeightLoss = weightChallenge;
        return this;
    }

    public ChallengeItemModel activityChallenge(boolean activityChallenge) {
        onMutation();
        this.isActivityChallenge = activityChallenge;
        return this;
    }

    /**
     * Writes decorRes; 0 hides the status icon.
     */
    public ChallengeItemModel decorRes(int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    /**
     * Writes isChallengeOngoing, the first status branch that bind checks.
     */
    public ChallengeItemModel ongoing(boolean ongoing) {
        onMutation();
        this.isChallengeOngoing = ongoing;
        return this;
    }

    /**
     * Writes the same rank field as setRank; values of 0 or below hide the rank.
     */
    public ChallengeItemModel rank(int rank) {
        onMutation();
        this.rank = rank;
        return this;
    }

    /**
     * Writes weightLost, the signed weight change; a negative progress value is shown as a gain.
     */
    public ChallengeItemModel progress(float progress) {
        onMutation();
        this.weightLost = progress;
        return this;
    }

    /**
     * Writes isChallengeRequest, the third status branch, which is reached only when neither
     * ongoing nor result is set.
     */
    public ChallengeItemModel upcoming(boolean upcoming) {
        onMutation();
        this.isChallengeRequest = upcoming;
        return this;
    }

    public ChallengeItemModel joined(boolean joined) {
        onMutation();
        this.isJoined = joined;
        return this;
    }

    /**
     * Writes startsIn, the argument formatted into the starts-in text.
     */
    public ChallengeItemModel startDateText(String startDateText) {
        onMutation();
        this.startsIn = startDateText;
        return this;
    }

    /**
     * Writes invitedBy, so this value is shown as the inviter of an unjoined request.
     */
    public ChallengeItemModel challengeName(String challengeName) {
        onMutation();
        this.invitedBy = challengeName;
        return this;
    }

    /**
     * Writes showReviewButton, which bind applies only to a joined, not yet started, non-solo
     * request.
     */
    public ChallengeItemModel showActions(boolean showActions) {
        onMutation();
        this.showReviewButton = showActions;
        return this;
    }
}
