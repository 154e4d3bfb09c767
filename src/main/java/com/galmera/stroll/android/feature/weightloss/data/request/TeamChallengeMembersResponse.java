/*
 * Gson model of a response with a status flag, a message and a list of team members. Each member
 * has a user id, a member id, a username and a nested weight history that holds a reference weight
 * and the weight changed.
 */
package com.galmera.stroll.android.feature.weightloss.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChallengeMembersResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("team_members")
    public List<TeamMember> teamMembers;

    public static class TeamMember {

        @SerializedName("user_id")
        public long userId;

        @SerializedName("member_id")
        public long memberId;

        @SerializedName("username")
        public String username;

        @SerializedName("team_members_weight_history")
        public WeightHistory teamMembersWeightHistory;

    }

    public static class WeightHistory {
        @SerializedName("reference_weight")
        public float referenceWeight;

        @SerializedName("weight_changed")
        public float weightChanged;
    }

}
