/*
 * Gson response body for a teams overview: status, message and an integer error code, the group,
 * its teams, and challenge collections for steps, activity and weight loss. Sections missing from
 * the JSON stay null, and the primitive fields default to false and 0.
 */
package com.galmera.stroll.android.teams.model.api.overview;

import com.galmera.stroll.android.challenge.model.ChallengeListResponse;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.api.model.Team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamsResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("error")
    public int error;

    /**
     * Fully qualified because that type has the same simple name as this class.
     */
    @SerializedName("group")
    public com.galmera.stroll.android.team.model.TeamsResponse group;

    @SerializedName("teams")
    public List<Team> teams;

    @SerializedName("step_challenges")
    public ChallengeListResponse stepChallenges;

    @SerializedName("activity_challenges")
    public ActivityChallenges activityChallenges;

    @SerializedName("weight_loss")
    public ChallengeCollection weightLoss;

}
