package com.galmera.stroll.android.team.group.groupmembers;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.u;
import androidx.lifecycle.g0;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.databinding.GroupMemberListFragmentBinding;
import com.galmera.stroll.android.team.TeamViewModel;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.team.group.addmember.AddMembersFragment;
import com.galmera.stroll.android.team.group.groupteamslist.GroupTeamListFragment;
import com.galmera.stroll.android.util.Utils;

import j.a.c0.g_2;

import java.util.ArrayList;
import java.util.List;

import l.u.j_2;
import l.z.c.k_2;

/**
 * Lists a group's members ranked by weekly distance. An admin can remove members through each
 * row's menu.
 */
public final class TeamMembersFragment2 extends BaseFragment implements GroupMemberListAdapter.OnMemberActionListener {
    public static final Factory factory = new Factory(null);
    private GroupMemberListFragmentBinding binding;
    private TeamViewModel viewModel;
    private String groupName;
    private boolean disableTeamListButton;
    private Group group;

    private void showAddMembers() {
        AddMembersFragment.Factory factory = AddMembersFragment.FACTORY;
        String groupName = this.groupName;
        if (groupName == null) {
            k_2.q("groupName");
            throw null;
        }
        AddMembersFragment fragment = factory.create(groupName);
        u transaction = K2().q().i();
        transaction.r(R.id.frame, fragment);
        transaction.g(null);
        transaction.i();
    }

    private void showTeamChat() {
        TeamChatFragment fragment = new TeamChatFragment();
        String groupName = this.groupName;
        if (groupName == null) {
            k_2.q("groupName");
            throw null;
        }
        Group group = this.group;
        if (group == null) {
            k_2.q("group");
            throw null;
        }
        // The chat channel is built from "GRP" and the group id.
        fragment.setChannelInfo(groupName, k_2.k("GRP", group.getGroupId()), -1);
        u transaction = K2().q().i();
        transaction.r(R.id.frame, fragment);
        transaction.g(null);
        transaction.i();
    }

    private void showTeamList() {
        // The button keeps its listener, but it does nothing when DISABLE_TEAM_LIST_BUTTON was set
        // to true in the arguments.
        if (this.disableTeamListButton) return;

        u transaction = K2().q().i();
        transaction.r(R.id.frame, GroupTeamListFragment.newInstance(true));
        transaction.g(null);
        transaction.i();
    }

    private void removeMemberFromGroup(TeamMember user) {
        Group group = this.group;
        if (group == null) {
            k_2.q("group");
            throw null;
        }
        // Both ids go to the view model as strings.
        String groupId = String.valueOf(group.getGroupId());
        String userId = String.valueOf(user.getUserId());

        TeamViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            k_2.q("viewModel");
            throw null;
        }
        j.a.a0.c removeDisposable = viewModel.removeMember(groupId, userId).i(loadingTransformer()).Z(new g_2<ResultStatusResponse>() {
            @Override
            public final void g(ResultStatusResponse response) {
                k_2.e(response, "response");
                // On success the team state is observed again so the list reloads from the view
                // model rather than being edited locally. On failure the server's message is
                // shown.
                if (response.status) {
                    TeamMembersFragment2.onMemberRemoved(TeamMembersFragment2.this);
                } else {
                    TeamMembersFragment2.onRemoveMemberFailed(TeamMembersFragment2.this, response.message);
                }
            }
        }, new g_2<Throwable>() {
            @Override
            public final void g(Throwable throwable) {
                k_2.e(throwable, "throwable");
                // Network or parsing failures get a generic server error, not the response
                // message.
                TeamMembersFragment2.this.showServerError2();
                throwable.printStackTrace();
            }
        });
        disposables.c(removeDisposable);
    }

    private void setupClickListeners() {
        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }
        setDebouncedClickListener(binding.backButton, new g_2<View>() {
            @Override
            public final void g(View view) {
                TeamMembersFragment2.this.K2().q().F0();
            }
        });
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }
        setDebouncedClickListener(binding.teamListButton, new g_2<View>() {
            @Override
            public final void g(View view) {
                TeamMembersFragment2.openTeamList(TeamMembersFragment2.this);
            }
        });
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }
        setDebouncedClickListener(binding.addButton, new g_2<View>() {
            @Override
            public final void g(View view) {
                TeamMembersFragment2.openAddMembers(TeamMembersFragment2.this);
            }
        });
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }
        setDebouncedClickListener(binding.chatButton, new g_2<View>() {
            @Override
            public final void g(View view) {
                TeamMembersFragment2.openTeamChat(TeamMembersFragment2.this);
            }
        });
    }

    /**
     * Runs for every emitted team state. It stores the group, refreshes the header and builds a
     * new adapter over a freshly sorted copy.
     */
    private void bindGroup(Group group) {
        this.group = group;
        TeamViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            k_2.q("viewModel");
            throw null;
        }

        boolean isAdmin = viewModel.isGroupAdmin(getUserDetails().getUserId());
        // Adding is offered only while user count exceeds the B2B count, e.g. 10 against 8 shows
        // the button and 8 against 8 hides it.
        boolean hasMissingCount = group.getUserCount() > group.getB2bUserCount();
        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        binding.addButton.setVisibility(isAdmin && hasMissingCount ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        // The team names are ellipsized to the view's width, so wait until it is laid out.
        binding.teamsText.post(new Runnable() {
            @Override
            public final void run() {
                // The binding is read again when the posted task runs, because that happens after
                // this method has returned.
                GroupMemberListFragmentBinding currentBinding = TeamMembersFragment2.getBinding(TeamMembersFragment2.this);
                if (currentBinding == null) {
                    k_2.q("b");
                    throw null;
                }

                currentBinding.teamsText.setText(TeamMembersFragment2.getTeamNames(TeamMembersFragment2.this, group));
            }
        });
        GroupMemberListAdapter adapter = new GroupMemberListAdapter(
                M2(),
                getSortedMembers(group),
                isUsingKms(),
                isAdmin,
                getUserDetails().getUserId(),
                this);
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        binding.memberList.setAdapter(adapter);
    }

    private void observeGroup() {
        TeamViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            k_2.q("viewModel");
            throw null;
        }
        // Load errors are only logged, so the list keeps whatever it last showed.
        j.a.a0.c observeDisposable = viewModel.observeTeamState().i(retryTransformer()).Z(new g_2<TeamsData>() {
            @Override
            public final void g(TeamsData teamsData) {
                TeamMembersFragment2 fragment = TeamMembersFragment2.this;
                Group loadedGroup = teamsData.getGroup();
                k_2.c(loadedGroup);
                TeamMembersFragment2.onGroupLoaded(fragment, loadedGroup);
            }
        }, new g_2<Throwable>() {
            @Override
            public final void g(Throwable throwable) {
                TeamMembersFragment2.handleLoadError(TeamMembersFragment2.this, throwable);
            }
        });
        disposables.c(observeDisposable);
    }

    /**
     * These static forwarders let the anonymous callbacks reach private members of the fragment.
     */
    public static final GroupMemberListFragmentBinding getBinding(TeamMembersFragment2 fragment) {
        return fragment.binding;
    }

    public static final CharSequence getTeamNames(TeamMembersFragment2 fragment, Group group) {
        return fragment.formatTeamNames(group);
    }

    public static final void handleLoadError(TeamMembersFragment2 fragment, Throwable throwable) {
        fragment.logError(throwable);
    }

    public static final void openAddMembers(TeamMembersFragment2 fragment) {
        fragment.showAddMembers();
    }

    public static final void openTeamChat(TeamMembersFragment2 fragment) {
        fragment.showTeamChat();
    }

    public static final void openTeamList(TeamMembersFragment2 fragment) {
        fragment.showTeamList();
    }

    public static final void onGroupLoaded(TeamMembersFragment2 fragment, Group group) {
        fragment.bindGroup(group);
    }

    public static final void onRemoveMemberFailed(TeamMembersFragment2 fragment, String message) {
        fragment.showMessageOrDefault(message);
    }

    public static final void onMemberRemoved(TeamMembersFragment2 fragment) {
        fragment.observeGroup();
    }

    /**
     * Sorts a copy so the group's own member list is never reordered.
     */
    private List<TeamMember> getSortedMembers(Group group) {
        List<TeamMember> membersList = new ArrayList<>(group.getMembers());
        j_2.F(membersList, new MemberComparator<>());
        return new ArrayList<>(membersList);
    }

    /**
     * Fits the names to the text view's current width, joined by ", ". Names that don't fit are
     * summed up with the group_and_x_others plural. Before layout the width is 0, which is why the
     * call is posted.
     */
    private CharSequence formatTeamNames(Group group) {
        List<CharSequence> teamsList = new ArrayList<>();
        for (Team team : group.getTeams()) {
            teamsList.add(team.getName());
        }

        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        TextPaint paint = binding.teamsText.getPaint();
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        float width = binding.teamsText.getWidth();
        CharSequence teamNames = Utils.listEllipsize(M2(), teamsList, ", ", paint, width, R.plurals.group_and_x_others, true);
        k_2.d(teamNames, "listEllipsize(requireContext(), teamNames, \", \", paint, width,\n                R.plurals.group_and_x_others, true)");
        return teamNames;
    }

    @Override
    public void onMemberClick(TeamMember user) {
        // Tapping a row takes no action here.
        k_2.e(user, "user");
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        super.L1(savedInstanceState);
        TeamViewModel viewModel = new g0(K2()).a(TeamViewModel.class);
        k_2.d(viewModel, "ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)");
        this.viewModel = viewModel;
        // With no arguments at all, groupName stays unset and creating the view fails at the
        // groupName check.
        if (P0() != null) {
            Bundle arguments = P0();
            k_2.c(arguments);
            String name = arguments.getString("GROUP_NAME");
            if (name == null) {
                name = "";
            }

            this.groupName = name;
            arguments = P0();
            k_2.c(arguments);
            this.disableTeamListButton = arguments.getBoolean("DISABLE_TEAM_LIST_BUTTON");
        }
    }

    @Override
    public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        GroupMemberListFragmentBinding binding = GroupMemberListFragmentBinding.inflate(inflater, container, false);
        k_2.d(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        TextView groupNameText = binding.groupNameText;
        String groupName = this.groupName;
        if (groupName == null) {
            k_2.q("groupName");
            throw null;
        }

        groupNameText.setText(groupName);
        binding = this.binding;
        if (binding == null) {
            k_2.q("b");
            throw null;
        }

        binding.memberList.setLayoutManager(new LinearLayoutManager(M2()));
        // Observation starts only after the binding is set, since every emitted group is written
        // into it.
        this.observeGroup();
        this.setupClickListeners();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            k_2.q("b");
            throw null;
        }

        return rootBinding.p();
    }

    @Override
    public void onMemberMenuAction(TeamMember user, int menuItemId) {
        k_2.e(user, "user");
        this.removeMemberFromGroup(user);
    }

    public static final TeamMembersFragment2 newInstance(String groupName) {
        return factory.create(groupName);
    }

    public static final TeamMembersFragment2 newInstanceWithListButtonOption(String groupName, boolean disableTeamListButton) {
        return factory.createWithListButtonOption(groupName, disableTeamListButton);
    }

    /**
     * Stores the arguments under the keys L1 reads back: GROUP_NAME and DISABLE_TEAM_LIST_BUTTON.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(l.z.c.g_2 marker) {
            this();
        }

        public final TeamMembersFragment2 create(String groupName) {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_NAME", groupName);
            TeamMembersFragment2 fragment = new TeamMembersFragment2();
            fragment.S2(bundle);
            return fragment;
        }

        public final TeamMembersFragment2 createWithListButtonOption(String groupName, boolean disableTeamListButton) {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_NAME", groupName);
            bundle.putBoolean("DISABLE_TEAM_LIST_BUTTON", disableTeamListButton);
            TeamMembersFragment2 fragment = new TeamMembersFragment2();
            fragment.S2(bundle);
            return fragment;
        }
    }
}
