package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

import java.util.List;

/**
 * New team-vs-team challenge: host team, opponent teams, date strings and an int mode.
 */
public class TeamVsTeamCreateRequest {

    @c("host_team_id")
    public long hostTeamId;

    @c("opponent_team_ids")
    public List<Long> opponentTeamIds;

    @c("start_date")
    public String startDate;

    @c("end_date")
    public String endDate;

    @c("mode")
    public int mode;
}
