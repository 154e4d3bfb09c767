/*
 * Maps the JSON listing of activity challenges into objects that Gson fills by serialized name.
 * The listing has one branch for friend challenges and one for team challenges, and each branch is
 * split into pending requests, active challenges and closed challenges. The friend lists reuse the
 * top-level ActivityFriendChallengeRequest and ActivityFriendChallenge classes, while team
 * requests use the nested ActivityTeamChallengeRequest. A key absent from the JSON leaves its
 * field null, or 0 for primitives, so readers must null-check each list.
 */
package com.galmera.stroll.android.challenge.activity;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class ActivityChallenges {
    @SerializedName("activity_friends")
    public ActivityFriendChallenges activityFriends;
    @SerializedName("activity_teams")
    public ActivityTeamChallenges activityTeams;

    public static class ActivityFriendChallenges {
        @SerializedName("activity_friend_challenge_requests")
        public List<ActivityFriendChallengeRequest> requests;
        @SerializedName("active_activity_friend_challenges")
        public List<ActivityFriendChallenge> active;
        @SerializedName("closed_activity_friend_challenges")
        public List<ActivityFriendChallenge> closed;
    }

    public static class ActivityTeamChallenges {
        @SerializedName("activity_team_challenge_requests")
        public List<ActivityTeamChallengeRequest> requests;
        @SerializedName("joinable_running_challenge_requests")
        public List<ActivityTeamChallengeRequest> joinableRequests;
        @SerializedName("closed_activity_team_challenges")
        public List<ActivityTeamChallenge> closed;
        @SerializedName("active_activity_team_challenges")
        public List<ActivityTeamChallenge> active;
    }

    public static class ActivityTeamChallengeRequest {
        @SerializedName("activity_team_challenge_request_id")
        public long id;
        @SerializedName("host_team")
        public Team hostTeam;
        @SerializedName("start_date")
        public String startDate;
        @SerializedName("end_date")
        public String endDate;

        @SerializedName("activity_team_challenge_request_opponents")
        public List<ActivityTeamChallengeRequestOpponent> opponents;

        public static class ActivityTeamChallengeRequestOpponent {
            @SerializedName("opponent_team")
            public Team opponentTeam;
            @SerializedName("status")
            public String status;
        }

        /**
         * Appends the decimal id to a fixed prefix, so id 42 gives "calcrtvt42". Each challenge
         * class uses a different prefix, so equal ids from two types still give different keys.
         */
        public String cacheKey() {
            return "calcrtvt" + id;
        }

        /**
         * The cache key, which is also the challenge's unique id in the lists.
         */
        public String getUniqueId() {
            return cacheKey();
        }
    }
}
