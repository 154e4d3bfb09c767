/*
 * Holds the views of the weightloss_new_with_friends layout (a header image, two cards, yes and no
 * chips, a submit button and several row layouts) and inflates that layout into a binding. Seven
 * variables live in protected fields; a subclass implements the abstract setters, while this class
 * reads the three boolean flags back through getters. The weight, percent-of-weight and target
 * mode accessors wrap those same flags, so a mode set under either name reads the same through
 * both.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.galmera.stroll.android.R;

public abstract class WeightlossNewWithFriendsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final CardView inviteCard;
    @NonNull
    public final LinearLayout chipGroupLayout;
    @NonNull
    public final Chip yesChip;
    @NonNull
    public final Chip noChip;
    @NonNull
    public final LinearLayout friendsLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CardView challengeCard;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final LinearLayout challengeLayout;
    protected boolean friendsEnabled;
    protected boolean inviteEnabled;
    protected boolean challengeEnabled;
    /**
     * maxCount and the three strings have setters but no getters in this class.
     */
    protected int maxCount;
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String hint;

    /**
     * Parameter and field names differ, and each argument is stored under the field on its own
     * line: inviteYesChip becomes yesChip, challengeCaptionText becomes headerText and
     * challengeCaptionLayout becomes inviteLayout.
     */
    protected WeightlossNewWithFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logo
            , CardView inviteChallengeCard
            , LinearLayout inviteOptionLayout
            , Chip inviteYesChip
            , Chip inviteNoChip
            , ImageView inviteIcon
            , LinearLayout inviteInputLayout
            , Button inviteButton
            , CardView challengeCaptionCard
            , TextView challengeCaptionText
            , LinearLayout challengeCaptionLayout
            , LinearLayout challengeInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = logo;
        this.inviteCard = inviteChallengeCard;
        this.chipGroupLayout = inviteOptionLayout;
        this.yesChip = inviteYesChip;
        this.noChip = inviteNoChip;
        this.friendsLayout = inviteInputLayout;
        this.submitButton = inviteButton;
        // Several CardView and LinearLayout arguments of the same type sit near each other, so
        // moving one in a subclass call shifts views into the wrong fields without a compile
        // error.
        this.challengeCard = challengeCaptionCard;
        this.headerText = challengeCaptionText;
        this.inviteLayout = challengeCaptionLayout;
        this.challengeLayout = challengeInputLayout;
    }

    @NonNull
    public static WeightlossNewWithFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightlossNewWithFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_new_with_friends, root, attachToRoot, component);
    }

    /**
     * These getters return the stored fields directly, which are false until assigned.
     */
    public boolean isChallengeEnabled() {
        return challengeEnabled;
    }

    public boolean isInviteEnabled() {
        return inviteEnabled;
    }

    public boolean isFriendsEnabled() {
        return friendsEnabled;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFriendsEnabled(boolean friendsEnabled);

    public abstract void setMaxCount(int maxCount);

    public abstract void setInviteEnabled(boolean inviteEnabled);

    public abstract void setHint(@Nullable String hint);

    public abstract void setChallengeEnabled(boolean challengeEnabled);

    /**
     * The three plan modes as the challenge screen sets them: each one drives the variable that
     * selects its row (weight, percent of weight, individual target).
     */
    public void setWeightMode(boolean weightMode) {
        setChallengeEnabled(weightMode);
    }

    /**
     * Reads challengeEnabled, the same field setWeightMode drives, so isWeightMode and
     * isChallengeEnabled always return the same value.
     */
    public boolean isWeightMode() {
        return challengeEnabled;
    }

    /**
     * Percent-of-weight mode is stored as inviteEnabled, so calling setInviteEnabled directly
     * changes this mode too.
     */
    public void setPercentWeightMode(boolean percentWeightMode) {
        setInviteEnabled(percentWeightMode);
    }

    public boolean isPercentWeightMode() {
        return inviteEnabled;
    }

    /**
     * Target mode is stored as friendsEnabled through setFriendsEnabled, so isFriendsEnabled and
     * isTargetMode return one value.
     */
    public void setTargetMode(boolean targetMode) {
        setFriendsEnabled(targetMode);
    }

    public boolean isTargetMode() {
        return friendsEnabled;
    }
}
