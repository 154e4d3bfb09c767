/*
 * Wraps API team data in a team object. The secondary constructor maps each API field into a
 * constructor slot, replacing missing strings with an empty string, missing performance values
 * with 0.0 and missing lists with empty lists. The companion's many names all end in create or
 * createAll, and the alias properties read those slots back under other names. Identity rests on
 * teamId alone.
 */
package com.galmera.stroll.android.team.data

import android.text.TextUtils
import com.galmera.stroll.android.api.model.Team as TeamData
import java.util.Locale

class Team(val teamId: Long,
      val name: String,
      private val privacy: String,
      private val category: String,
      val memberCount: Int,
      val createdAt: Long,
      val isDefault: Boolean,
      private val latitude: Double,
      private val longitude: Double,
      val radius: Double,
      val adminUsers: List<TeamMember>,
      val members: List<TeamMember>,
      val joinRequests: List<TeamMember>) {

    val id: Long
        get() = teamId

    /**
     * isDefault takes the request flag, and the month's points and kms go into latitude and
     * longitude; when teamPerformanceThisMonth is null, all three of those doubles become 0.0.
     */
    constructor(teamData: TeamData) : this(teamData.id,
        teamData.name,
        teamData.privacy ?: "",
        teamData.category ?: "",
        teamData.victoryMarkers,
        teamData.membersCount,
        teamData.isRequested,
        teamData.teamPerformanceThisMonth?.points ?: 0.0,
        teamData.teamPerformanceThisMonth?.kms ?: 0.0,
        teamData.teamPerformanceThisMonth?.teamKmsAveragePerDay ?: 0.0,
        teamData.adminUsers?.map { TeamMember.fromLeaderboardEntry(it) } ?: emptyList(),
        teamData.members?.map { TeamMember.fromTeamStats(it) } ?: emptyList(),
        teamData.joinRequests?.users?.map { TeamMember.fromSummary(it) } ?: emptyList()
    )

    companion object Factory {
        @JvmStatic
        fun create(teamData: TeamData): Team = Team(teamData)

        @JvmStatic
        fun fromTeamData(teamData: TeamData): Team = create(teamData)

        @JvmStatic
        fun createAll(teamDataList: List<TeamData>?): List<Team> {
            // A null list gives a new empty list rather than null; otherwise one Team is built per
            // entry in the same order, so an empty input also yields an empty list.
            if (teamDataList == null) return listOf()
            val teams = mutableListOf<Team>()
            for (teamData in teamDataList) {
                teams.add(create(teamData))
            }
            return teams
        }

        @JvmStatic
        fun fromTeamDataList(teamDataList: List<TeamData>?): List<Team> = createAll(teamDataList)

        /** Same as createAll, under the name the market screen calls. */
        @JvmStatic
        fun listFrom(teamDataList: List<TeamData>?): List<Team> = createAll(teamDataList)

        /** This factory under the name the challenge classes read it by. */
        @JvmField
        val factory: Factory = this

        /** This factory under the default companion name some Java screens use. */
        @JvmField
        val Companion: Factory = this

        @JvmStatic
        fun createFromTeamData(teamData: TeamData): Team = create(teamData)
    }

    /*
     * Values under the names the challenge screens read them by; the constructor above keeps the
     * victory markers in memberCount, the member count in createdAt and the members' daily
     * average in radius.
     */

    operator fun component1(): Long = teamId

    val victoryMarkers: Int
        get() = memberCount

    val victorPoints: Int
        get() = memberCount

    val membersCount: Long
        get() = createdAt

    val membersAverage: Double
        get() = radius

    /**
     * Every argument defaults to the current value, so copy(name = "x") returns a new Team
     * differing only in name, which still equals the original because equality uses teamId.
     */
    fun copy(teamId: Long = this.teamId,
             name: String = this.name,
             privacy: String = this.privacy,
             category: String = this.category,
             memberCount: Int = this.memberCount,
             createdAt: Long = this.createdAt,
             isDefault: Boolean = this.isDefault,
             latitude: Double = this.latitude,
             longitude: Double = this.longitude,
             radius: Double = this.radius,
             adminUsers: List<TeamMember> = this.adminUsers,
             members: List<TeamMember> = this.members,
             joinRequests: List<TeamMember> = this.joinRequests): Team =
        Team(teamId,
            name,
            privacy,
            category,
            memberCount,
            createdAt,
            isDefault,
            latitude,
            longitude,
            radius,
            adminUsers,
            members,
            joinRequests)

    fun withDefault(isDefault: Boolean) = copy(isDefault = isDefault)

    /**
     * The category is lowercased with Locale.US before the substring test, so "B2B", "corp-b2b"
     * and "b2b" all count, while an empty category, including one that was null in the API data,
     * gives false.
     */
    fun isB2b(): Boolean = !TextUtils.isEmpty(category) && category.lowercase(Locale.US).contains("b2b")

    val isB2bTeam: Boolean
        get() = isB2b()

    /**
     * An empty or unrecognised privacy string makes both isPrivate and isPublic false.
     */
    fun isPrivate() = "private".equals(privacy, ignoreCase = true)

    fun isPublic() = "public".equals(privacy, ignoreCase = true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Team::class.java != other?.javaClass) return false
        other as Team

        // Only the id is compared, so lists and sets treat copies with other names or member lists
        // as the same team; hashCode matches this.
        return teamId == other.teamId
    }

    override fun hashCode(): Int {
        return teamId.hashCode()
    }

    override fun toString(): String {
        return "Team $teamId:$name"
    }
}
