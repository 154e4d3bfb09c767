/*
 * Premium features that PremiumInfoResources maps to icons and detail text.
 */
package com.galmera.stroll.android.market;

public enum PremiumInfoType {
    HISTORIES,
    WEEKLY_COMPARISON,
    BACKGROUNDS,
    WEIGHT_LOSS_CHALLENGES,
    STEPS_CHALLENGES_MULTI_TEAM,
    STEPS_CHALLENGES_FVF,
    ACTIVITY_CHALLENGES
}
