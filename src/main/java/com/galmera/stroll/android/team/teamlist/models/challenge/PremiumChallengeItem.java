/*
 * Concrete Epoxy model for a premium challenge row, adding setters, lifecycle hooks and value
 * equality to PremiumChallengeItemBase. Three setter families reach the same fields: the
 * ChallengeItemBuilder2 methods forward to suffixed setters that return PremiumChallengeItem, and
 * a further family at the end uses the callers' names. addTo registers the model with an
 * EpoxyController and records its state at that moment. handlePreBind and handlePostBind then
 * check that hashCode has not moved since, so fields are meant to be set before the model is
 * added. unbind runs the base unbind before the optional listener.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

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

import java.util.List;

public class PremiumChallengeItem extends PremiumChallengeItemBase
        implements GeneratedModel<PremiumChallengeItemBase.PremiumChallengeItemHolder>,
        ChallengeItemBuilder2 {
    /**
     * Listener slots; equals and hashCode compare only whether each one is null, so two models
     * holding different listener objects still match.
     */
    private OnModelBoundListener<PremiumChallengeItem, PremiumChallengeItemBase.PremiumChallengeItemHolder> bindListener;
    private OnModelUnboundListener<PremiumChallengeItem, PremiumChallengeItemBase.PremiumChallengeItemHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PremiumChallengeItem, PremiumChallengeItemBase.PremiumChallengeItemHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<PremiumChallengeItem, PremiumChallengeItemBase.PremiumChallengeItemHolder> visibilityStateChangedListener;

    /**
     * Forwards to setItemId, which calls the base id(long) through super and so skips this
     * override; that keeps the two methods from calling each other in a loop.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    /**
     * Writes the same field as the interface's setAreOpponentsTeams and the teamChallenge method,
     * so whichever of them runs last decides the value.
     */
    public PremiumChallengeItem setAreOpponentsTeams2(
            boolean areOpponentsTeams) {
        // onMutation() comes before every direct field write in this class; keep it first in any
        // new setter.
        onMutation();
        this.areOpponentsTeams = areOpponentsTeams;
        return this;
    }

    public PremiumChallengeItem setClickListener2(
            View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected PremiumChallengeItemBase.PremiumChallengeItemHolder createNewHolder(ViewParent parent) {
        return new PremiumChallengeItemBase.PremiumChallengeItemHolder();
    }

    /**
     * Routes to setKeyedId2, which derives the model id from the key and value through the base
     * id(CharSequence, long) and writes no row field.
     */
    @Override
    public ChallengeItemBuilder2 setKeyedId(CharSequence key, long value) {
        setKeyedId2(key, value);
        return this;
    }

    public PremiumChallengeItem setDecorRes2(
            int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }

    /**
     * The bind listener runs first; validateStateHasNotChangedSinceAdded follows with this message
     * and the bound position.
     */
    @Override
    public void handlePostBind(PremiumChallengeItemBase.PremiumChallengeItemHolder holder, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        // Epoxy compares the current hashCode with the one recorded when the model was added.
        // Because hashCode covers every row field, a setter called from the bind listener above
        // makes this check fail with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChallengeItemBuilder2 setTextAndSequences(
            java.lang.CharSequence key,
            java.lang.CharSequence... otherKeys) {
        setTextAndSequences2(key, otherKeys);
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setClickListener(
            View.OnClickListener clickListener) {
        setClickListener2(clickListener);
        return this;
    }

    /**
     * Runs validateStateHasNotChangedSinceAdded with a message for the span between adding to the
     * controller and binding; no holder data is read.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller,
            PremiumChallengeItemBase.PremiumChallengeItemHolder holder, int position) {
        // Runs before binding, so a field changed after addTo but before the row is shown is
        // reported here rather than in handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public PremiumChallengeItem setHost2(java.lang.String host) {
        onMutation();
        this.host = host;
        return this;
    }

    /**
     * Passes the key and the extra keys, which may be empty, unchanged to
     * id(CharSequence, CharSequence...).
     */
    public PremiumChallengeItem setTextAndSequences2(
            java.lang.CharSequence charsequence, java.lang.CharSequence... charsequences) {
        // The extra keys are folded into the id, so setTextAndSequences2("team", "a") and
        // setTextAndSequences2("team") produce different ids except on a hash collision.
        super.id(charsequence, charsequences);
        return this;
    }

    /**
     * super.unbind returns before the unbound listener is called with the same holder.
     */
    @Override
    public void unbind(
            PremiumChallengeItemBase.PremiumChallengeItemHolder premiumChallengeItemHolder) {
        super.unbind(premiumChallengeItemHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, premiumChallengeItemHolder);
        }
    }

    @Override
    public ChallengeItemBuilder2 setOpponents(
            List<String> opponents) {
        setOpponents2(opponents);
        return this;
    }

    public PremiumChallengeItem setOpponents2(
            List<String> opponents) {
        onMutation();
        // The list is stored by reference, not copied. Changing it later changes this model's
        // hashCode and equals result, which the pre-bind and post-bind checks can then report.
        this.opponents = opponents;
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setIsWeightLoss(
            boolean isWeightLoss) {
        setIsWeightLoss2(isWeightLoss);
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setDecorRes(
            int decorRes) {
        setDecorRes2(decorRes);
        return this;
    }

    public PremiumChallengeItem setIsActivity2(boolean isActivity) {
        onMutation();
        this.isActivity = isActivity;
        return this;
    }

    /**
     * Passes the key and the numeric id to id(CharSequence, long); the interface's value argument
     * arrives here as id.
     */
    public PremiumChallengeItem setKeyedId2(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setAreOpponentsTeams(
            boolean areOpponentsTeams) {
        setAreOpponentsTeams2(areOpponentsTeams);
        return this;
    }

    public PremiumChallengeItem setIsWeightLoss2(boolean isWeightLoss) {
        onMutation();
        this.isWeightLoss = isWeightLoss;
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setHost(java.lang.String host) {
        setHost2(host);
        return this;
    }

    @Override
    public ChallengeItemBuilder2 setIsActivity(
            boolean isActivity) {
        setIsActivity2(isActivity);
        return this;
    }

    /**
     * Returns PremiumChallengeItem so a chain can continue into the suffixed setters, unlike the
     * id(long) override, which returns EpoxyModel.
     */
    public PremiumChallengeItem setItemId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Base visibility handling runs first, then addWithDebugValidation with the same data.
     */
    @Override
    public void addTo(EpoxyController visibilityData) {
        // Registration with the controller comes first. addWithDebugValidation then records the
        // add-time state that the later validate calls compare against.
        super.addTo(visibilityData);
        addWithDebugValidation(visibilityData);
    }

    @Override
    public String toString() {
        // Lists the seven row fields but not the listener slots, then appends the base toString.
        return "PremiumChallengeItem_{"
                + "decorRes=" + decorRes
                + ", isWeightLoss=" + isWeightLoss
                + ", isActivity=" + isActivity
                + ", host=" + host
                + ", opponents=" + opponents
                + ", areOpponentsTeams=" + areOpponentsTeams
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field term, with booleans adding 1 or 0. For
        // example, isWeightLoss true adds 1 at its step, and the five later steps scale that to
        // 31^5 = 28629151. Flipping it therefore shifts the result by exactly that amount, with
        // int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + decorRes;
        result = 31 * result + (isWeightLoss ? 1 : 0);
        result = 31 * result + (isActivity ? 1 : 0);
        result = 31 * result + (host != null ? host.hashCode() : 0);
        result = 31 * result + (opponents != null ? opponents.hashCode() : 0);
        result = 31 * result + (areOpponentsTeams ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumChallengeItem)) return false;
        if (!super.equals(o)) return false;

        PremiumChallengeItem that = (PremiumChallengeItem) o;

        // Listener slots count only by null-ness. The other fields are compared by value, with
        // host and opponents using equals and null matching only null.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (decorRes != that.decorRes) return false;
        if (isWeightLoss != that.isWeightLoss) return false;
        if (isActivity != that.isActivity) return false;
        if (host != null ? !host.equals(that.host) : that.host != null) return false;
        if (opponents != null ? !opponents.equals(that.opponents) : that.opponents != null)
            return false;
        if (areOpponentsTeams != that.areOpponentsTeams) return false;
        // A click listener that does not override equals matches only itself, so passing a newly
        // created listener on each build makes otherwise equal models differ.
        return clickListener != null ? clickListener.equals(that.clickListener)
                : that.clickListener == null;
    }

    // Builder-style setters under the names the callers use.

    public PremiumChallengeItem title(String title) {
        // Writes host, the same field that setHost and setHost2 write, so the title argument
        // appears as host in toString and equality.
        onMutation();
        this.host = title;
        return this;
    }

    public PremiumChallengeItem opponents(List<String> opponents) {
        onMutation();
        this.opponents = opponents;
        return this;
    }

    public PremiumChallengeItem teamChallenge(boolean teamChallenge) {
        onMutation();
        this.areOpponentsTeams = teamChallenge;
        return this;
    }

    public PremiumChallengeItem clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public PremiumChallengeItem weightChallenge(boolean weightChallenge) {
        onMutation();
        this.isWeightLoss = weightChallenge;
        return this;
    }

    public PremiumChallengeItem activityChallenge(boolean activityChallenge) {
        onMutation();
        this.isActivity = activityChallenge;
        return this;
    }

    public PremiumChallengeItem decorRes(int decorRes) {
        onMutation();
        this.decorRes = decorRes;
        return this;
    }
}
