package com.galmera.stroll.android.team.api;

import com.galmera.stroll.android.api.model.Team;

import g.f.d.x.c;

/**
 * Status and message, plus the team object returned by the call.
 */
public class TeamResponse {

    @c("status")
    public boolean status;

    @c("message")
    public String message;

    @c("team")
    public Team team;

}
