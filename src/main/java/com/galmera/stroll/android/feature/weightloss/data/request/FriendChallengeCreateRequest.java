/*
 * JSON model for creating a friend challenge: opponent user ids, start and end dates as strings,
 * an integer mode and a target weight, each under a Gson snake_case key.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendChallengeCreateRequest {
    @SerializedName("opponent_user_ids")
    public List<Long> opponentUserIds;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("mode")
    public int mode;

    @SerializedName("target_weight")
    public float targetWeight;
}
