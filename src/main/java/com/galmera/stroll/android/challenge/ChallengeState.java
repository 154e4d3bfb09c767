/*
 * Declaration order sets ordinal and compareTo: REQUEST 0, OPEN 1, CLOSED 2.
 */
package com.galmera.stroll.android.challenge;

/**
 * Where a challenge stands: a request not yet started, an open (running) challenge, or a closed
 * one that has ended.
 */
public enum ChallengeState {
    REQUEST,
    OPEN,
    CLOSED
}
