/*
 * Static setters that write each injected dependency straight into TeamRepository's
 * package-private fields. DaggerTeamComponent calls all four during injection. They do no
 * checking, so whatever value is passed is stored as is.
 */
package com.galmera.stroll.android.team;

import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;

import com.google.gson.Gson;

public final class TeamRepositoryInjector {
  public static void injectTeamSource(TeamRepository teamRepository,
      ChallengeRepository teamSource) {
    teamRepository.teamSource = teamSource;
  }

  public static void injectGson(TeamRepository teamRepository, Gson gson) {
    teamRepository.gson = gson;
  }

  public static void injectPrefs(TeamRepository teamRepository, PreferenceStore prefs) {
    teamRepository.prefs = prefs;
  }

  public static void injectService(TeamRepository teamRepository, TeamRepository2 repository) {
    teamRepository.repository = repository;
  }
}
