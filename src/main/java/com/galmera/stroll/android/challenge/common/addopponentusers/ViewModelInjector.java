/*
 * Declares the single injection entry point for AddOpponentUsersViewModel.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

public interface ViewModelInjector {
    void inject(AddOpponentUsersViewModel viewModel);
}
