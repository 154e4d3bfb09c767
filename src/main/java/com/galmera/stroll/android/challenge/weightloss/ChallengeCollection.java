/*
 * Root of the weight-loss challenge listing that Gson builds from JSON. It groups solo journeys,
 * friend challenges and team-versus-team challenges. Each group carries three lists: pending
 * requests, active challenges and closed ones. Active and closed share one element type, while
 * requests use a separate request class. Any group or list whose key is absent stays null.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeCollection {
    @SerializedName("solo_journeys")
    public SoloJourneys soloJourneys;
    @SerializedName("compete_with_friends")
    public FriendChallenges competeWithFriends;
    @SerializedName("team_vs_teams")
    public TeamVsTeams teamVsTeams;

    public static class SoloJourneys {
        @SerializedName("solo_journey_requests")
        public List<SoloJourneyRequest> requests;
        @SerializedName("active_solo_journey_challenges")
        public List<SoloJourney> active;
        @SerializedName("closed_solo_journey_challenges")
        public List<SoloJourney> closed;
    }

    public static class FriendChallenges {
        @SerializedName("friend_challenge_requests")
        public List<FriendChallengeRequest> requests;
        @SerializedName("active_friend_challenges")
        public List<FriendChallenge> active;
        @SerializedName("closed_friend_challenges")
        public List<FriendChallenge> closed;
    }

    public static class TeamVsTeams {
        @SerializedName("team_vs_team_challenge_requests")
        public List<TeamVsTeamChallengeRequest> requests;
        @SerializedName("active_team_vs_team_challenges")
        public List<TeamVsTeamChallenge> active;
        @SerializedName("closed_team_vs_team_challenges")
        public List<TeamVsTeamChallenge> closed;
    }
}
