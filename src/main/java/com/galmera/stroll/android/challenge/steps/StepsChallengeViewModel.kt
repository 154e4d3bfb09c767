package com.galmera.stroll.android.challenge.steps

/**
 * The step challenge screens' view model.
 */
typealias StepsChallengeViewModel = com.galmera.stroll.android.stepchallenge.ChallengeViewModel
