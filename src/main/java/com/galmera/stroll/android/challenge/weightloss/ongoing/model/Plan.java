package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge.ChallengeState;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * This is the draft side of a challenge. The end stays a LocalDate here, and getIcon makes it
 * exclusive through GoalDates.
 */
public interface Plan extends ChallengeSource {
    enum Mode {
        WEIGHT, PERCENT_WEIGHT, TARGET
    }
    Mode getMode();

    /**
     * Returns a list of Accepted members including the host
     */
    default List<String> getAccepted() {
        return getAcceptedNames();
    }

    /**
     * Tracking
     */
    default List<String> getOpenOrClose() {
        return getOpenOrClosedNames();
    }

    /**
     * All
     */
    default List<String> getAll() {
        return getAllNames();
    }

    default LocalDateTime getStart() {
        return getStartTime();
    }

    default LocalDate getEnd() {
        return getEndTime();
    }

    /*
     * The same members under the names some plans give them; a plan implements one name of each
     * pair and the other answers through it.
     */
    default List<String> getAcceptedNames() {
        return getAccepted();
    }

    default List<String> getOpenOrClosedNames() {
        return getOpenOrClose();
    }

    default List<String> getAllNames() {
        return getAll();
    }

    default LocalDateTime getStartTime() {
        return getStart();
    }

    default LocalDate getEndTime() {
        return getEnd();
    }

    /**
     * A plan is a challenge that has not started yet.
     */
    @Override
    default ChallengeState getState() {
        return ChallengeState.REQUEST;
    }
}
