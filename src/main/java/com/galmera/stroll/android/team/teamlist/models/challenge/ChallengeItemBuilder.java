/*
 * Chainable setters for every value a challenge row shows. Each returns the builder so calls can
 * be strung together, and ChallengeItemModel implements each one by delegating to one of its own
 * setters.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.view.View;

import java.util.List;

public interface ChallengeItemBuilder {
    ChallengeItemBuilder withChallengeResult(boolean challengeResult);

    ChallengeItemBuilder withMyTeamName(String myTeamName);

    ChallengeItemBuilder withChallengeStarted(boolean challengeStarted);

    ChallengeItemBuilder withWeightLost(float weightLost);

    ChallengeItemBuilder withInvitedBy(String invitedBy);

    ChallengeItemBuilder withActivityChallenge(boolean activityChallenge);

    ChallengeItemBuilder withChallengeOngoing(boolean challengeOngoing);

    ChallengeItemBuilder withJoined(boolean joined);

    /**
     * Sets the row's id from a key plus a number, so rows can share a key and still stay distinct.
     */
    ChallengeItemBuilder withKeyedId(CharSequence s, long l);

    ChallengeItemBuilder withDecorRes(int decorRes);

    ChallengeItemBuilder withClickListener(View.OnClickListener clickListener);

    ChallengeItemBuilder withRank(int rank);

    /**
     * Sets the row's id from one or more key strings.
     */
    ChallengeItemBuilder withKeyedIds(CharSequence charSequence, CharSequence... charSequences);

    ChallengeItemBuilder withShowReviewButton(boolean showReviewButton);

    ChallengeItemBuilder withStartsIn(String startsIn);

    ChallengeItemBuilder withAreOpponentsTeams(boolean areOpponentsTeams);

    ChallengeItemBuilder withOpponents(List<String> opponents);

    ChallengeItemBuilder withWeightLoss(boolean weightLoss);

    ChallengeItemBuilder withChallengeRequest(boolean challengeRequest);
}
