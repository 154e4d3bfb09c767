package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

import java.util.List;

/**
 * New friend challenge: opponents, date strings, an int mode and a target weight.
 */
public class FriendChallengeCreateRequest {
    @c("opponent_user_ids")
    public List<Long> opponentUserIds;

    @c("start_date")
    public String startDate;

    @c("end_date")
    public String endDate;

    @c("mode")
    public int mode;

    @c("target_weight")
    public float targetWeight;
}
