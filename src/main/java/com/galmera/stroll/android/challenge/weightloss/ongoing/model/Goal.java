package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import com.galmera.stroll.android.challenge.ChallengeSource;

/**
 * Goal.Mode and Plan.Mode are separate enums, so their constants never equal each other.
 */
public interface Goal extends ChallengeSource {
    enum Mode {
        WEIGHT, PERCENT_WEIGHT, TARGET
    }
    Mode getMode();
    boolean isClosed();

    int countOthers();

    /** Same as isClosed, under the name the home screen reads it by. */
    default boolean isFinished() {
        return isClosed();
    }
}
