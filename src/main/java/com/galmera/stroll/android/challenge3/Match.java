/*
 * A common type for this package's challenge models, extending ChallengeSource.
 */
package com.galmera.stroll.android.challenge3;

import com.galmera.stroll.android.challenge.ChallengeSource;

public interface Match extends ChallengeSource {
}
