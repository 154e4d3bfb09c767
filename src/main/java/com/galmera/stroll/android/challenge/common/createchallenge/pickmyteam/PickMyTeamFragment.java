/*
 * Lists the teams the signed-in user belongs to so that one can be picked for a challenge, and
 * hands the choice back to the add-opponent screen. onCreate builds the PickMyTeamListController
 * and registers this fragment as its callback. onCreateView wires the controller to the
 * RecyclerView and starts loading. Loaded teams are converted, filtered against the user's team
 * ids and passed to the controller to render. A tap pops this fragment and stores the team in the
 * activity-scoped AddOpponentViewModel.
 */
package com.galmera.stroll.android.challenge.common.createchallenge.pickmyteam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.common.addopponentusers.GroupMemberDividerDecoration;
import com.galmera.stroll.android.databinding.ChallengePickMyTeamBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PickMyTeamFragment extends BaseFragment implements PickMyTeamListController.Callback {

    private ChallengePickMyTeamBinding binding;
    private PickMyTeamListController controller;
    private TeamRepository viewModel;

    private void onBackClicked(View it) {
        navigateBack();
    }

    /**
     * Converts the raw response into Team objects before filtering, because the controller only
     * takes a List<Team>.
     */
    private void onTeamsLoaded(TeamsResponse teams) {
        List<Team> teamsData = Team.fromTeamDataList(teams.teams);
        showFilteredTeams(teamsData);
    }

    private void onTeamsError(Throwable t) {
        showServerError2();
        t.printStackTrace();
    }

    /**
     * Keeps a team only when Utils.containsTeamId finds it among getUserDetails().getTeamIds(). An
     * empty input or no match gives the controller an empty list, which still shows the search
     * box.
     */
    private void showFilteredTeams(List<Team> teams) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams) {
            if (Utils.containsTeamId(getUserDetails().getTeamIds(), team)) {
                list.add(team);
            }
        }
        controller.setTeams(list);
    }

    void navigateBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Runs from onCreateView, so each new view subscribes again. The subscription passes through
     * loadingTransformer and is added to disposables.
     */
    private void loadTeams() {
        disposables.add(viewModel.observeActive()
                .compose(loadingTransformer())
                .subscribe(this::onTeamsLoaded, this::onTeamsError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this instance is shared with any other fragment of the same
        // activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        controller = new PickMyTeamListController();
        controller.setInKms(isUsingKms());
        controller.setCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ChallengePickMyTeamBinding.inflate(inflater, container, false);
        binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamList.setAdapter(controller.getAdapter());
        binding.teamList.addItemDecoration(new GroupMemberDividerDecoration(requireContext()));
        loadTeams();
        setDebouncedClickListener(binding.backButton, this::onBackClicked);
        return binding.getRoot();
    }

    @Override
    public void onTeamSelected(Team team) {
        requireActivity().getSupportFragmentManager().popBackStack();
        // Taken from the activity scope, so the team stored here after this fragment is popped is
        // still seen by the screen below it.
        AddOpponentViewModel opponentViewModel = new ViewModelProvider(requireActivity()).get(AddOpponentViewModel.class);
        opponentViewModel.setToggledTeam(team);
    }
}
