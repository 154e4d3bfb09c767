/*
 * Models a response with a status flag, a message and two lists of this package's TeamChallenge:
 * one under "teams_challenges" and one for closed challenges.
 */
package com.galmera.stroll.android.challenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChallengesResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("teams_challenges")
    public List< TeamChallenge> teamsChallenges;

    @SerializedName("closed_teams_challenges")
    public List< TeamChallenge> closedTeamsChallenges;
}
