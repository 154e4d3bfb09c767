/*
 * Abstract base for the team_list_challenge_item row, obtained with bind on a view already
 * inflated from that layout. It holds ten views under names that differ from the constructor
 * parameters, and nine state fields filled through abstract setters. The team-list setters at the
 * end each forward to one of those abstract setters, so team-list callers and challenge callers
 * write the same fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TeamListChallengeItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Renames several parameters: name becomes titleText, pendingIndicator becomes joinedIcon,
     * pendingIndicatorCompleted becomes trophyIcon, dateTime becomes dateText and
     * participantsCount becomes participantsText. Subclass super calls must keep the parameter
     * order.
     */
    protected TeamListChallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, ImageView crown, ImageView pendingIndicator, ImageView pendingIndicatorCompleted, ImageView status, View challengeTypeDivider, androidx.constraintlayout.helper.widget.Flow stepsFlow, androidx.constraintlayout.widget.Guideline detailsEndBorder, TextView dateTime, TextView distance, TextView participantsCount, TextView steps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatar;
        this.titleText = name;
        this.crownIcon = crown;
        this.joinedIcon = pendingIndicator;
        this.trophyIcon = pendingIndicatorCompleted;
        this.statusIcon = status;
        this.dateText = dateTime;
        this.distanceText = distance;
        this.participantsText = participantsCount;
        this.stepsText = steps;
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView crownIcon;
    @NonNull
    public final ImageView joinedIcon;
    @NonNull
    public final ImageView trophyIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView participantsText;
    @NonNull
    public final TextView stepsText;

    /**
     * These fields are written only by subclass implementations of the abstract setters below.
     */
    protected boolean completed;
    protected boolean premium;
    protected boolean joined;
    protected boolean pending;
    protected String ownerName;
    protected boolean featured;
    protected String challengeName;
    protected String subtitle;
    protected String timeLabel;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static TeamListChallengeItemBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamListChallengeItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses the layout id to pick the binding for root. The cast to this
        // type holds only if root was inflated from team_list_challenge_item.
        return (TeamListChallengeItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, com.galmera.stroll.android.R.layout.team_list_challenge_item);
    }

    public abstract void setCompleted(boolean completed);

    public abstract void setPremium(boolean premium);

    public abstract void setJoined(boolean joined);

    public abstract void setPending(boolean pending);

    public abstract void setOwnerName(String ownerName);

    public abstract void setFeatured(boolean featured);

    public abstract void setChallengeName(String challengeName);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTimeLabel(String timeLabel);

    /**
     * The row as the team list fills it, paired as ChallengeCardBinding pairs the views: the rank
     * is the text of participantsText and showRank its visibility; the status is titleText (the
     * line ChallengeItemBase colours); the clock (trophyIcon) goes with "starts in", the tinted
     * joinedIcon with an ongoing challenge, avatarImage with final results and stepsText is the
     * review button.
     */
    public void setTeamName(String teamName) {
        setChallengeName(teamName);
    }

    /**
     * opponentsText shares the subtitle field with setSubtitle, so whichever of the two is called
     * last sets the value.
     */
    public void setOpponentsText(String opponentsText) {
        setSubtitle(opponentsText);
    }

    /**
     * rank shares the timeLabel field with setTimeLabel.
     */
    public void setRank(String rank) {
        setTimeLabel(rank);
    }

    /**
     * statusText shares the ownerName field with setOwnerName.
     */
    public void setStatusText(String statusText) {
        setOwnerName(statusText);
    }

    /**
     * showRank shares the premium flag with setPremium, so a row cannot hold different values for
     * the two.
     */
    public void setShowRank(boolean showRank) {
        setPremium(showRank);
    }

    /**
     * isOngoing shares the featured flag.
     */
    public void setIsOngoing(boolean isOngoing) {
        setFeatured(isOngoing);
    }

    /**
     * showFinalResults shares the joined flag.
     */
    public void setShowFinalResults(boolean showFinalResults) {
        setJoined(showFinalResults);
    }

    /**
     * showStartsIn shares the pending flag.
     */
    public void setShowStartsIn(boolean showStartsIn) {
        setPending(showStartsIn);
    }

    /**
     * showReviewButton shares the completed flag.
     */
    public void setShowReviewButton(boolean showReviewButton) {
        setCompleted(showReviewButton);
    }

}
