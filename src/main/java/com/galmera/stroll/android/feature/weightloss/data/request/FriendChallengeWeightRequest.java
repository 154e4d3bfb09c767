package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

/**
 * Target weight sent for the friend challenge request with this id.
 */
public class FriendChallengeWeightRequest {
    @c("friend_challenge_request_id")
    public long friendChallengeRequestId;

    @c("target_weight")
    public float targetWeight;
}
