/*
 * Handles taps on the home challenge button. With exactly one active challenge, each flag that is
 * set makes it find the first list element of that kind and pass it to the matching callback
 * method. With several challenges, it marks the button as pressed, hides the rank text and drops
 * down the popup list that TipOrActiveChallengesButton built. The list and the three flags come
 * from showChallenges, which computes the flags from that same list. The popup's dismiss listener
 * there undoes the pressed background and the hidden rank.
 */
package com.galmera.stroll.android.home;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder.ChallengeCallback;

import java.util.List;
import java.util.NoSuchElementException;

final class ChallengeClickListener implements View.OnClickListener {

    private final List<ChallengeSource> challenges;
    private final boolean hasMatch;
    private final ChallengeCallback callback;
    private final boolean hasWeight;
    private final boolean hasActivity;
    private final TipOrActiveChallengesButton button;

    ChallengeClickListener(List<? extends ChallengeSource> challenges,
                           boolean hasMatch,
                           ChallengeCallback callback,
                           boolean hasWeight,
                           boolean hasActivity,
                           TipOrActiveChallengesButton button) {
        // The list is only iterated here, so this unchecked cast only widens the declared element
        // type.
        this.challenges = (List<ChallengeSource>) challenges;
        this.hasMatch = hasMatch;
        this.callback = callback;
        this.hasWeight = hasWeight;
        this.hasActivity = hasActivity;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        ChallengeSource challenge;
        // Single-challenge case: the three flags are checked in turn, not as alternatives, so
        // every set flag leads to its own callback call.
        if (challenges.size() == 1) {
            if (hasMatch) {
                challenge = null;
                for (Object obj : challenges) {
                    if (obj instanceof Match) {
                        challenge = (ChallengeSource) obj;
                        break;
                    }
                }
                if (challenge != null) {
                    callback.openChallenge((Match) challenge);
                } else {
                    // Reached only when hasMatch is set but the list holds no Match. With the
                    // flags computed from this list, as showChallenges does, this does not occur.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            if (hasWeight) {
                challenge = null;
                for (Object obj : challenges) {
                    if (obj instanceof Goal) {
                        challenge = (ChallengeSource) obj;
                        break;
                    }
                }
                if (challenge != null) {
                    callback.openWeight((Goal) challenge);
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            if (hasActivity) {
                challenge = null;
                for (Object obj : challenges) {
                    if (obj instanceof ChallengeEntity) {
                        challenge = (ChallengeSource) obj;
                        break;
                    }
                }
                if (challenge != null) {
                    callback.openActivity((ChallengeEntity) challenge);
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        } else {
            // Several challenges: the button shows its pressed background until the popup's
            // dismiss listener resets it.
            View buttonLayout = TipOrActiveChallengesButton.getChallengeButtonLayout(button);
            buttonLayout.setBackgroundResource(R.drawable.home_challenge_button_clicked_background);
            TextView rankView = TipOrActiveChallengesButton.getChallengeRankTv(button);
            // Only a VISIBLE rank is switched to INVISIBLE, because the dismiss listener restores
            // just INVISIBLE. A rank that is GONE, as it is for several challenges, therefore
            // stays GONE.
            if (rankView.getVisibility() == View.VISIBLE) {
                TextView rankTv = TipOrActiveChallengesButton.getChallengeRankTv(button);
                rankTv.setVisibility(View.INVISIBLE);
            }
            PopupWindow pv = TipOrActiveChallengesButton.getPopupWindow(button);
            // popupWindow is null until showChallenges has run with a non-empty list.
            if (pv != null) {
                View anchor = TipOrActiveChallengesButton.getChallengeButtonLayout(button);
                // The pixel offsets shift the popup 10 left and 10 up from the anchor's
                // bottom-left corner.
                pv.showAsDropDown(anchor, -10, -10);
            }
        }
    }
}
