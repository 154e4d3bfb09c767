/*
 * Rx map step that hands each teams response to the repository's prepareTeamData, which edits it
 * in place, then passes that same object downstream, so whatever is stored afterwards is the
 * prepared response.
 */
package com.galmera.stroll.android.team;

import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.functions.Function;

public final class TeamPrepareFunction implements Function {

    public final TeamRepository2 repository;

    public TeamPrepareFunction(TeamRepository2 arg) {
        repository = arg;
    }

    @Override
    public final Object apply(Object arg) {
        TeamRepository2 team_prepare_repository = repository;
        TeamsResponse teamsData = (TeamsResponse) arg;
        team_prepare_repository.prepareTeamData(teamsData);
        return teamsData;
    }
}
