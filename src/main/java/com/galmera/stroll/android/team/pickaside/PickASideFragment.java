/*
 * Shows a list of teams to pick from: newInstance packs the teams' ids into the fragment
 * arguments, onCreate reads them back and obtains the activity-scoped TeamRepository, and
 * onCreateView inflates team_pick_a_side and gives teamList a vertical layout manager. The
 * fragment must be built through newInstance, since onCreate reads the "TEAMS" argument without a
 * null check.
 */
package com.galmera.stroll.android.team.pickaside;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Team;

import java.util.ArrayList;
import java.util.List;

public class PickASideFragment extends HistoryFragment implements ScreenMarker {

    @BindView(R.id.team_list)
    RecyclerView teamList;

    /**
     * Team ids are stored as strings under "TEAMS", and onCreate reads them back with the same key,
     * so the two must stay in step. An empty list stores an empty array.
     */
    public static PickASideFragment newInstance(List<Team> teamList) {
        // Each id becomes its decimal text, e.g. id 42 becomes "42", because the arguments hold a
        // string list.
        List<String> teamIds = com.annimon.stream.Stream.of(teamList).map(team -> String.valueOf(team.getId())).toList();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("TEAMS", new ArrayList<>(teamIds));

        PickASideFragment fragment = new PickASideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        List<String> teamIds = bundle.getStringArrayList("TEAMS");
        // The provider is keyed to the activity, so fragments of the same activity share one
        // TeamRepository.
        TeamRepository teamRepository = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_pick_a_side, container, false);
        unbinder = ButterKnife.bind(this, view);
        // teamList is only assigned by the ButterKnife bind above, so this call must come after
        // it.
        teamList.setLayoutManager(new LinearLayoutManager(requireContext()));

        return view;
    }
}
