/*
 * Turns a teams response into a group snapshot. The secondary constructor and the companion's
 * create read the bulk group, its owner, its B2B users and the team groups. createUnassignedTeam
 * later matches the stored ids of users without a team against those members. Equality and hashing
 * use only groupId.
 */
package com.galmera.stroll.android.team.data

import android.content.Context
import com.galmera.stroll.android.R
import com.galmera.stroll.android.team.model.TeamsResponse

class Group(val groupId: Long,
            val name: String,
            val isActive: Boolean,
            val groupCode: String,
            val b2bUserCount: Int,
            val userCount: Int,
            val teamCount: Int,
            private val adminUsers: List<TeamMember>,
            val members: List<TeamMember>,
            private val userIdsWithoutTeam: List<Long>,
            val teams: List<Team>) {

    /** The group's teams, under the name the add-member screen reads them by. */
    val groups: List<Team>
        get() = teams

    /**
     * isActive is the negation of the response's isInactive flag, b2bUserCount is the number of
     * B2B users, and teamCount is taken from the size of unassignedMembers; the owner becomes the
     * single admin entry.
     */
    constructor(groupResponse: TeamsResponse) : this(
        groupResponse.bulkUser.bulkGroup.id,
        groupResponse.bulkUser.bulkGroup.name,
        !groupResponse.bulkUser.isInactive,
        groupResponse.bulkUser.bulkGroup.code,
        groupResponse.b2bUsers.size,
        groupResponse.bulkUser.bulkGroup.userCount.toInt(),
        groupResponse.unassignedMembers.size,
        listOf(TeamMember.fromUserProfile(groupResponse.bulkUser.owner)),
        groupResponse.b2bUsers.map { TeamMember.fromUserProfile(it.user) },
        groupResponse.userIdsWithoutTeams,
        Team.createAll(groupResponse.teamGroups)
    )

    companion object Factory {
        fun create(getGroupResponse: TeamsResponse) = Group(getGroupResponse)

        /** This factory under the name the Java team data reads it by. */
        @JvmField
        val factory: Factory = this
    }

    // Throws NoSuchElementException if an id has no matching member.
    private fun resolveUsersWithoutTeam(): List<TeamMember> {
        // The result keeps the order of userIdsWithoutTeam, and each id scans members from the
        // start, so the first matching member wins.
        return userIdsWithoutTeam.map { userId ->
            members.first { it.userId == userId }
        }
    }

    // Builds a placeholder team (id -1) holding the members that belong to no team.
    fun createUnassignedTeam(context: Context): Team {
        val membersWithoutTeam = resolveUsersWithoutTeam()
        // Through Team's field layout the unassigned count lands in createdAt, so membersCount
        // reports it and victoryMarkers is 0; with three ids the team has membersCount 3, and
        // isPrivate and isB2b are both true.
        return Team(-1,
            context.getString(R.string.team_members_without_team),
            "private",
            "b2b",
            0,
            membersWithoutTeam.size.toLong(),
            false,
            0.0,
            0.0,
            0.0,
            listOf(),
            membersWithoutTeam,
            listOf())
    }

    fun countUsersWithoutTeam(): Int {
        return userIdsWithoutTeam.size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Group::class.java != other?.javaClass) return false
        other as Group

        // Two groups with the same id are equal whatever their names or lists, so a reloaded group
        // matches the old one in sets and maps.
        return groupId == other.groupId
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    override fun toString(): String {
        return "Group $groupId:$name"
    }
}
