package com.galmera.stroll.android.team

/**
 * The teams view model is TeamRepository; the Kotlin team screens import it under this name.
 */
typealias TeamViewModel = TeamRepository
