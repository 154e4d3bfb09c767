/*
 * Refers to a friend or team-versus-team challenge by id; an absent id stays null.
 */
package com.galmera.stroll.android.challenge.weightloss;

import com.google.gson.annotations.SerializedName;

public class ChallengeReference {
    @SerializedName("friend_challenge_id")
    public Long friendChallengeId;
    @SerializedName("team_vs_team_challenge_id")
    public Long teamVsTeamChallengeId;
}
