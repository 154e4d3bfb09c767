package com.galmera.stroll.android.challenge.activity

/**
 * The activity challenge screens' view model is the activity challenge presenter.
 */
typealias ActivityChallengeViewModel = com.galmera.stroll.android.challenges.activitychallenge.ActivityChallengePresenter
