/*
 * Gson-mapped team group payload: the group's users, the bulk user record, a status and message,
 * the team list, unassigned members and the ids of premium users without a team. Each getter
 * returns the parsed field itself, so it is null when its key is missing.
 */
package com.galmera.stroll.android.team.model;

import com.google.gson.annotations.SerializedName;
import com.galmera.stroll.android.api.model.Team;

import java.util.List;

public class TeamsResponse {


    @SerializedName("b2b_users")
    private List<BulkUser> b2bUsers;
    @SerializedName("bulk_user")
    private BulkUserProfile bulkUser;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("team_groups")
    private List<Team> teamGroups;
    /**
     * Declared as Object, so Gson fills it with its generic forms, such as maps for JSON objects
     * and Double for numbers.
     */
    @SerializedName("unassigned_members")
    private List<Object> unassignedMembers;
    @SerializedName("premium_users_without_teams")
    private List<Long> premiumUsersWithoutTeams;

    public List<BulkUser> getB2bUsers() {
        return b2bUsers;
    }

    public BulkUserProfile getBulkUser() {
        return bulkUser;
    }

    public List<Team> getTeamGroups() {
        return teamGroups;
    }

    public List<Object> getUnassignedMembers() {
        return unassignedMembers;
    }

    public List<Long> getPremiumUsersWithoutTeams() {
        return premiumUsersWithoutTeams;
    }

    public List<Long> getUserIdsWithoutTeams() {
        return premiumUsersWithoutTeams;
    }

    /** The group's teams under the name the team details screen reads them by. */
    public List<Team> getTeams() {
        return teamGroups;
    }

    /** The bulk user (group owner and subscription) under the name the team details screen uses. */
    public BulkUserProfile getInfo() {
        return bulkUser;
    }
}
