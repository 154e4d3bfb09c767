/*
 * Lists the teams of the current user's group with an Epoxy controller. It shares the
 * activity-scoped TeamRepository with other team screens and rebuilds rows on every TeamsData it
 * emits. Clicks replace this screen in R.id.frame and push to the back stack, so Back returns
 * here. The latest group is cached in a field, so header and add-member clicks can use its name.
 */
package com.galmera.stroll.android.team.group.groupteamslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.databinding.GroupDetailFragmentBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.createteam.CreateB2bTeamFragment;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.team.group.addmember.AddMembersFragment;
import com.galmera.stroll.android.team.group.groupmembers.TeamMembersFragment2;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;

import java.util.Collections;
import java.util.List;

/**
 * The teams of the user's group, one row each. A row opens the team, its chat button the team
 * chat. Group admins also get buttons to add a team or members. The header opens the group's
 * member list unless this screen was itself opened from there.
 */
public class GroupTeamListFragment extends BaseFragment {

    /**
     * Bundle key for the flag that suppresses the header's link to the member list.
     */
    private static final String DISABLE_MEMBER_LIST_BUTTON = "DISABLE_MEMBER_LIST_BUTTON";

    private GroupDetailFragmentBinding binding;
    private TeamRepository viewModel;
    /**
     * Read from the arguments in onCreate; false when no arguments were given.
     */
    private boolean disableMemberListButton;
    /**
     * Null until the first emission, and also whenever TeamsData has no group; clicks that need it
     * do nothing while it is null.
     */
    private Group group;
    /**
     * Created with the fragment and kept across view rebuilds; its adapter is set again in every
     * onCreateView.
     */
    private final TeamsController controller = new TeamsController();

    /**
     * Passes true when the caller is itself the member list, so the header does not open another
     * copy of it.
     */
    public static GroupTeamListFragment newInstance(boolean disableMemberListButton) {
        Bundle args = new Bundle();
        args.putBoolean(DISABLE_MEMBER_LIST_BUTTON, disableMemberListButton);
        GroupTeamListFragment fragment = new GroupTeamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this screen sees the same TeamRepository instance as the
        // other team screens of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        if (getArguments() != null) {
            disableMemberListButton = getArguments().getBoolean(DISABLE_MEMBER_LIST_BUTTON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GroupDetailFragmentBinding.inflate(inflater, container, false);
        setThemeBackground(binding.getRoot());
        binding.groupTeamsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.groupTeamsList.setAdapter(controller.getAdapter());
        // Evaluated once per view creation; later changes only take effect when the view is
        // rebuilt.
        boolean isAdmin = viewModel.hasMember(getUserDetails().getUserId());
        binding.adminButtons.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        setDebouncedClickListener(binding.close, this::onCloseClick);
        setDebouncedClickListener(binding.header, this::onHeaderClick);
        setDebouncedClickListener(binding.addTeam, this::onAddTeamClick);
        setDebouncedClickListener(binding.addMember, this::onAddMemberClick);
        // Subscribed on each view creation, so every rebuilt view receives the current state
        // again.
        observeGroup();
        return binding.getRoot();
    }

    private void observeGroup() {
        // The retry transformer is applied before subscribing; emissions that still fail are only
        // logged.
        disposables.add(viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(this::showGroup, this::logError));
    }

    private void showGroup(TeamsData teamsData) {
        group = teamsData.getGroup();
        // A missing group gives an empty list, so the controller shows no rows instead of failing.
        controller.setTeams(group == null ? Collections.emptyList() : group.getTeams());
    }

    private void onCloseClick(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onHeaderClick(View view) {
        // Does nothing before the first emission or when the flag is set; this keeps the member
        // list from opening itself.
        if (disableMemberListButton || group == null) return;
        open(TeamMembersFragment2.newInstanceWithListButtonOption(group.getName(), true));
    }

    private void onAddTeamClick(View view) {
        open(new CreateB2bTeamFragment());
    }

    private void onAddMemberClick(View view) {
        if (group == null) return;
        open(AddMembersFragment.newInstance(group.getName()));
    }

    private void onTeamClick(Team team, View clickedView) {
        // The clicked view's id tells the chat button apart from the row; any other view opens the
        // team details.
        if (clickedView.getId() == R.id.chat) {
            TeamChatFragment fragment = new TeamChatFragment();
            fragment.setChannelInfo(team.getName(), String.valueOf(team.getId()), -1);
            open(fragment);
        } else {
            open(TeamDetailsFragment.newInstance(false, team.getName(), String.valueOf(team.getId()), team.getCreatedAt()));
        }
    }

    private void open(Fragment fragment) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Builds one row model per team each time requestModelBuild runs; Epoxy diffs the new models
     * against the previous ones.
     */
    private class TeamsController extends EpoxyController {
        private List<Team> teams = Collections.emptyList();

        /**
         * Replaces the list and schedules a rebuild instead of changing the adapter directly.
         */
        void setTeams(List<Team> teams) {
            this.teams = teams;
            requestModelBuild();
        }

        @Override
        protected void buildModels() {
            // The id comes from the team id, so the diff can match rows across rebuilds.
            for (Team team : teams) {
                new GroupDetailTeamItemModel()
                        .id(team.getId())
                        .teamName(team.getName())
                        .memberCount(team.getCreatedAt())
                        .victoryMarkers(team.getMemberCount())
                        .shouldDisplayAddChallenge(false)
                        .shouldDisplayChatButton(true)
                        .clickListener((model, holder, clickedView, position) -> onTeamClick(team, clickedView))
                        .addTo(this);
            }
        }
    }
}
