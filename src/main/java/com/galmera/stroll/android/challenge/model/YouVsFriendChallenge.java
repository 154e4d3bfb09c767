/*
 * Describes one friend challenge read from JSON: id, status, dates, host user and ranked
 * opponents, each opponent with point and distance totals. The static prefixKey and the instance
 * cacheKey build the same key, so code holding only an id string can form it.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.team.model.UserProfile;

import java.util.List;

public class YouVsFriendChallenge {

    @SerializedName("id")
    public long challengeId;
    @SerializedName("status")
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;

    @SerializedName("host_user")
    public UserProfile hostUser;
    @SerializedName("you_vs_friend_challenge_opponents")
    public List< ChallengeOpponent> opponents;

    public static class PerformanceData {
        @SerializedName("points")
        public float points;
        @SerializedName("kms")
        public float kms;
    }

    public static class ChallengeOpponent {
        @SerializedName("you_vs_friend_challenge_opponent_id")
        public long opponentId;
        @SerializedName("opponent_user")
        public UserProfile opponentUser;
        @SerializedName("rank")
        public int rank;
        @SerializedName("total_data")
        public PerformanceData totalData;
    }

    /**
     * Joins the prefix and the given key, so "15" gives "stfvf15".
     */
    public static String prefixKey( String key ) {
        return "stfvf"+key;
    }

    /**
     * Turns the id into a string first, so id 15 also gives "stfvf15".
     */
    public String cacheKey() {
        return prefixKey( challengeId +"" );
    }
}
