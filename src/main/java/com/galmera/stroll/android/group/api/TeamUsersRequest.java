package com.galmera.stroll.android.group.api;

import g.f.d.x.c;

import java.util.List;

/**
 * Request body naming a team and the user ids it targets.
 */
public class TeamUsersRequest {

    @c("team_id")
    public String teamId;

    @c("user_ids")
    public List<Integer> userIds;

}
