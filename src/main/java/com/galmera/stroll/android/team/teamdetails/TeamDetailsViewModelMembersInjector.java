package com.galmera.stroll.android.team.teamdetails;

import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.data.local.PreferenceStore;

import g.f.d.f_2;

/**
 * Setters for the view model's package-private fields. Those fields must stay non-private for this
 * class to compile.
 */
public final class TeamDetailsViewModelMembersInjector {
  public static void injectTeamRepository(TeamDetailsViewModel instance, TeamRepository2 teamRepository) {
    instance.teamRepository = teamRepository;
  }

  public static void injectPreferenceStore(TeamDetailsViewModel instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectChallengeApi(TeamDetailsViewModel instance, f_2 challengeApi) {
    instance.challengeApi = challengeApi;
  }
}
