/*
 * Builds the team-search list from filter state: setters store a filter, query text, suggestions,
 * search results and the user's and group's teams, and each requests a fresh build. buildModels
 * has two modes: with no query text and a filter of ALL or TEAMS it shows suggestions, or the
 * group's teams in their place; otherwise it lists matching teams, group teams first, then people.
 * Section, header and footer rows are auto models the generated helper recreates before each
 * build, so their titles and colors are reapplied every time.
 */
package com.galmera.stroll.android.team.search.list;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.teamlist.models.GeneratedFooterModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedHeaderModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedSectionModel;

import java.util.Collections;
import java.util.List;

public class SearchListController extends EpoxyController {

    public enum Filter {
        ALL, TEAMS, PEOPLE
    }

    private Filter filter = Filter.ALL;
    /**
     * Starts null; TextUtils.isEmpty treats null like "", so the first build is in suggestions
     * mode.
     */
    private String filterText;

    private List<Team> suggestions = Collections.emptyList();
    private List<Team> teamSearchResults = Collections.emptyList();
    private List<TeamMember> userSearchResults = Collections.emptyList();
    GeneratedSectionModel peopleSection;
    GeneratedHeaderModel searchResultsHeader;
    GeneratedHeaderModel suggestionsHeader;
    GeneratedSectionModel otherTeams;
    GeneratedFooterModel footerModel;

    private List<Team> myTeams;
    private List<Team> groupTeams = Collections.emptyList();
    private boolean isInKms = false;
    private TeamItemBase.TeamItemCallbacks callback;

    public SearchListController(boolean isInKms, TeamItemBase.TeamItemCallbacks callback) {
        this.myTeams = Collections.emptyList();
        this.isInKms = isInKms;
        this.callback = callback;
    }

    private void addTeam(Team t) {
        TeamItemModel model = new TeamItemModel();
        // The "team_search_result" key keeps team row ids apart from person rows whose numbers
        // match.
        model.id("team_search_result", t.getId());
        model.setGroupTeam(groupTeams.contains(t));
        model.setMyTeam(myTeams.contains(t));
        model.setRequested(t.isDefault());
        model.setTeam(t);
        model.setCallback(callback);
        model.addTo(this);
    }

    private boolean isInGroup(Team t) {
        return groupTeams.contains(t);
    }

    private boolean isNotInGroup(Team t) {
        return !groupTeams.contains(t);
    }

    @Override
    protected void buildModels() {
        suggestionsHeader.applyTitle(R.string.team_search_suggestions);
        suggestionsHeader.applyTitleTextColor(R.color.team_search_list_header_color);
        searchResultsHeader.applyTitle(R.string.team_search_results);
        searchResultsHeader.applyTitleTextColor(R.color.team_search_list_header_color);
        footerModel.applyShowPlus(false);
        peopleSection.applyColor(R.color.team_search_list_people_section);
        peopleSection.applyText(R.string.str_people);
        otherTeams.applyColor(R.color.team_list_teams_header_color);
        otherTeams.applyText(R.string.team_list_other_teams);

        if (TextUtils.isEmpty(filterText) && (filter == Filter.ALL || filter == Filter.TEAMS)) {
            // More than one suggestion is needed; with zero or one this mode adds no rows at all,
            // not even the header.
            if (suggestions.size() > 1) {
                add(suggestionsHeader);

                if (!groupTeams.isEmpty()) {
                    // show teams in the current group instead of the suggestions
                    com.annimon.stream.Stream.of(groupTeams).forEach(this::addTeam);
                } else {
                    for (Team t : suggestions) {
                        TeamItemModel model = new TeamItemModel();
                        // A separate key from addTeam's, so a suggestion row and a result row for
                        // the same team never share an id.
                        model.id("team_suggestion", t.getId());
                        // This branch runs only when groupTeams is empty, so no suggestion can be
                        // a group team.
                        model.setGroupTeam(false);
                        model.setMyTeam(myTeams.contains(t));
                        model.setRequested(t.isDefault());
                        model.setTeam(t);
                        model.setCallback(callback);
                        model.addTo(this);
                    }
                }

                add(footerModel);
            }

            // Returns even when nothing was added, so search results never show in this mode.
            return;
        }

        // Reached with query text, or under the PEOPLE filter even with empty text; if both result
        // lists are empty the list stays blank.
        if (!teamSearchResults.isEmpty() || !userSearchResults.isEmpty()) {
            add(searchResultsHeader);

            // Splits results by group membership, keeping order: results [A, B, C] with group [B]
            // give rows B, the other-teams section, A, C.
            List<Team> selectedTeamList = com.annimon.stream.Stream.of(teamSearchResults).filter(this::isInGroup).toList();
            List<Team> unselectedTeamList = com.annimon.stream.Stream.of(teamSearchResults).filter(this::isNotInGroup).toList();

            if (filter == Filter.ALL || filter == Filter.TEAMS) {
                com.annimon.stream.Stream.of(selectedTeamList).forEach(this::addTeam);

                if (!selectedTeamList.isEmpty()) {
                    add(otherTeams);
                }

                com.annimon.stream.Stream.of(unselectedTeamList).forEach(this::addTeam);
            }

            if (filter == Filter.ALL || filter == Filter.PEOPLE) {
                boolean hasTeams = !selectedTeamList.isEmpty() || !unselectedTeamList.isEmpty();
                // The people heading appears only under ALL and only when team rows sit above it;
                // under PEOPLE the person rows follow the results header directly.
                if (!userSearchResults.isEmpty() && filter == Filter.ALL && hasTeams) {
                    add(peopleSection);
                }

                for (TeamMember t : userSearchResults) {
                    PersonItemModel model = new PersonItemModel();
                    model.id("user_search_result", t.getUserId());
                    model.setUser(t);
                    model.setInKms(isInKms);
                    model.addTo(this);
                }
            }

            // Added even when the filter hides every row, e.g. TEAMS with only people found gives
            // just the header and footer.
            add(footerModel);
        }
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        requestModelBuild();
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        requestModelBuild();
    }

    public void setMyTeams(List<Team> myTeams, List<Team> defaultTeams) {
        this.myTeams = myTeams;
        // This list becomes groupTeams, which decides group marking and which teams replace the
        // suggestions.
        this.groupTeams = defaultTeams;
        requestModelBuild();
    }

    public void setSuggestions(List<Team> suggestions) {
        this.suggestions = suggestions;
        requestModelBuild();
    }

    public void setTeamSearchResults(List<Team> teamSearchResults) {
        this.teamSearchResults = teamSearchResults;
        requestModelBuild();
    }

    public void setUserSearchResults(List<TeamMember> userSearchResults) {
        this.userSearchResults = userSearchResults;
        requestModelBuild();
    }

    public void updateSuggestion(Team newTeam, Team oldTeam) {
        // Puts oldTeam where newTeam stood, e.g. [A, N, C] becomes [A, O, C]; nothing happens if
        // newTeam is absent. The list from setSuggestions is changed in place, so it must be
        // mutable.
        int i = suggestions.indexOf(newTeam);
        if (i >= 0) {
            suggestions.remove(newTeam);
            suggestions.add(i, oldTeam);

            requestModelBuild();
        }
    }
}
