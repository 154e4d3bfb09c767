/*
 * Refers to a friend or team-versus-team challenge request by id, using boxed Longs so an absent
 * id stays null.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;

public class ChallengeRequestReference {
    @SerializedName("friend_challenge_request_id")
    public Long friendChallengeRequestId;
    @SerializedName("team_vs_team_challenge_request_id")
    public Long teamVsTeamChallengeRequestId;
}
