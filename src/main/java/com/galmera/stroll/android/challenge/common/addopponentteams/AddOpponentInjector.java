/*
 * Injection contract for AddOpponentViewModel, implemented by DaggerAddOpponentComponent.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

public interface AddOpponentInjector {
    void inject(AddOpponentViewModel viewModel);
}
