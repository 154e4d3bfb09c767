package com.galmera.stroll.android.challenge.common.addopponentusers

/**
 * The view model that adds opponent users to a challenge.
 */
typealias AddOpponentUserViewModel = AddOpponentUsersViewModel
