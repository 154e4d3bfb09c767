package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Identifies a friend challenge by id; no other fields are sent.
 */
public class FriendChallengeIdRequest {
    @c("friend_challenge_id")
    public long friendChallengeId;
}
