/*
 * Static setters that assign each dependency to TeamDetailsViewModel's package-private fields.
 * DaggerTeamDetailsComponent calls all three during inject and null-checks each value before
 * passing it, so the setters themselves do no checks.
 */
package com.galmera.stroll.android.team.teamdetails;

import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.data.local.PreferenceStore;

import com.google.gson.Gson;

public final class TeamDetailsViewModelMembersInjector {
  public static void injectTeamRepository(TeamDetailsViewModel instance, TeamRepository2 teamRepository) {
    instance.teamRepository = teamRepository;
  }

  public static void injectPreferenceStore(TeamDetailsViewModel instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectChallengeApi(TeamDetailsViewModel instance, Gson challengeApi) {
    instance.challengeApi = challengeApi;
  }
}
