/*
 * Carries a screen's view into the injection graph, where CreateTeamViewFactory reads it through
 * getView().
 */
package com.galmera.stroll.android.team.createteam;

/**
 * Holds the view the presenter is created for. It must be non-null, or CreateTeamViewFactory
 * throws.
 */
public class CreateTeamModule {

    private CreateTeamView view;

    public CreateTeamModule(CreateTeamView view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as the view factory, reads it.
     */
    CreateTeamView getView() {
        return view;
    }
}
