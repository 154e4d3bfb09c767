package com.galmera.stroll.android.challenge.activity.model

/**
 * A friend-vs-friend activity challenge is a challenge between individual users.
 */
typealias FvfActivityChallenge = com.galmera.stroll.android.challenge2.SoloChallenge
