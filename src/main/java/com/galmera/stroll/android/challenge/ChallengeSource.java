/*
 * Lets each challenge kind implement one member of each synonym group, with the default methods
 * forwarding to the others. The forwarding forms cycles: two-way for most groups and three-way for
 * getIcon, getEndDate and getExclusiveEnd. A group left with no override therefore recurses until
 * a StackOverflowError. getState has no default and must always be given, and isPremium sits
 * outside the cycles and only reads isMultiPlayer.
 */
package com.galmera.stroll.android.challenge;

import org.threeten.bp.LocalDateTime;

/**
 * One challenge of any kind (step match, activity challenge, weight-loss goal or plan) as the
 * lists and buttons show it. The members come in pairs that mean the same thing under two names
 * (getName and getUniqueId, getTimestamp and getId, getIcon, getEndDate and getExclusiveEnd, isActive and
 * isMultiPlayer, getLabel and getHostName, hasTag and isHost, getLink and getStartDate): an
 * implementation gives one of each group and the others answer through it.
 */
public interface ChallengeSource {

    ChallengeState getState();

    /** Unique key of the challenge, its kind prefix and id. */
    default String getName() {
        return getUniqueId();
    }

    default String getUniqueId() {
        return getName();
    }

    /** Server id of the challenge or request. */
    default long getTimestamp() {
        return getId();
    }

    default long getId() {
        return getTimestamp();
    }

    /** End of the challenge. */
    default LocalDateTime getIcon() {
        return getEndDate();
    }

    default LocalDateTime getEndDate() {
        return getExclusiveEnd();
    }

    /** The end as the first moment after the challenge; the same as getIcon and getEndDate. */
    default LocalDateTime getExclusiveEnd() {
        // Overriding any one of the three end methods is enough: an implementation that gives
        // getEndDate answers getExclusiveEnd through getIcon, which calls getEndDate.
        return getIcon();
    }

    /** True when more than two sides take part. */
    default boolean isActive() {
        return isMultiPlayer();
    }

    default boolean isMultiPlayer() {
        return isActive();
    }

    /**
     * True when the challenge is a premium kind, locked in the lists for free users: every duel
     * and activity challenge, and a team step challenge with more than two teams (free users
     * challenge one team). That is the multi-player flag.
     */
    default boolean isPremium() {
        // Overriding isActive or isMultiPlayer therefore also changes isPremium, unless isPremium
        // is overridden as well.
        return isMultiPlayer();
    }

    /** Name of the host (user or team). */
    default String getLabel() {
        return getHostName();
    }

    default String getHostName() {
        return getLabel();
    }

    /** True when the given user hosts the challenge. */
    default boolean hasTag(String userId) {
        return isHost(userId);
    }

    default boolean isHost(String userId) {
        return hasTag(userId);
    }

    /** Start of the challenge. */
    default LocalDateTime getLink() {
        return getStartDate();
    }

    default LocalDateTime getStartDate() {
        return getLink();
    }
}
