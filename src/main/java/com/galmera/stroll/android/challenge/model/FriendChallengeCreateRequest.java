/*
 * Carries the body for creating a friend challenge: opponent user ids and start and end date
 * strings, set once in the constructor and written by Gson under the keys shown.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FriendChallengeCreateRequest {

    @SerializedName("opponent_user_ids")
    private final List< Long > opponentUserIds;

    @SerializedName("start_date")
    private final String startDate;

    @SerializedName("end_date")
    private final String endDate;

    /**
     * The dates are stored as given, with no parsing and no check of their order.
     */
    public FriendChallengeCreateRequest(List<Long> opponentUserIds, String startDate, String endDate) {
        this.opponentUserIds = opponentUserIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
