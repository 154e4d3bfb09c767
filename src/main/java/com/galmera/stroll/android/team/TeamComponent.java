/*
 * Declares the single injection entry point through which TeamRepository receives its
 * dependencies.
 */
package com.galmera.stroll.android.team;

public interface TeamComponent {
    void injectMembers(TeamRepository teamRepository);
}
