package com.galmera.stroll.android.feature.weightloss.data.request;

import g.f.d.x.c;

import java.util.List;

/**
 * Declares its own status and message rather than extending StatusResponse as WeightResponse does.
 */
public class TeamChallengeMembersResponse {

    @c("status")
    public boolean status;

    @c("message")
    public String message;

    @c("team_members")
    public List<TeamMember> teamMembers;

    /**
     * Each member carries both a user id and a member id.
     */
    public static class TeamMember {

        @c("user_id")
        public long userId;

        @c("member_id")
        public long memberId;

        @c("username")
        public String username;

        @c("team_members_weight_history")
        public WeightHistory teamMembersWeightHistory;

    }

    public static class WeightHistory {
        @c("reference_weight")
        public float referenceWeight;

        @c("weight_changed")
        public float weightChanged;
    }

}
