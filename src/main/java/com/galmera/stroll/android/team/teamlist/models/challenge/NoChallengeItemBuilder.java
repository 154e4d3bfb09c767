/*
 * Chainable setters for the row's key-based id and decoration drawable.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

public interface NoChallengeItemBuilder {
    NoChallengeItemBuilder withKey(CharSequence s);

    NoChallengeItemBuilder withDecorRes(int decorRes);
}
