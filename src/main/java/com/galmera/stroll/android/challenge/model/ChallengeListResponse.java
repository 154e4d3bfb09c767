/*
 * Holds the challenge lists the server returns, in two groups that Gson fills by the JSON key on
 * each field. Friend challenges come as requests plus active and closed challenges. Team
 * challenges come as requests, joinable running requests, closed challenges and active challenges.
 * Any key missing from the JSON leaves its field null.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class ChallengeListResponse {
    /**
     * Friend requests use their own request type, while active and closed entries share one
     * challenge type.
     */
    public static class YouVsFriendsChallenges {

        @SerializedName("you_vs_friend_challenge_requests")
        public List< YouVsFriendChallengeRequest> youVsFriendChallengeRequests;

        @SerializedName("active_you_vs_friend_challenges")
        public List< YouVsFriendChallenge> activeYouVsFriendChallenges;

        @SerializedName("closed_you_vs_friend_challenges")
        public List< YouVsFriendChallenge> closedYouVsFriendChallenges;
    }

    public static class TeamChallengeRequestItem {

        /**
         * Appends the request id to a fixed prefix, so request 42 gives "stcrtvt42" and a request
         * read without an id gives "stcrtvt0".
         */
        public String cacheKey() {
            return "stcrtvt"+requestId;
        }
        public static class TeamChallengeRequestOpponent {

            @SerializedName("opponent_team")
            public Team opponentTeam;
            @SerializedName("status")
            public String status;
        }

        @SerializedName("team_challenge_request_id")
        public long requestId;
        @SerializedName("start_date")
        public String startDate;
        @SerializedName("end_date")
        public String endDate;
        @SerializedName("host_team")
        public Team hostTeam;
        @SerializedName("team_challenge_request_opponents")
        public List< TeamChallengeRequestOpponent> opponents;
    }

    /**
     * Both request lists share one item type, and both finished and running challenges use the
     * TeamChallenge model of this package.
     */
    public static class MultiTeamChallenges {

        @SerializedName("team_challenge_requests")
        public List< TeamChallengeRequestItem> teamChallengeRequests;

        @SerializedName("joinable_running_challenge_requests")
        public List< TeamChallengeRequestItem> joinableRunningChallengeRequests;

        @SerializedName("closed_teams_challenges")
        public List< TeamChallenge > closedTeamsChallenges;

        @SerializedName("active_team_challenges")
        public List< TeamChallenge > activeTeamChallenges;
    }

    @SerializedName("you_vs_friends")
    public YouVsFriendsChallenges youVsFriends;

    @SerializedName("multi_team")
    public MultiTeamChallenges multiTeam;
}
