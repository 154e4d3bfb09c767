package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import com.galmera.stroll.android.challenge.ChallengeSource;

import java.util.List;

import o.b.a.f_2;
import o.b.a.g_2;

/**
 * This is the draft side of a challenge. The end stays an f_2 here, and getIcon makes it exclusive
 * through GoalDates.
 */
public interface Plan extends ChallengeSource {
    enum Mode {
        WEIGHT, PERCENT_WEIGHT, TARGET
    }
    Mode getMode();

    /**
     * Returns a list of Accepted members including the host
     */
    List<String> getAccepted();

    /**
     * Tracking
     */
    List<String> getOpenOrClose();

    /**
     * All
     */
    List<String> getAll();

    g_2 getStart();
    f_2 getEnd();
}
