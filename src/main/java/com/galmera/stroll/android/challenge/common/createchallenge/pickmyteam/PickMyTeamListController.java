/*
 * Epoxy controller that renders a search box followed by one selectable row per team whose name
 * contains the current filter text, and reports taps through Callback. setTeams supplies the data.
 * Every setter and each search edit call requestModelBuild, which reruns buildModels against the
 * stored list and filter.
 */
package com.galmera.stroll.android.challenge.common.createchallenge.pickmyteam;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.SearchBoxModel;
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilderImpl;
import com.galmera.stroll.android.team.data.Team;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PickMyTeamListController extends EpoxyController {
    public interface Callback {
        void onTeamSelected(Team team);
    }

    private List<Team> teams;
    private String filter = "";
    private Callback callback;
    private boolean isInKms;

    @Override
    protected void buildModels() {
        List<Team> teams = this.teams;
        // Nothing, not even the search box, is shown until setTeams has been given a non-null
        // list.
        if (teams == null) return;

        SearchBoxModel search = new SearchBoxModel();
        search.setText("Search box");
        search.setHintTextRes(R.string.challenge_search_by_team_name);
        // Stores the typed text and rebuilds, so the rows narrow as the user types.
        search.setCallback(s -> {
            filter = s;
            requestModelBuild();
            return Unit.INSTANCE;
        });
        add(search);

        for (final Team team : filter(teams, filter)) {
            SelectableItemModelBuilderImpl item = new SelectableItemModelBuilderImpl();
            // The team id is the model id that Epoxy uses to match rows between builds.
            item.id(team.getId());
            item.memberName(team.getName());
            item.showCheckBox(false);
            item.onClickListener(v -> {
                if (callback != null) {
                    callback.onTeamSelected(team);
                }
            });
            add(item);
        }

    }

    private List<Team> filter(List<Team> teams, String filter) {
        List<Team> filteredList = new ArrayList<>();
        for (Team team : teams) {
            // Matches by case-insensitive containment: the filter "run" keeps "Night Runners", and
            // the initial empty filter keeps every team.
            if (kotlin.text.StringsKt.contains(team.getName(), filter, true)) {
                filteredList.add(team);
            }
        }
        return filteredList;
    }

    public final void setTeams(List<Team> teams) {
        this.teams = teams;
        requestModelBuild();
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
        requestModelBuild();
    }

    public final void setInKms(boolean isInKms) {
        this.isInKms = isInKms;
        requestModelBuild();
    }

}
