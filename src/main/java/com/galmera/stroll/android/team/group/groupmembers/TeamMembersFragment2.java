/*
 * Shows one group's name, its team names and its members ranked by weekly distance, with buttons
 * for back, the team list, adding members and group chat. onCreate reads the group name and the
 * team-list flag from the arguments and gets the activity-scoped TeamRepository. onCreateView then
 * inflates the binding, subscribes to the repository's team state and wires the buttons. Each
 * emitted state goes through bindGroup, which stores the group needed later by chat and removal,
 * and installs a new member adapter. Picking any item in a member row's menu calls the repository
 * with the group and user ids; on a true status the fragment subscribes again to reload the group.
 */
package com.galmera.stroll.android.team.group.groupmembers;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.databinding.GroupMemberListFragmentBinding;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Group;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.team.group.addmember.AddMembersFragment;
import com.galmera.stroll.android.team.group.groupteamslist.GroupTeamListFragment;
import com.galmera.stroll.android.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TeamMembersFragment2 extends BaseFragment implements GroupMemberListAdapter.OnMemberActionListener {
    /**
     * The shared instance behind newInstance and newInstanceWithListButtonOption.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreateView; every method that reads it throws if it runs before then.
     */
    private GroupMemberListFragmentBinding binding;
    private TeamRepository viewModel;
    /**
     * Set in onCreate only when arguments exist, and a missing GROUP_NAME value becomes "".
     * Without arguments it stays null and each reader throws.
     */
    private String groupName;
    /**
     * When true, showTeamList returns at once, so the team-list button does nothing.
     */
    private boolean disableTeamListButton;
    /**
     * Null until the first team state reaches bindGroup; chat and member removal throw if they run
     * before that.
     */
    private Group group;

    /**
     * Replaces the activity's frame container with the add-members screen for this group name and
     * puts the change on the back stack, so back returns here.
     */
    private void showAddMembers() {
        AddMembersFragment.Factory factory = AddMembersFragment.FACTORY;
        String groupName = this.groupName;
        if (groupName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupName");
            throw null;
        }
        AddMembersFragment fragment = factory.create(groupName);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showTeamChat() {
        TeamChatFragment fragment = new TeamChatFragment();
        String groupName = this.groupName;
        if (groupName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupName");
            throw null;
        }
        Group group = this.group;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        // The chat channel id is "GRP" followed by the group id, e.g. group 42 gives "GRP42".
        fragment.setChannelInfo(groupName, Intrinsics.stringPlus("GRP", group.getGroupId()), -1);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Shows the group's team list in the same frame container, with a back-stack entry, unless
     * arguments asked for the button to be disabled.
     */
    private void showTeamList() {
        if (this.disableTeamListButton) return;

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, GroupTeamListFragment.newInstance(true));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Sends the group id and member id as strings to the repository's fetchTeamDetails, with
     * loadingTransformer applied to the call. A true status reloads the group; a false status
     * passes the server message to showMessageOrDefault; an error calls showServerError2 and
     * prints the stack trace.
     */
    private void removeMemberFromGroup(TeamMember user) {
        Group group = this.group;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        String groupId = String.valueOf(group.getGroupId());
        String userId = String.valueOf(user.getUserId());

        TeamRepository viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        io.reactivex.disposables.Disposable removeDisposable = viewModel.fetchTeamDetails(groupId, userId).compose(loadingTransformer()).subscribe(new Consumer<ResultStatusResponse>() {
            @Override
            public final void accept(ResultStatusResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.status) {
                    // Goes through the static onMemberRemoved helper, which calls observeGroup so
                    // a fresh state rebuilds the list.
                    TeamMembersFragment2.onMemberRemoved(TeamMembersFragment2.this);
                } else {
                    TeamMembersFragment2.onRemoveMemberFailed(TeamMembersFragment2.this, response.message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                TeamMembersFragment2.this.showServerError2();
                throwable.printStackTrace();
            }
        });
        // Added to the fragment's disposables collection, just as the group subscription is.
        disposables.add(removeDisposable);
    }

    /**
     * Needs binding, so it must run after onCreateView has inflated it. The team-list, add and
     * chat handlers reach their private show methods through the static open helpers.
     */
    private void setupClickListeners() {
        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        setDebouncedClickListener(binding.backButton, new Consumer<View>() {
            @Override
            public final void accept(View view) {
                // Back pops the activity's back stack, which returns to the screen that added this
                // fragment.
                TeamMembersFragment2.this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        setDebouncedClickListener(binding.teamListButton, new Consumer<View>() {
            @Override
            public final void accept(View view) {
                TeamMembersFragment2.openTeamList(TeamMembersFragment2.this);
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        setDebouncedClickListener(binding.addButton, new Consumer<View>() {
            @Override
            public final void accept(View view) {
                TeamMembersFragment2.openAddMembers(TeamMembersFragment2.this);
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        setDebouncedClickListener(binding.chatButton, new Consumer<View>() {
            @Override
            public final void accept(View view) {
                TeamMembersFragment2.openTeamChat(TeamMembersFragment2.this);
            }
        });
    }

    /**
     * Runs for each emitted team state: it stores the group, sets the add button, schedules the
     * team names text and installs a new adapter with the sorted members.
     */
    private void bindGroup(Group group) {
        this.group = group;
        TeamRepository viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Admin status comes from the repository for the signed-in user's id, and it controls both
        // the add button and the admin controls on each row.
        boolean isAdmin = viewModel.isGroupAdmin(getUserDetails().getUserId());
        // Adding is offered only when userCount is above b2bUserCount; e.g. 12 against 10 shows
        // the button, while 10 against 10 hides it.
        boolean hasMissingCount = group.getUserCount() > group.getB2bUserCount();
        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        binding.addButton.setVisibility(isAdmin && hasMissingCount ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        // The team names are ellipsized to the view's width, so wait until it is laid out.
        binding.teamsText.post(new Runnable() {
            @Override
            public final void run() {
                // Binding is read again inside the runnable because it runs later, after the
                // current layout pass.
                GroupMemberListFragmentBinding currentBinding = TeamMembersFragment2.getBinding(TeamMembersFragment2.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                currentBinding.teamsText.setText(TeamMembersFragment2.getTeamNames(TeamMembersFragment2.this, group));
            }
        });
        // A new adapter is built for every state, using a sorted copy of the members, so the rows
        // always match the latest emission. The signed-in user's id lets rows highlight that user.
        GroupMemberListAdapter adapter = new GroupMemberListAdapter(
                requireContext(),
                getSortedMembers(group),
                isUsingKms(),
                isAdmin,
                getUserDetails().getUserId(),
                this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        binding.memberList.setAdapter(adapter);
    }

    private void observeGroup() {
        TeamRepository viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // retryTransformer is applied to the state stream. Each emission must carry a group, or
        // checkNotNull throws inside the callback before bindGroup runs.
        io.reactivex.disposables.Disposable observeDisposable = viewModel.observeTeamState().compose(retryTransformer()).subscribe(new Consumer<TeamsData>() {
            @Override
            public final void accept(TeamsData teamsData) {
                TeamMembersFragment2 fragment = TeamMembersFragment2.this;
                Group loadedGroup = teamsData.getGroup();
                Intrinsics.checkNotNull(loadedGroup);
                TeamMembersFragment2.onGroupLoaded(fragment, loadedGroup);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                TeamMembersFragment2.handleLoadError(TeamMembersFragment2.this, throwable);
            }
        });
        disposables.add(observeDisposable);
    }

    /**
     * These static pass-throughs let the anonymous callbacks above reach private members and
     * methods of the fragment.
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

    /**
     * Entry point from the state subscription into bindGroup.
     */
    public static final void onGroupLoaded(TeamMembersFragment2 fragment, Group group) {
        fragment.bindGroup(group);
    }

    public static final void onRemoveMemberFailed(TeamMembersFragment2 fragment, String message) {
        fragment.showMessageOrDefault(message);
    }

    /**
     * A successful removal subscribes to the team state again, so the next emission rebuilds the
     * member list.
     */
    public static final void onMemberRemoved(TeamMembersFragment2 fragment) {
        fragment.observeGroup();
    }

    /**
     * Copies the group's members so that sorting does not reorder the group's own list, sorts them
     * by weekly distance with the highest first, and copies again. The adapter ranks rows in
     * exactly this order.
     */
    private List<TeamMember> getSortedMembers(Group group) {
        List<TeamMember> membersList = new ArrayList<>(group.getMembers());
        CollectionsKt.sortWith(membersList, new MemberComparator<>());
        return new ArrayList<>(membersList);
    }

    /**
     * Collects team names in group order and hands them to Utils.listEllipsize with the ", "
     * separator, the text view's paint and width, and the group_and_x_others plural.
     */
    private CharSequence formatTeamNames(Group group) {
        List<CharSequence> teamsList = new ArrayList<>();
        for (Team team : group.getTeams()) {
            teamsList.add(team.getName());
        }

        GroupMemberListFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        TextPaint paint = binding.teamsText.getPaint();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        // The width is zero until teamsText has been laid out, which is why bindGroup calls this
        // from a posted runnable.
        float width = binding.teamsText.getWidth();
        CharSequence teamNames = Utils.listEllipsize(requireContext(), teamsList, ", ", paint, width, R.plurals.group_and_x_others, true);
        Intrinsics.checkNotNullExpressionValue(teamNames, "listEllipsize(requireContext(), teamNames, \", \", paint, width,\n                R.plurals.group_and_x_others, true)");
        return teamNames;
    }

    @Override
    public void onMemberClick(TeamMember user) {
        Intrinsics.checkNotNullParameter(user, "user");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment that asks the same activity gets the same
        // repository instance.
        TeamRepository viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)");
        this.viewModel = viewModel;
        // Without arguments, groupName and the team-list flag keep their defaults of null and
        // false.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            Intrinsics.checkNotNull(arguments);
            String name = arguments.getString("GROUP_NAME");
            if (name == null) {
                name = "";
            }

            this.groupName = name;
            arguments = getArguments();
            Intrinsics.checkNotNull(arguments);
            // A missing key reads as false, so the team-list button works unless the flag was set.
            this.disableTeamListButton = arguments.getBoolean("DISABLE_TEAM_LIST_BUTTON");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GroupMemberListFragmentBinding binding = GroupMemberListFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Binding is assigned before observeGroup below, because the first emission calls
        // bindGroup, which reads it.
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        TextView groupNameText = binding.groupNameText;
        String groupName = this.groupName;
        if (groupName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupName");
            throw null;
        }

        groupNameText.setText(groupName);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        // The layout manager is set here, once; each emission later swaps in only the adapter.
        binding.memberList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.observeGroup();
        this.setupClickListeners();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        return rootBinding.getRoot();
    }

    @Override
    public void onMemberMenuAction(TeamMember user, int menuItemId) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Every menu pick removes the member, because menuItemId is not checked.
        this.removeMemberFromGroup(user);
    }

    public static final TeamMembersFragment2 newInstance(String groupName) {
        return factory.create(groupName);
    }

    /**
     * Passing true makes the team-list button do nothing.
     */
    public static final TeamMembersFragment2 newInstanceWithListButtonOption(String groupName, boolean disableTeamListButton) {
        return factory.createWithListButtonOption(groupName, disableTeamListButton);
    }

    /**
     * Stores the arguments under the keys onCreate reads back: GROUP_NAME and
     * DISABLE_TEAM_LIST_BUTTON.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not used.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Leaves DISABLE_TEAM_LIST_BUTTON unset, so onCreate reads it as false.
         */
        public final TeamMembersFragment2 create(String groupName) {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_NAME", groupName);
            TeamMembersFragment2 fragment = new TeamMembersFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }

        public final TeamMembersFragment2 createWithListButtonOption(String groupName, boolean disableTeamListButton) {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_NAME", groupName);
            bundle.putBoolean("DISABLE_TEAM_LIST_BUTTON", disableTeamListButton);
            TeamMembersFragment2 fragment = new TeamMembersFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
