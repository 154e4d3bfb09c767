/*
 * Declares the one injection entry point that fills a CreateTeamFragment's fields.
 */
package com.galmera.stroll.android.team.createteam;

/**
 * Component interface that DaggerCreateTeamComponent implements.
 */
public interface CreateTeamFragmentInjector {
    void inject(CreateTeamFragment fragment);
}
