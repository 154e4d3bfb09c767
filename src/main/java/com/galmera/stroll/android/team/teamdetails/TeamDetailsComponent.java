/*
 * Declares the single injection entry point that TeamDetailsViewModel's constructor calls to
 * receive its dependencies.
 */
package com.galmera.stroll.android.team.teamdetails;

public interface TeamDetailsComponent {
  void inject(TeamDetailsViewModel viewModel);
}
