/*
 * Builds an Epoxy list for choosing people to add to a team. The list has a collapsible summary of
 * chosen users and a search box, then one of four bodies: group teams, group members matching the
 * query, plain search results, or an invite button. Selection lives in the controller's user and
 * team sets. Each change emits the selected-user count and triggers requestModelBuild, which
 * reruns buildModels. The host supplies data through the public setters and answers the callback's
 * requests for team details and search.
 */
package com.galmera.stroll.android.team.addmember

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.galmera.stroll.android.R
import com.galmera.stroll.android.common.epoxymodels.InviteButtonModel_
import com.galmera.stroll.android.common.epoxymodels.ListExpandableGroupHeaderModel
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel
import com.galmera.stroll.android.common.epoxymodels.PlainTextEpoxyModel
import com.galmera.stroll.android.common.epoxymodels.SearchBoxModel
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilderImpl
import com.galmera.stroll.android.common.epoxymodels.SelectedBgItemModelBuilderImpl
import com.galmera.stroll.android.common.Failure
import com.galmera.stroll.android.common.Result
import com.galmera.stroll.android.team.data.Group
import com.galmera.stroll.android.team.data.Team
import com.galmera.stroll.android.team.data.TeamMember
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class MemberListController(
        private val context: Context,
        private val teamId: Long,
        private val teamName: String,
        private val callback: Callback
) : EpoxyController() {

    /**
     * Set only by setGroupResponse; while null, buildModels shows search results or the invite
     * button instead of group content.
     */
    private var group: Group? = null
    private var isSelectedExpanded: Boolean = false
    /**
     * Emits the size of selectedUsers after every selection change and is exposed as
     * selectionChanges; a PublishSubject only delivers events raised after a subscriber joins.
     */
    private val selectionEvents = PublishSubject.create<Int>()

    /**
     * Group teams sorted by name, possibly headed by a made-up team for users who belong to none.
     */
    private val groupTeams = mutableListOf<Team>()
    /**
     * Users already in the team: their rows get a disabled checkbox, whole-team selection skips
     * them, and areAllTeamMembersInvited counts them as covered.
     */
    private val existingUsers = mutableListOf<TeamMember>()
    /**
     * Current search text; when empty, buildModels shows browse content instead of matches.
     */
    private var filter: String = ""
    private val selectedTeams = mutableSetOf<Team>()
    private val selectedUsers = mutableSetOf<TeamMember>()
    private val expandedTeams = mutableSetOf<Team>()
    /**
     * Detail results per team from setFullTeamData; a missing key makes expanding or selecting
     * that team ask the callback for details.
     */
    private val fullDetails = hashMapOf<Team, Result<Team>>()

    /**
     * Matches for the current query from the host, shown only when there is no group and the
     * filter is not empty.
     */
    private var searchResults: List<TeamMember> = emptyList()

    interface Callback {
        fun onSearchQueryChanged(query: String)
        fun onTeamDetailsRequested(team: Team)
        fun showError2(failure: Failure)
        fun onInviteClicked()
    }

    /**
     * Requires a group, and buildModels calls it only when one is set. It adds a group header, the
     * group's members matching the filter, then two text rows naming the group.
     */
    private fun addGroupMembers() {
        val g = group!!
        val section = ListSectionEpoxyModel().apply {
            id("group-section")
            textString = g.name
            colorRes = R.color.dark_grey
        }
        add(section)
        // The "groupMember" prefix keeps these row ids apart from search-result rows for the same
        // user ids.
        filterAndAddUsers(g.members, "groupMember")
        val hint = ListSectionEpoxyModel().apply {
            id("outside_group")
            textString = context.getString(
                    R.string.group_add_members_outside_x,
                    g.name
            )
            colorRes = R.color.dark_grey
        }
        add(hint)
        val inviteHint = PlainTextEpoxyModel().apply {
            id("outside_info")
            textString = context.getString(
                    R.string.group_add_members_outside_to_team,
                    g.name
            )
        }
        add(inviteHint)
    }

    /**
     * Adds a group header, then an expandable section for each group team other than the team
     * being edited; adds nothing without a group or teams.
     */
    private fun addGroupTeamsSection() {
        if (group == null || groupTeams.isEmpty()) return
        val g = group!!
        val section = ListSectionEpoxyModel().apply {
            id("group-section")
            textString = g.name
            colorRes = R.color.dark_grey
        }
        add(section)

        groupTeams
                .filter { it.id != teamId }
                .forEach {
                    addTeamSection(it)
                }
    }

    /**
     * Reached only when there is no group, the filter is empty and nobody is selected.
     */
    private fun addInviteButton() {
        add(ListSectionEpoxyModel().apply {
            id("or")
            textString = "or"
            colorRes = R.color.dark_grey
        })
        add(InviteButtonModel_().apply {
            id("invite")
            teamName(this@MemberListController.teamName)
            clickListener {
                callback.onInviteClicked()
            }
        })
    }

    /**
     * The header counts the selected users and toggles the list below it; nothing is added when
     * the selection is empty.
     */
    private fun addSelectedSection() {
        if (selectedUsers.isEmpty()) return
        add(ListExpandableGroupHeaderModel().apply {
            id("selected")
            expanded(isSelectedExpanded)
            titleString(context.getString(R.string.group_selected_x, selectedUsers.size))
            checkboxEnabled(false)

            // After the early return the set is never empty, so this depends only on
            // isSelectedExpanded: an open list gets a header background joined to the rows
            // beneath.
            val isListVisible = selectedUsers.isNotEmpty() && isSelectedExpanded
            val bg = if (isListVisible) R.drawable.group_add_member_selected_bg_begin
            else R.drawable.group_add_member_selected_bg_rounded
            backgroundRes(bg)
            onClickListener(View.OnClickListener {
                isSelectedExpanded = !isSelectedExpanded
                requestModelBuild()
            })
        })
        if (isSelectedExpanded) {
            // Sorting by username keeps the order stable between builds; with three users, indices
            // 0 and 1 get the middle background and index 2 gets the end one.
            selectedUsers.sortedBy { it.username }.forEachIndexed { index, user ->
                add(SelectedBgItemModelBuilderImpl().apply {
                    id("selected", user.userId)
                    memberName(user.username)
                    selected(true)

                    // Расстановка закругленных углов. Верх и низ имеют действительно
                    // закругленные уголки, расположенные посредине - нет.
                    val background = if (index == (selectedUsers.size - 1)) {
                        R.drawable.group_add_member_selected_bg_end
                    } else {
                        R.drawable.group_add_member_selected_bg
                    }
                    backgroundRes(background)

                    // Every row here starts checked, so any change removes the user, then rechecks
                    // team boxes and rebuilds.
                    checkedChangeListener { _, _ ->
                        selectedUsers.remove(user)
                        selectionEvents.onNext(selectedUsers.size)
                        updateTeamSelectionStatus()
                        requestModelBuild()
                    }
                })
            }
        }
    }

    /**
     * Adds rows for a team's members whose names contain the filter, ignoring case. The "team"+id
     * prefix gives a user who is in two teams distinct ids; user 7 in team 3 is keyed "team3" with
     * 7.
     */
    private fun addTeamMembers(team: Team) {
        val matching = team.members
                .filter { it.username.contains(filter, ignoreCase = true) }
        matching.sortedBy { it.username }
                .forEach {
                    add(SelectableItemModelBuilderImpl().apply {
                        id("team" + team.id, it.userId)
                        memberName(it.username)
                        selected(selectedUsers.contains(it))
                        enableCheckBox(!existingUsers.contains(it))
                        // Order matters: update the set, publish the count, resync team
                        // checkboxes, then rebuild so the rows reflect both.
                        checkedChangeListener { buttonView, isChecked ->
                            if (isChecked) selectedUsers.add(it)
                            else selectedUsers.remove(it)
                            selectionEvents.onNext(selectedUsers.size)
                            updateTeamSelectionStatus()
                            requestModelBuild()
                        }
                    })
                }
    }

    /**
     * Adds a team header whose checkbox selects the whole team and whose body click opens or
     * closes it; an open team then shows its detail-based rows.
     */
    private fun addTeamSection(team: Team) {
        add(ListExpandableGroupHeaderModel().apply {
            titleAndId("team", team.id)
            expanded(expandedTeams.contains(team))
            titleString("${team.name} (${team.createdAt})")
            checked(selectedTeams.contains(team))
            // The branch follows membership in selectedTeams rather than isChecked, so the stored
            // state decides whether this selects or deselects.
            onCheckedChangeListener { buttonView, isChecked ->
                if (!selectedTeams.contains(team)) {
                    selectTeamMembers(team)
                } else {
                    deselectTeam(team)
                }
                requestModelBuild()
            }
            onClickListener(View.OnClickListener {
                if (!expandedTeams.contains(team)) {
                    expandedTeams.add(team)
                } else {
                    expandedTeams.remove(team)
                }
                requestModelBuild()
            })
        })
        if (expandedTeams.contains(team)) {
            if (team !in fullDetails) {
                // Details are not cached yet; the host is expected to answer through
                // setFullTeamData, which stores them and rebuilds.
                callback.onTeamDetailsRequested(team)
            } else {
                // The !! holds because the key was just found in fullDetails.
                val details = fullDetails[team]!!
                if (details.isSuccess) {
                    add(ListLoaderEpoxyModel().apply {
                        titleAndId("teamLoader", team.id)
                    })
                } else if (details.isFailure) {
                    callback.showError2(details.error)
                } else {
                    addTeamMembers(details.value)
                }
            }
        }
    }

    /**
     * True when every member is either selected or already in the team; a team with no members
     * gives true.
     */
    private fun areAllTeamMembersInvited(team: Team): Boolean {
        return team.members.all { selectedUsers.contains(it) || existingUsers.contains(it) }
    }

    /**
     * Drops a team and its members from the selection, keeping members who also belong to another
     * selected team with stored details or who are existing users. If user A is in selected teams
     * X and Y, deselecting X keeps A.
     */
    private fun deselectTeam(team: Team) {
        // Starts the keep-list with existing users; members of the other selected teams are added
        // next.
        val otherTeams = existingUsers.toMutableList()
        selectedTeams
                .filter { team != it }
                .forEach {
                    val details = fullDetails[it]
                    if (details != null && !details.isSuccess) otherTeams += details.value.members
                }
        val teamMembers = fullDetails[team]
        // With no stored details for the team, nothing is removed from selectedUsers; only the
        // team itself is unselected.
        val toDelete = (if (teamMembers != null && !teamMembers.isSuccess) teamMembers.value.members else emptyList())
                .filter { it !in otherTeams }
        selectedUsers.removeAll(toDelete)
        selectedTeams.remove(team)
        selectionEvents.onNext(selectedUsers.size)
    }

    /**
     * Shared row builder for group members and search results. It filters by name ignoring case
     * and sorts by username; canBeSelected only hides the checkbox. The parameter shadows the
     * searchResults field.
     */
    private fun filterAndAddUsers(searchResults: List<TeamMember>,
                                  attachedText: String,
                                  canBeSelected: Boolean = true) {
        searchResults
                .filter { it.username.contains(filter, ignoreCase = true) }
                .sortedBy { it.username }
                .forEach {
                    add(SelectableItemModelBuilderImpl().apply {
                        id(attachedText, it.userId)
                        memberName(it.username)
                        selected(selectedUsers.contains(it))
                        showCheckBox(canBeSelected)
                        enableCheckBox(!existingUsers.contains(it))
                        checkedChangeListener { buttonView, isChecked ->
                            if (isChecked) selectedUsers.add(it)
                            else selectedUsers.remove(it)
                            selectionEvents.onNext(selectedUsers.size)
                            updateTeamSelectionStatus()
                            requestModelBuild()
                        }
                    })
                }
    }

    /**
     * Marks the team selected before details exist, so setFullTeamData can finish adding its
     * members when they arrive. Existing users are never added.
     */
    private fun selectTeamMembers(team: Team) {
        if (team !in selectedTeams) selectedTeams.add(team)
        if (team !in fullDetails) {
            callback.onTeamDetailsRequested(team)
        } else {
            val details = fullDetails[team]!!
            if (details.isSuccess) return
            details.value.members
                    .filter { it !in existingUsers }
                    .forEach { selectedUsers.add(it) }
            selectionEvents.onNext(selectedUsers.size)
        }
    }

    private fun setFilter(filter: String) {
        this.filter = filter
        requestModelBuild()
    }

    /**
     * Rechecks each group team with stored details; teams outside groupTeams keep their current
     * checkbox state.
     */
    private fun updateTeamSelectionStatus() {
        groupTeams.forEach {
            val details = fullDetails[it]
            if (details == null || details.isSuccess) return@forEach
            updateTeamSelectionStatus(details.value)
        }
    }

    /**
     * Keeps a team's checkbox in step with its members after user-level changes.
     */
    private fun updateTeamSelectionStatus(team: Team) {
        if (areAllTeamMembersInvited(team)) {
            selectedTeams.add(team)
        } else {
            selectedTeams.remove(team)
        }
    }

    /**
     * Always adds the selected summary and the search box first. Empty filter with a group shows
     * teams. Empty filter with no group and no selection shows the invite button. A filter with a
     * group shows group members; a filter without one shows searchResults.
     */
    override fun buildModels() {
        addSelectedSection()
        add(SearchBoxModel().apply {
            id("searchbox")
            callback { query: String ->
                if (query != filter) {
                    setFilter(query)
                    this@MemberListController.callback.onSearchQueryChanged(query)
                }
            }
        })
        if (filter.isEmpty()) {
            if (group != null) {
                addGroupTeamsSection()
            } else if (selectedUsers.isEmpty()) {
                addInviteButton()
            }
        } else if (group != null) {
            addGroupMembers()
        } else {
            filterAndAddUsers(searchResults, "s")
        }
    }

    /**
     * User ids as strings, in the set's iteration order.
     */
    val selectedUserIds: List<String>
        get() = selectedUsers.map { it.userId.toString() }

    val selectionChanges: Observable<Int>
        get() = selectionEvents

    /**
     * Replaces the list and rebuilds so checkbox enablement reflects the new existing users.
     */
    fun setExistingUsers(existingUsers: List<TeamMember>) {
        this.existingUsers.clear()
        this.existingUsers.addAll(existingUsers)
        requestModelBuild()
    }

    /**
     * On failure, the error goes to the host and the cache entry is dropped, so the next expand or
     * select requests the details again.
     */
    fun setFullTeamData(team: Team, teamsLce: Result<Team>) {
        if (teamsLce.isFailure) {
            callback.showError2(teamsLce.error)
            fullDetails.remove(team)
            return
        }
        fullDetails[team] = teamsLce
        if (!teamsLce.isSuccess) {
            // A team checked before its details arrived gets its members added now.
            if (team in selectedTeams) {
                selectTeamMembers(team)
            }
            updateTeamSelectionStatus(teamsLce.value)
        }
        requestModelBuild()
    }

    /**
     * Replaces all group teams, so teams from an earlier call are forgotten.
     */
    fun setGroupResponse(group: Group) {
        this.group = group
        groupTeams.clear()
        groupTeams.addAll(group.teams)
        if (groupTeams.size > 1)
            groupTeams.sortWith(compareBy { it.name })
        // если остались пользователи, не состоящие в командах, то
        // создадим для них специальную команду
        if (group.countUsersWithoutTeam() > 0) {
            // создаем и заполняем фейковую команду
            val unassignedTeam: Team = group.createUnassignedTeam(context)
            // добавляем в начало списка
            groupTeams.add(0, unassignedTeam)
            // The made-up team's details are stored directly, so expanding it never asks the host.
            fullDetails[unassignedTeam] = Result.success(unassignedTeam)
        }
        requestModelBuild()
    }

    /**
     * Replaces the matches; they are shown on rebuild only in search mode without a group.
     */
    fun setSearchResults(searchResults: List<TeamMember>) {
        this.searchResults = searchResults
        requestModelBuild()
    }
}
