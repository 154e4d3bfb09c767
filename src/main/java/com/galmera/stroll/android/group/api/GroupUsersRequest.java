package com.galmera.stroll.android.group.api;

import g.f.d.x.c;

import java.util.List;

/**
 * Request body naming a group and the user ids it targets.
 */
public class GroupUsersRequest {

    @c("group_id")
    public String groupId;

    @c("user_ids")
    public List<Integer> userIds;

}
