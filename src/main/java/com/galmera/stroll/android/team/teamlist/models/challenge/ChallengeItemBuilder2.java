/*
 * Chained-setter contract for a challenge row, implemented by PremiumChallengeItem, which forwards
 * each method to a setter with a 2 suffix and returns the same object. setKeyedId and
 * setTextAndSequences feed the model id, while every other method writes one row field.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

public interface ChallengeItemBuilder2 {

    ChallengeItemBuilder2 setKeyedId(CharSequence key, long value);

    ChallengeItemBuilder2 setDecorRes(
            int decorRes);

    ChallengeItemBuilder2 setClickListener(
            android.view.View.OnClickListener clickListener);

    ChallengeItemBuilder2 setTextAndSequences(
            java.lang.CharSequence key,
            java.lang.CharSequence... otherKeys);

    ChallengeItemBuilder2 setHost(java.lang.String host);

    ChallengeItemBuilder2 setIsActivity(
            boolean isActivity);

    ChallengeItemBuilder2 setAreOpponentsTeams(
            boolean areTeams);

    ChallengeItemBuilder2 setOpponents(
            java.util.List<java.lang.String> opponents);

    ChallengeItemBuilder2 setIsWeightLoss(
            boolean isWeightLoss);
}
