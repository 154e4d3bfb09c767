package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Same two ids as TeamVsTeamChallengeIdRequest, kept as a separate type for joins.
 */
public class TeamVsTeamChallengeJoinRequest {
    @c("team_id")
    public long teamId;

    @c("team_vs_team_challenge_id")
    public long teamVsTeamChallengeId;
}
