package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

import java.util.List;

/**
 * Opponent team ids sent for the given team-vs-team challenge request id.
 */
public class TeamVsTeamChallengeRequest {
    @c("opponent_team_ids")
    public List<Long> opponentTeamIds;

    @c("team_vs_team_challenge_request_id")
    public long teamVsTeamChallengeRequestId;
}
