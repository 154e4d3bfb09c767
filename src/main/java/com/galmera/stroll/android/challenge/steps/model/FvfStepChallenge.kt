package com.galmera.stroll.android.challenge.steps.model

/**
 * A friend-vs-friend step challenge is a duel between users.
 */
typealias FvfStepChallenge = com.galmera.stroll.android.challenge3.Duel
