package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Pairs a team with a team-vs-team challenge by their two ids.
 */
public class TeamVsTeamChallengeIdRequest {
    @c("team_id")
    public long teamId;

    @c("team_vs_team_challenge_id")
    public long teamVsTeamChallengeId;
}
