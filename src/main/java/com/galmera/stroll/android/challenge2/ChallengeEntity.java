/*
 * Marks both challenge types in this package as ChallengeSource values without adding any members.
 */
package com.galmera.stroll.android.challenge2;

import com.galmera.stroll.android.challenge.ChallengeSource;

public interface ChallengeEntity extends ChallengeSource {
}
