/*
 * RxJava Function that runs TeamRepository2's team filter on a TeamsWithRequestsResponse and hands
 * the same object downstream. Input of any other type makes the cast throw ClassCastException.
 */
package com.galmera.stroll.android.team;

import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;

import io.reactivex.functions.Function;

public final class TeamMapper implements Function {
  public final TeamRepository2 repository;

  public TeamMapper(TeamRepository2 repository) {
    this.repository = repository;
  }

  @Override
  public final Object apply(Object o) {
    TeamRepository2 teamRepository = this.repository;
    TeamsWithRequestsResponse response = (TeamsWithRequestsResponse) o;
    TeamRepository2.filterTeamsResult(teamRepository, response);
    return response;
  }
}
