/*
 * Models the response listing closed team challenges: a status flag, a message, and a histories
 * object holding one summary per closed challenge. Teams appear here only as strings, not as team
 * objects.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChallengeHistoriesResponse {

    /**
     * A shared instance built without JSON, so status is false and message and histories are null.
     */
    public static TeamChallengeHistoriesResponse empty = new TeamChallengeHistoriesResponse();
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("team_challenge_histories")
    public TeamChallengeHistories histories;

    public static class TeamChallengeHistories {

        public static class ClosedTeamChallenge {

            @SerializedName("team_challenge_id")
            public long teamChallengeId;
            @SerializedName("total_teams")
            public int totalTeams;
            @SerializedName("host_team")
            public String hostTeam;
            @SerializedName("opponent_teams")
            public List< String > opponentTeams;
            /**
             * Counts and rank are ints that read as 0 when their keys are absent.
             */
            @SerializedName("achieved_victory_markers")
            public int achievedVictoryMarkers;
            @SerializedName("rank")
            public int rank;
        }
        
        @SerializedName("closed_team_challenges")
        public List< ClosedTeamChallenge> closedTeamChallenges;
    }
}
