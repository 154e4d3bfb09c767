package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

import java.util.List;

/**
 * Opponent user ids sent for the friend challenge request with this id.
 */
public class FriendChallengeOpponentsRequest {
    @c("friend_challenge_request_id")
    public long friendChallengeRequestId;

    @c("opponent_user_ids")
    public List<Long> opponentUserIds;
}
