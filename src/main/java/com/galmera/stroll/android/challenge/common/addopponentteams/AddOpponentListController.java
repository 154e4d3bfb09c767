/*
 * Builds the opponent picker list with Epoxy: an optional collapsible section of chosen teams, a
 * search box, the group's teams, then the remaining candidates. Chosen teams live in
 * selectedOpponents, seeded once from the view model. Each check change updates that set, emits
 * the new count on selectionEvents and asks for a rebuild. Search text, teams data and search
 * results are stored by their setters, each of which triggers buildModels. The view model's
 * toggled and excluded teams decide which rows are hidden or disabled.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListExpandableGroupHeaderModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.SearchBoxModel;
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilderImpl;
import com.galmera.stroll.android.common.epoxymodels.SelectedBgItemModelBuilderImpl;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddOpponentListController extends EpoxyController {

  private final Context context;
  private final io.reactivex.subjects.PublishSubject<Integer> selectionEvents;
  private final AddOpponentViewModel viewModel;
  /**
   * Compared with Team.equals and hashCode; it is not written back to the view model, so callers
   * read it through getSelectedOpponents.
   */
  private final Set<Team> selectedOpponents;
  private final List<Team> searchResults;
  private final boolean isPremium;
  private final AddOpponentListController.Callback callback;
  /**
   * Null until setTeamsDataResponse, and until then the helpers return empty lists.
   */
  private TeamsData teamsData;
  private String filter;
  /**
   * Starts false, so the selected section is collapsed at first.
   */
  private boolean isSelectedOpponentsExpanded;

  public AddOpponentListController(Context context,
                                   AddOpponentViewModel viewModel,
                                   boolean isPremium,
                                   Callback callback) {

    this.context = context;
    this.viewModel = viewModel;
    this.isPremium = isPremium;
    this.callback = callback;
    this.selectionEvents = io.reactivex.subjects.PublishSubject.create();
    this.selectedOpponents = CollectionsKt.toMutableSet(viewModel.getSelectedOpponents());
    this.searchResults = new ArrayList<>();
    filter = "";
  }

  @Override
  protected void buildModels() {
    addSelectedSection();

    SearchBoxModel search = new SearchBoxModel();
    search.id("searchbox");
    search.hint(R.string.challenge_search_by_team_name);
    search.textChangeListener(new SearchTextCallback());
    add(search);

    // A non-empty result means teamsData and its group are non-null, which the title call below
    // relies on.
    List<Team> groupMembers = getGroupTeams();
    if (!groupMembers.isEmpty()) {
      ListSectionEpoxyModel group = new ListSectionEpoxyModel();
      group.id("group");
      group.title(teamsData.getGroup().getName());
      group.textColorRes(R.color.dark_grey);
      add(group);

      addTeams(groupMembers);
    }

    List<Team> myTeams = getOutsideTeams();
    if (!myTeams.isEmpty()) {
      // The "other teams" heading appears only when a group section sits above it.
      if (!groupMembers.isEmpty()) {
        ListSectionEpoxyModel challengeTeams = new ListSectionEpoxyModel();
        challengeTeams.id("other_teams");
        challengeTeams.titleRes(R.string.challenge_other_teams_section);
        challengeTeams.textColorRes(R.color.dark_grey);
        add(challengeTeams);
      }
      // Without a group, business teams are dropped from the candidates, while with a group every
      // outside team is listed.
      if (teamsData == null || teamsData.getGroup() == null) {
        List<Team> remaining = new ArrayList<>();
        for (Team team : myTeams) {
          if (!team.isB2b()) {
            remaining.add(team);
          }
        }
        addTeams(remaining);
      } else {
        addTeams(myTeams);
      }
    }
  }

  private void addTeams(List<Team> teams) {
    List<Team> filtered = new ArrayList<>();
    for (Team team : teams) {
      // Case-insensitive substring match, and an empty filter matches every name.
      if (kotlin.text.StringsKt.contains(team.getName(), filter, true)) {
        filtered.add(team);
      }
    }
    List<Team> toDisplay = new ArrayList<>();
    for (Team team : filtered) {
      // The toggled team never gets a row.
      if (!Intrinsics.areEqual(team, viewModel.getToggledTeam())) {
        toDisplay.add(team);
      }
    }

    for (final Team team : CollectionsKt.sortedWith(toDisplay, new TeamNameSortComparator<>())) {
      SelectableItemModelBuilderImpl item = new SelectableItemModelBuilderImpl();
      item.id(team.getId());
      item.name(team.getName());
      // Rows take their checked state from the set, not from the view, so a rebuild keeps what the
      // user toggled.
      item.checked(selectedOpponents.contains(team));
      item.premium(isPremium);
      item.enabled(!viewModel.getExcludedOpponents().contains(team));
      item.checkedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (isChecked) {
            selectedOpponents.add(team);
          } else {
            selectedOpponents.remove(team);
          }
          selectionEvents.onNext(selectedOpponents.size());
          requestModelBuild();
        }
      });
      item.clickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping a row notifies the callback only for non-premium users, and premium users get
          // no tap action.
          if (!isPremium) {
            callback.onTeamSelected(team);
          }
        }
      });
      add(item);
    }
  }

  private void addSelectedSection() {
    // Nothing is shown, not even the header, while no team is chosen.
    if (selectedOpponents.isEmpty()) {
      return;
    }
    ListExpandableGroupHeaderModel header = new ListExpandableGroupHeaderModel();
    header.id("selected");
    header.expanded(isSelectedOpponentsExpanded);
    header.title(context.getString(R.string.group_selected_x, selectedOpponents.size()));
    header.showDivider(false);
    // When collapsed, the header uses the rounded background; when expanded, it uses the top piece
    // and the rows below form the rest of the block.
    header.backgroundRes(selectedOpponents.isEmpty() || !isSelectedOpponentsExpanded ?
            R.drawable.group_add_member_selected_bg_rounded
            : R.drawable.group_add_member_selected_bg_begin);
    header.clickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isSelectedOpponentsExpanded = !isSelectedOpponentsExpanded;
        requestModelBuild();
      }
    });
    add(header);

    if (isSelectedOpponentsExpanded) {
      int i = 0;
      for (final Team team : CollectionsKt.sortedWith(selectedOpponents, new TeamNameAscComparator<>())) {
        SelectedBgItemModelBuilderImpl item = new SelectedBgItemModelBuilderImpl();
        // The "selected" prefix keeps these ids apart from the same teams' rows in the main list.
        item.id("selected", team.getId());
        item.name(team.getName());
        item.checked(true);
        item.enabled(!viewModel.getExcludedOpponents().contains(team));
        // Only the last row gets the end piece; with three chosen teams, rows 0 and 1 use the
        // middle background and row 2 the end.
        item.backgroundRes(i == selectedOpponents.size() - 1 ?
                R.drawable.group_add_member_selected_bg_end
                : R.drawable.group_add_member_selected_bg);
        item.checkedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any change on a chosen row removes the team, whatever isChecked says.
            selectedOpponents.remove(team);
            selectionEvents.onNext(selectedOpponents.size());
            requestModelBuild();
          }
        });
        add(item);
        i++;
      }
    }
  }

  private List<Team> getGroupTeams() {
    if (teamsData != null && teamsData.getGroup() != null) {
      return teamsData.getGroup().getTeams();
    }
    return CollectionsKt.emptyList();
  }

  private List<Team> getOutsideTeams() {
    List<Team> own = getUsersNonB2bTeams();
    List<Team> outside = new ArrayList<>();
    // Search results only count while a filter is set.
    if (!TextUtils.isEmpty(filter)) {
      outside.addAll(searchResults);
    }
    // Removing own teams and then adding them at the front avoids duplicates: own [A, B], results
    // [B, C], group [C] gives [C], then [A, B, C], then [A, B]; addTeams sorts later, so this
    // order is not the displayed one.
    outside.removeAll(own);
    outside.addAll(0, own);
    outside.removeAll(getGroupTeams());
    return outside;
  }

  private List<Team> getUsersNonB2bTeams() {
    if (teamsData == null) {
      return CollectionsKt.emptyList();
    }

    // Copies the user's teams and drops the group's, and business teams are filtered later in
    // buildModels.
    List<Team> userTeams = CollectionsKt.toMutableList(teamsData.getTeams());
    userTeams.removeAll(getGroupTeams());
    return userTeams;
  }

  public List<Team> getSelectedOpponents() {
    // Returns a new list, so later selection changes do not show up in it.
    return CollectionsKt.toList(selectedOpponents);
  }

  public Observable<Integer> getSelectionChanges() {
    // Backed by a PublishSubject, so subscribers get only counts emitted after they subscribe, not
    // the current one.
    return selectionEvents;
  }

  private void setFilter(String filter) {
    this.filter = filter;
    requestModelBuild();
  }

  public void setSearchResults(List<Team> searchResults) {
    this.searchResults.clear();
    this.searchResults.addAll(searchResults);
    requestModelBuild();
  }

  public void setTeamsDataResponse(TeamsData teamsData) {
    this.teamsData = teamsData;
    requestModelBuild();
  }

  public interface Callback {
    void onSearchTextChanged(String searchText);
    void onTeamSelected(Team team);
  }

  /**
   * Implements a Kotlin one-argument function so it can serve as the search box's text listener.
   */
  private class SearchTextCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    SearchTextCallback() {
      super(1);
    }

    public void onSearchText(String it) {
      // Skipping unchanged text avoids a rebuild and a callback for every identical event.
      if (!Intrinsics.areEqual(it, filter)) {
        setFilter(it);
        callback.onSearchTextChanged(it);
      }
    }

    @Override
    public Object invoke(Object o) {
      onSearchText((String) o);
      return Unit.INSTANCE;
    }
  }
}
