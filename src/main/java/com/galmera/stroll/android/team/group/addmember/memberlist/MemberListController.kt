/*
 * Builds the Epoxy rows of the add-member list: an optional selected section, a search box, then
 * either an invite prompt or filtered group members and outside search results. Callers push the
 * group name, group users and search results through the setters. Each setter and each UI event
 * changes state and calls requestModelBuild, which reruns buildModels. Checkbox toggles keep
 * selectedUsers current and emit its new size on the selection stream that getSelectionChanges
 * exposes to the host.
 */
package com.galmera.stroll.android.team.group.addmember.memberlist

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.galmera.stroll.android.R
import com.galmera.stroll.android.common.epoxymodels.InviteButtonModel_
import com.galmera.stroll.android.common.epoxymodels.ListExpandableGroupHeaderModel_
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel_
import com.galmera.stroll.android.common.epoxymodels.SearchBoxModel_
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilderImpl
import com.galmera.stroll.android.common.epoxymodels.SelectedBgItemModelBuilderImpl
import com.galmera.stroll.android.team.data.TeamMember
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

internal class MemberListController(private val context: Context,
                                    private val userId: String,
                                    private val callback: MemberSelectionListener) : EpoxyController() {

    private var isSelectedExpanded = false

    /**
     * A PublishSubject gives subscribers only the counts emitted after they subscribe, with no
     * replay of the last value.
     */
    private val selectionEvents = PublishSubject.create<Int>()

    private var groupUsers: List<TeamMember> = emptyList()

    private var searchResults: List<TeamMember> = emptyList()

    private var groupName: String = ""

    private var filter: String = ""

    /**
     * mutableSetOf keeps insertion order, so getSelectedUserIds lists ids in the order users were
     * picked, and adding a member already in the set has no effect.
     */
    private val selectedUsers = mutableSetOf<TeamMember>()

    override fun buildModels() {
        addSelectedSection()
        SearchBoxModel_()
            .id("searchbox")
            .callback {
                // Ignoring unchanged text avoids a rebuild for the same query; a new query is
                // stored and also handed to the listener's onMemberSelected.
                if (it != filter) {
                    setFilter(it)
                    callback.onMemberSelected(it)
                }
            }
            .also { add(it) }

        // With an empty query but some users selected, neither branch runs, so only the selected
        // section and the search box are shown.
        if (filter.isEmpty() && selectedUsers.isEmpty()) {
            addInviteButton()
        }
        else if (filter.isNotEmpty()) {
            addGroupSection()
            addGroupMembers()
            addOutSideGroupSection()
            addSearchResults()
        }
    }

    fun getSelectedUserIds() = selectedUsers.map { it.userId.toString() }

    fun getSelectionChanges(): Observable<Int> = selectionEvents

    fun setGroupName(groupName: String) {
        this.groupName = groupName
        requestModelBuild()
    }

    fun setGroupUsers(groupUsers: List<TeamMember>) {
        this.groupUsers = groupUsers
        requestModelBuild()
    }

    fun setSearchResults(searchResults: List<TeamMember>) {
        this.searchResults = searchResults
        requestModelBuild()
    }

    private fun addGroupMembers() {
        groupUsers
        .filterAndAddUsers("g",
            showCheckBox = false)
    }

    // Search results that are already group members are listed in the group section instead.
    private fun addSearchResults() {
        searchResults
        .filterNot { groupUsers.contains(it) }
        .filterAndAddUsers("s")
    }

    /**
     * Shown only while nothing is typed or selected; clicking the button calls onDismissed on the
     * listener.
     */
    private fun addInviteButton() {

        ListSectionEpoxyModel_()
            .TextCharSequence("or")
            .TextString("or")
            .colorRes(R.color.dark_grey)
            .also { add(it) }

        InviteButtonModel_()
            .title("invite")
            .teamName(groupName)
            .clickListener { callback.onDismissed() }
            .also { add(it) }
    }

    private fun addGroupSection() {
        ListSectionEpoxyModel_()
            .TextCharSequence("group")
            .TextString(groupName)
            .colorRes(R.color.dark_grey)
            .also { add(it) }
    }

    private fun addSelectedSection() {
        // Removing the last selected user makes the next build skip this section entirely, but
        // isSelectedExpanded keeps its value, so a later selection reopens the section expanded if
        // it was expanded.
        if (selectedUsers.isEmpty())
            return
        // When expanded, the header uses the begin background so the rows below join it; otherwise
        // it is drawn rounded on its own.
        ListExpandableGroupHeaderModel_()
            .setTitleCharSequence("selected")
            .checked(isSelectedExpanded)
            .teamName(context.getString(R.string.group_selected_x, selectedUsers.size))
            .checkboxEnabled(false)
            .backgroundRes(if (selectedUsers.isNotEmpty() && isSelectedExpanded) R.drawable.group_add_member_selected_bg_begin else R.drawable.group_add_member_selected_bg_rounded)
            .clickListener { _ ->
                isSelectedExpanded = !isSelectedExpanded
                requestModelBuild()
            }
            .also { add(it) }

        if (isSelectedExpanded) {
            // Rows are sorted by username, and the one at index size - 1 gets the end background;
            // with three users, index 2 closes the block.
            selectedUsers.sortedWith(UsernameComparator<TeamMember>())
                .forEachIndexed { index, user ->
                    SelectedBgItemModelBuilderImpl()
                        .textAndId("selected", user.userId)
                        .memberName(user.username)
                        .isSelected(true)
                        .backgroundRes(if (index == selectedUsers.size - 1)  R.drawable.group_add_member_selected_bg_end else R.drawable.group_add_member_selected_bg)
                        .checkedChangeListener { _, _ ->
                            selectedUsers.remove(user)
                            // Unticking a row drops that user, emits the reduced count and
                            // rebuilds so the row disappears.
                            selectionEvents.onNext(selectedUsers.size)
                            requestModelBuild()
                        }
                        .also { add(it) }
                }
        }
    }

    private fun setFilter(filter: String) {
        this.filter = filter
        requestModelBuild()
    }

    private fun List<TeamMember>.filterAndAddUsers(prefix: String, showCheckBox: Boolean = true) {
        // Matching is a case-insensitive substring test on the username, so the query "an" matches
        // both "Anna" and "Dan".
        filter { user ->
            user.username.contains(filter, ignoreCase = true)
        }.sortedWith(UsernameSortComparator<TeamMember>())
            .forEach { user ->
                SelectableItemModelBuilderImpl()
                    .textAndId(prefix, user.userId)
                    .memberName(user.username)
                    .isSelected(selectedUsers.contains(user))
                    .showCheckBox(showCheckBox)
                    // The current user cannot select themselves.
                    .enableCheckBox(userId != user.userId.toString())
                    .checkedChangeListener { _, isChecked ->
                        if (isChecked)
                            selectedUsers.add(user)
                        else
                            selectedUsers.remove(user)

                        // Emitting the size and rebuilding after each toggle keeps the isSelected
                        // flags and the header count in step with the set.
                        selectionEvents.onNext(selectedUsers.size)
                        requestModelBuild()
                    }
                    .also { this@MemberListController.add(it) }
            }
    }

    private fun addOutSideGroupSection() {
        ListSectionEpoxyModel_()
            .TextWithArgs("outside", groupName)
            .TextString(context.getString(R.string.group_add_members_outside_x, groupName))
            .colorRes(R.color.dark_grey)
            .also { add(it) }
    }

    class UsernameSortComparator<T> : Comparator<T> {
        override fun compare(lhs: T, rhs: T): Int {
            // compareValues uses the username's natural order, which for strings is
            // case-sensitive, so "Zoe" sorts before "adam"; the cast means these comparators
            // accept only TeamMember items.
            return compareValues((lhs as TeamMember).username, (rhs as TeamMember).username)
        }
    }

    class UsernameComparator<T> : Comparator<T> {
        override fun compare(lhs: T, rhs: T): Int {
            // Same ordering as UsernameSortComparator; the selected section uses this one and the
            // list sections use the other.
            return compareValues((lhs as TeamMember).username, (rhs as TeamMember).username)
        }
    }
}
