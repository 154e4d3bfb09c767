package com.galmera.stroll.android.team;

import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;

import j.a.c0.h_2;

public final class TeamMapper implements h_2 {
  public final TeamRepository2 repository;

  public TeamMapper(TeamRepository2 repository) {
    this.repository = repository;
  }

  /**
   * Runs filterTeamsResult on the response and returns the same object, so the chain keeps its
   * element type.
   */
  @Override
  public final Object a(Object o) {
    TeamRepository2 teamRepository = this.repository;
    TeamsWithRequestsResponse response = (TeamsWithRequestsResponse) o;
    TeamRepository2.filterTeamsResult(teamRepository, response);
    return response;
  }
}
