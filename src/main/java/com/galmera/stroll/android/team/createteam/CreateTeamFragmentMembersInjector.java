/*
 * Writes the presenter straight into a CreateTeamFragment field, so that field must stay visible
 * within this package.
 */
package com.galmera.stroll.android.team.createteam;

public final class CreateTeamFragmentMembersInjector {
  /**
   * Plain field assignment that overwrites any presenter set before.
   */
  public static void injectPresenter(CreateTeamFragment instance, CreateTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
