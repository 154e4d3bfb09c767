/*
 * Builds the Epoxy rows of a screen for picking challenge opponents. The rows are an optional
 * collapsible list of chosen users, then a search box, then one of three things: an invite button,
 * the user's teams (split into the group's teams and teams outside it when a group is set), or
 * name-filtered group members and search results. Outside code feeds data in through the public
 * setters, and the Callback asks it for team details and searches, whose answers arrive through
 * setFullTeamData and setSearchResults. Checkbox listeners change the shared invitedMembers and
 * invitedTeams sets, publish the new selection count, and request a rebuild, so buildModels
 * renders from those sets.
 */
package com.galmera.stroll.android.challenge.common.addopponentusers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.Failure;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.common.epoxymodels.InviteButtonModel_;
import com.galmera.stroll.android.common.epoxymodels.ListExpandableGroupHeaderModel;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.SearchBoxModel;
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilderImpl;
import com.galmera.stroll.android.common.epoxymodels.SelectedBgItemModelBuilderImpl;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddOpponentListController extends EpoxyController {
    private final Context context;
    /**
     * Current selection in insertion order; setExistingOpponents also puts existing opponents in
     * here, so they show as checked.
     */
    private Set<TeamMember> invitedMembers;
    /**
     * Users who are already opponents; their checkboxes are disabled and deselectTeam keeps them
     * selected.
     */
    private List<TeamMember> existingOpponents;
    /**
     * Teams whose header checkbox shows checked; it may hold a team whose details are not loaded
     * yet, and updateTeamSelectionStatus keeps it in step with individual member picks.
     */
    private final Set<Team> invitedTeams;
    /**
     * Teams whose member rows are shown; header clicks toggle membership.
     */
    private final Set<Team> expandedTeams;
    /**
     * Compared with String.valueOf(member.getUserId()) so the current user can never be selected.
     */
    private final String userId;
    private final Callback callback;
    private final boolean isInviteOnly;
    /**
     * Null until setTeams; a Result whose isSuccess() is true is drawn as a loader, a failure
     * reports an error, and any other state is listed through getValue().
     */
    private Result<List<Team>> teams;
    private Group group;
    /**
     * Per-team details; a missing key means not yet requested, values are read in the same three
     * states as teams, and failed loads are removed so a later expand requests them again.
     */
    private final Map<Team, Result<Team>> fullDetails;
    private boolean isInvitedSectionExpanded;
    /**
     * Current search text; the empty string means no search is active.
     */
    private String filter;
    private List<TeamMember> searchResults;  // results by search query
    /**
     * Emits invitedMembers.size() after each selection change made from the list.
     */
    private final io.reactivex.subjects.PublishSubject<Integer> selectionEvents;

    @Override
    protected void buildModels() {
        // Added first so the selection stays on top; in invite-only mode it is the only content.
        addSelectedSection();
        if (isInviteOnly) {
            return;
        }
        SearchBoxModel searchBoxModel = new SearchBoxModel();
        searchBoxModel.setIdString("searchbox");
        searchBoxModel.setHintTextRes(R.string.challenge_search_by_user_name);
        searchBoxModel.setCallback(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                // An unchanged query causes no rebuild and no new search request.
                if (!Intrinsics.areEqual(str, filter)) {
                    setFilter(str);
                    callback.onSearchQueryChanged(str);
                }
                return Unit.INSTANCE;
            }
        });
        this.add(searchBoxModel);
        // Empty query, no selection and no group shows the invite button; an empty query otherwise
        // lists teams (for example, one selected member is enough); a non-empty query shows
        // matches.
        if (filter.length() == 0 && invitedMembers.isEmpty() && group == null) {
            addInviteButton();
        } else if (filter.length() == 0) {
            addMyTeams();
        } else {
            addGroupAndSearchResults();
        }
    }

    /**
     * Reached only with a non-empty query; the group's own members are matched against it first,
     * and the results heading appears only when results exist.
     */
    private void addGroupAndSearchResults() {
        if (group != null) {
            Group group = this.group;
            ListSectionEpoxyModel m = new ListSectionEpoxyModel();
            m.setIdString("group");
            m.setText(group.getName());
            m.setColorRes(R.color.dark_grey);
            add(m);
            // The "groupUser" and "searchResult" prefixes keep model ids distinct when one user
            // appears in both lists.
            addFilteredUsers(group.getMembers(), "groupUser");
        }
        if (searchResults.isEmpty()) {
            return;
        }
        ListSectionEpoxyModel m = new ListSectionEpoxyModel();
        m.setIdString("searchResults");
        m.setTextRes(R.string.weight_loss_all_results);
        m.setColorRes(R.color.dark_grey);
        add(m);
        addFilteredUsers(searchResults, "searchResult");
    }

    private void addInviteButton() {
        ListSectionEpoxyModel m = new ListSectionEpoxyModel();
        m.setIdString("or");
        m.setText("or");
        m.setColorRes(R.color.dark_grey);
        add(m);

        InviteButtonModel_ inviteButton = new InviteButtonModel_();
        inviteButton.setIdString("invite");
        inviteButton.setTeamName(context.getString(R.string.challenge_invite_to_join));
        inviteButton.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                callback.onInviteClicked();
            }
        });
        add(inviteButton);
    }

    /**
     * Keeps the users whose name contains the query, sorts them by username, and adds one
     * checkable row per user; the type string becomes the id prefix.
     */
    private void addFilteredUsers(List<? extends TeamMember> usersList,
                                  String type) {
        List<TeamMember> outList = new ArrayList<>();
        // filter on name
        for (TeamMember datum : usersList) {
            String username = datum.getUsername();
            // Case-insensitive substring match: the query "an" keeps both "Dana" and "ANNA".
            if (kotlin.text.StringsKt.contains(username, filter, true)) {
                outList.add(datum);
            }
        }
        // render
        final List<TeamMember> outListSorted = CollectionsKt.sortedWith(outList, new UsernameComparator<>());
        for (TeamMember member : outListSorted) {
            SelectableItemModelBuilderImpl selectableItemModel =
                                                   new SelectableItemModelBuilderImpl();
            selectableItemModel.setTextAndId(type, member.getUserId());
            selectableItemModel.setMemberName(member.getUsername());
            selectableItemModel.setSelected(invitedMembers.contains(member));
            // Existing opponents and the current user are shown but cannot be toggled.
            selectableItemModel.setEnableCheckBox(!existingOpponents.contains(member)
                                            && !Intrinsics.areEqual(userId, String.valueOf(member.getUserId())));
            selectableItemModel.setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton buttonView,
                                                           boolean isChecked) {
                            // After a toggle, team header states are recomputed before the rebuild
                            // so a team whose last member was picked shows as checked.
                            Set<TeamMember> set = invitedMembers;
                            if (isChecked) {
                                set.add(member);
                            } else {
                                set.remove(member);
                            }
                            selectionEvents.onNext(invitedMembers.size());
                            updateTeamSelectionStatus();
                            requestModelBuild();
                        }
                    });
            add(selectableItemModel);
        }
    }

    /**
     * Only runs with an empty query; draws nothing until setTeams has supplied a Result.
     */
    private void addMyTeams() {
        if (teams == null) {
            return;
        }
        Result<List<Team>> teams = this.teams;
        // Per the code's own reading, this state means the team list is still loading.
        if (teams.isSuccess()) {  // loading
            ListLoaderEpoxyModel loader = new ListLoaderEpoxyModel();
            loader.setTitleCharSequence("Teams");
            loader.addTo(this);
            return;
        }
        if (teams.isFailure()) {
            callback.showError(teams.getError());
            return;
        }
        Group group = this.group;
        if (group != null) {
            List<Team> teamsInGroup = group.getTeams();
            List<Team> teamsInGroupSorted = new ArrayList<>(); // after filtering out others
            List<Team> teamsNotInGroupSorted = new ArrayList<>();
            Iterable<Team> it = teams.getValue();
            for (Team element : it) {
                // Relies on Team equality to decide group membership; every team lands in exactly
                // one of the two lists.
                if (teamsInGroup.contains(element)) {
                    teamsInGroupSorted.add(element);
                } else {
                    teamsNotInGroupSorted.add(element);
                }
            }
            // The unassigned team is appended after this sort, so it always ends the group's list.
            if (teamsInGroupSorted.size() > 1) {
                CollectionsKt.sortWith(teamsInGroupSorted, new TeamNameComparator<>());
            }
            final String groupName = group.getName();
            ListSectionEpoxyModel lm = new ListSectionEpoxyModel();
            lm.setIdString("group");
            lm.setText(groupName);
            lm.setColorRes(R.color.dark_grey);
            add(lm);
            // members without a team are shown as an extra team of the group
            if (group.countUsersWithoutTeam() > 0) {
                teamsInGroupSorted.add(group.createUnassignedTeam(context));
            }
            for (Team m : teamsInGroupSorted) {
                addTeamSection(m);
            }
            // This heading is added even when every team belongs to the group.
            lm = new ListSectionEpoxyModel();
            lm.setIdString("outsideGroup");
            lm.setText(context.getString(R.string.group_add_members_outside_x,
                                         groupName));
            lm.setColorRes(R.color.dark_grey);
            add(lm);    // outside group
            teamsNotInGroupSorted = CollectionsKt.sortedWith(teamsNotInGroupSorted,
                                                new OutsideGroupTeamComparator<>());
            for (Team t : teamsNotInGroupSorted) {
                addTeamSection(t);
            }
        } else {
            Iterable<Team> it = teams.getValue();
            // Without a group, all teams are simply listed by name.
            List<Team> personalTeamsSorted = CollectionsKt.sortedWith(it, new OtherTeamComparator<>());
            for (Team t : personalTeamsSorted) {
                addTeamSection(t);
            }
        }
    }

    /**
     * Draws nothing when nothing is selected; otherwise a header with the count and, when
     * expanded, one row per selected user sorted by username.
     */
    private void addSelectedSection() {
        if (invitedMembers.isEmpty()) {
            return;
        }
        ListExpandableGroupHeaderModel header = new ListExpandableGroupHeaderModel();
        header.setIdString("selected");
        header.setExpanded(isInvitedSectionExpanded);
        header.setTitle(context.getString(R.string.group_selected_x,
                                        invitedMembers.size()));
        header.setCheckboxEnabled(false);
        // Collapsed uses a fully rounded header; expanded uses a top-only shape that the rows
        // below continue.
        header.setBackgroundRes(invitedMembers.isEmpty()
                         || !isInvitedSectionExpanded
                             ? R.drawable.group_add_member_selected_bg_rounded
                             : R.drawable.group_add_member_selected_bg_begin);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Expanded state lives only in this controller, so the rebuild is what redraws the
                // section.
                isInvitedSectionExpanded = !isInvitedSectionExpanded;
                requestModelBuild();
            }
        });
        add(header);
        if (!isInvitedSectionExpanded) {
            return;
        }
        // The count is the row index, so index size-1 gets the closing background; with three
        // selections, rows 0 and 1 use the middle shape and row 2 the end shape.
        int count = 0;
        for (TeamMember m : CollectionsKt.sortedWith(invitedMembers, new SelectedUserComparator<>())) {
            int count1 = count + 1;
            SelectedBgItemModelBuilderImpl sm = new SelectedBgItemModelBuilderImpl();
            sm.setTextAndId("selected", m.getUserId());
            sm.setMemberName(m.getUsername());
            sm.setSelected(true);
            // Existing opponents cannot be unselected here.
            sm.setEnableCheckBox(!existingOpponents.contains(m));
            // the last row closes the rounded background
            sm.setBackgroundRes(count == invitedMembers.size() - 1
                                    ? R.drawable.group_add_member_selected_bg_end
                                    : R.drawable.group_add_member_selected_bg);
            sm.setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton buttonView,
                                                           boolean isChecked) {
                            // Every row starts checked, so any change means removal, whatever
                            // isChecked is.
                            invitedMembers.remove(m);
                            selectionEvents.onNext(invitedMembers.size());
                            updateTeamSelectionStatus();
                            requestModelBuild();
                        }
                    });
            add(sm);
            count = count1;
        }
    }

    /**
     * The current user is skipped, so a team whose only member is the current user, or a team with
     * no members, counts as fully invited.
     */
    private boolean areAllTeamMembersInvited(Team team) {
        for (TeamMember element : team.getMembers()) {
            if (!invitedMembers.contains(element)
                            && !Intrinsics.areEqual(userId, String.valueOf(element.getUserId()))) {
                return false;
            }
        }
        return true;
    }

    // updates checkbox
    private void updateTeamSelectionStatus() {
        // Re-evaluates each team whose details are loaded (not in the isSuccess() state); teams
        // without details keep their current header state.
        for (Team t : fullDetails.keySet()) {
            if (fullDetails.get(t) != null) {
                Result<Team> result = fullDetails.get(t);
                if (!result.isSuccess()) {
                    Team fullTeamData = result.getValue();
                    updateTeamSelectionStatus(fullTeamData);
                }
            }
        }
    }

    /**
     * Unselects a team's members except those also covered by another invited, loaded team or by
     * existing opponents. For example, with A {x,y} and B {y,z} both invited, deselecting A
     * removes only x.
     */
    private void deselectTeam(Team team) {
        List<TeamMember> users = new ArrayList<>(existingOpponents);
        Iterable<Team> it = invitedTeams;
        List<Team> other = new ArrayList<>();
        for (Team element : it) {
            if (!Intrinsics.areEqual(team, element)) {
                other.add(element);
            }
        }
        for (Team members: other) {
            Result<Team> result = fullDetails.get(members);
            if (result != null && !result.isSuccess()) {
                users.addAll(result.getValue().getMembers());
            }
        }
        Result<Team> details = this.fullDetails.get(team);
        if (details == null || details.isSuccess()) {
            // Details not here yet, so none of this team's members were added.
            invitedTeams.remove(team);
            return;
        }
        Iterable<TeamMember> elements = details.getValue().getMembers();
            Collection<TeamMember> destination = new ArrayList<>();
            for (TeamMember element : elements) {
                if (!users.contains(element)) {
                    destination.add(element);
                }
            }
        List<TeamMember> removing = CollectionsKt.toList(destination);
        // Emits only when members were actually considered; the early return above emits nothing.
        invitedMembers.removeAll(removing);
        invitedTeams.remove(team);
        selectionEvents.onNext(invitedMembers.size());
    }

    /**
     * Marks the team before loading, so setFullTeamData can finish the selection once details
     * arrive.
     */
    private void selectTeamMembers(Team team) {
        if (!invitedTeams.contains(team)) {
            invitedTeams.add(team);
        }
        if (fullDetails.get(team) == null) {
            callback.loadTeamDetails(team);
            return;
        }
        Result<Team> result = fullDetails.get(team);
        Boolean isSuccess = result.isSuccess();
        // Details still loading: setFullTeamData calls back here when they are stored.
        if (isSuccess) {
            return;
        }
        List<TeamMember> elements = result.getValue().getMembers();
        for (TeamMember m : elements) {
            // Skips already-selected users, the current user and existing opponents, so the set
            // gains no duplicates and no disabled entries.
            if (!invitedMembers.contains(m)
                    && !Intrinsics.areEqual(userId, String.valueOf(m.getUserId()))
                    && !existingOpponents.contains(m)) {
                invitedMembers.add(m);
            }
        }
        selectionEvents.onNext(invitedMembers.size());
    }

    /**
     * Adds a checkable, expandable header for the team and, when expanded, its loader, error, or
     * member rows depending on the cached details.
     */
    private void addTeamSection(Team team) {
        ListExpandableGroupHeaderModel header = new ListExpandableGroupHeaderModel();
        header.setTitleAndId("team", team.getId());
        header.setExpanded(expandedTeams.contains(team));
        header.setTitle(team.getName() + " (" + team.getCreatedAt() + ")");
        header.setChecked(invitedTeams.contains(team));
        // Toggles by whether the team is already invited rather than by isChecked, so header state
        // always mirrors invitedTeams after the rebuild.
        header.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton buttonView,
                                                       boolean isChecked) {
                        if (!invitedTeams.contains(team)) {
                            selectTeamMembers(team);
                        } else {
                            deselectTeam(team);
                        }
                        requestModelBuild();
                    }
                });
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Set<Team> set = expandedTeams;
                if (!set.contains(team)) {
                    set.add(team);
                } else {
                    set.remove(team);
                }
                requestModelBuild();
            }
        });
        add(header);
        if (!expandedTeams.contains(team)) {
            return;
        }
        // A team expanded before its details were requested triggers a load and shows no rows
        // until setFullTeamData stores a result and rebuilds.
        Boolean containsKey = fullDetails.containsKey(team);
        if (!containsKey) {
            callback.loadTeamDetails(team);
            return;
        } else {
            Result<Team> result = fullDetails.get(team);
            if (result.isSuccess()) {
                ListLoaderEpoxyModel ll = new ListLoaderEpoxyModel();
                ll.setTitleAndId("teamLoader", team.getId());
                add(ll);
            } else if (result.isFailure()) {
                callback.showError(result.getError());
            } else {
                addTeamMembers(result.getValue());
            }
        }
    }

    /**
     * Team sections are built only while the query is empty, so the name filter here keeps every
     * member; the rows are sorted by username.
     */
    private void addTeamMembers(Team team) {
        List<TeamMember> filtered = new ArrayList<>();
        // filter on name
        for (TeamMember element : team.getMembers()) {
            String username = element.getUsername();
            if (kotlin.text.StringsKt.contains(username, filter, true)) {
                filtered.add(element);
            }
        }
        List<TeamMember> members = CollectionsKt.sortedWith(filtered, new TeamMemberComparator<>());
        for (TeamMember teamMember : members) {
            SelectableItemModelBuilderImpl st = new SelectableItemModelBuilderImpl();
            // Prefixing with the team id keeps ids distinct when one user belongs to several
            // expanded teams.
            st.setTextAndId(Intrinsics.stringPlus("team",
                                        team.getId()),
                                    teamMember.getUserId());
            st.setMemberName(teamMember.getUsername());
            st.setSelected(invitedMembers.contains(teamMember));
            st.setEnableCheckBox(!existingOpponents.contains(teamMember)
                    && !Intrinsics.areEqual(userId, String.valueOf(teamMember.getUserId())));
            st.setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton buttonView,
                                                           boolean isChecked) {
                            Set<TeamMember> opp = invitedMembers;
                            if (isChecked) {
                                opp.add(teamMember);
                            } else {
                                opp.remove(teamMember);
                            }
                            selectionEvents.onNext(invitedMembers.size());
                            updateTeamSelectionStatus();
                            requestModelBuild();
                        }
                    });
            add(st);
        }
    }

    /**
     * A team is invited exactly when all its members other than the current user are selected.
     */
    private void updateTeamSelectionStatus(Team team) {
        Boolean containsAll = areAllTeamMembersInvited(team);
        if (containsAll) {
            invitedTeams.add(team);
        } else {
            invitedTeams.remove(team);
        }
    }

    /**
     * Every query change rebuilds, which also switches buildModels between team and search
     * layouts.
     */
    private void setFilter(String filter) {
        this.filter = filter;
        requestModelBuild();
    }

    public AddOpponentListController(Context context, boolean isInviteOnly,
                                     String userId, Callback callback) {
        super();
        this.context = context;
        this.isInviteOnly = isInviteOnly;
        this.userId = userId;
        this.callback = callback;
        io.reactivex.subjects.PublishSubject<Integer> events = io.reactivex.subjects.PublishSubject.create();
        this.selectionEvents = events;
        // In invite-only mode the selected list is the only content, so it starts expanded.
        this.isInvitedSectionExpanded = isInviteOnly;
        this.invitedMembers = new LinkedHashSet();
        this.existingOpponents = new ArrayList();
        this.invitedTeams = new LinkedHashSet();
        this.expandedTeams = new LinkedHashSet();
        this.fullDetails = new HashMap();
        this.filter = "";
        this.searchResults = new ArrayList();
    }

    /**
     * Returns a list snapshot in selection order, so callers cannot change the set through it.
     */
    public final List<TeamMember> getInvitedMembers() {
        return CollectionsKt.toList(this.invitedMembers);
    }

    /**
     * Replaces the opponent list and also selects those users, so they appear checked and locked.
     */
    public final void setExistingOpponents(List<? extends TeamMember> existingOpponents) {
        this.existingOpponents.clear();
        this.existingOpponents.addAll(existingOpponents);
        // Emits no selection event, unlike changes made from the list.
        this.invitedMembers.addAll(existingOpponents);
        requestModelBuild();
    }

    /**
     * Replaces the selection without requesting a rebuild or emitting an event.
     */
    public final void setInvitedMembers(List<? extends TeamMember> invitedMembers) {
        this.invitedMembers.clear();
        this.invitedMembers.addAll(invitedMembers);
    }

    /**
     * A PublishSubject, so subscribers receive only counts emitted after they subscribe.
     */
    public final Observable<Integer> getSelectionChanges() {
        return this.selectionEvents;
    }

    /**
     * Copies into the existing list, so a list reference held by the controller stays valid.
     */
    public final void setSearchResults(List<? extends TeamMember> searchResults) {
        this.searchResults.clear();
        this.searchResults.addAll(searchResults);
        requestModelBuild();
    }

    public final void setTeams(Result<List<Team>> teams) {
        this.teams = teams;
        requestModelBuild();
    }

    /**
     * Null clears the group; otherwise a placeholder team for members without a team is cached in
     * fullDetails with Result.success.
     */
    public final void setGetGroupResponse(Group group) {
        this.group = group;
        if (group != null) {
            Team unassignedTeam = group.createUnassignedTeam(this.context); // dummy team
            Map<Team, Result<Team>> map = this.fullDetails;
            Result<Team> result = Result.success(unassignedTeam);
            map.put(unassignedTeam, result);
        }
        requestModelBuild();
    }

    /**
     * Stores a team's details result, reports failures, and brings selection state up to date with
     * the loaded members.
     */
    public final void setFullTeamData(Team team, Result<Team> teamsLce) {
        if (teamsLce.isFailure()) {
            this.callback.showError(teamsLce.getError());
            // Dropping the entry lets the next expand or select request the details again.
            this.fullDetails.remove(team);
            return;
        }
        this.fullDetails.put(team, teamsLce);
        if (!teamsLce.isSuccess()) {
            // A team checked before its details arrived gets its members selected now.
            if (this.invitedTeams.contains(team)) {
                selectTeamMembers(team);
            }
            Team addedTeam = teamsLce.getValue();
            updateTeamSelectionStatus(addedTeam);
        }
        requestModelBuild();
    }

    /**
     * Implemented by the host to show errors, load team details, run user searches and handle the
     * invite button.
     */
    public interface Callback {
        void showError(Failure error);
        void loadTeamDetails(Team team);
        void onSearchQueryChanged(String query);
        void onInviteClicked();
    }
}
