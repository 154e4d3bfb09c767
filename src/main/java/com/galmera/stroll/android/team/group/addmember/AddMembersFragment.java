/*
 * Lets a user search for people and add the selected ones to a group whose name arrives as a
 * fragment argument. Group data comes from an activity-scoped TeamRepository stream. Each emission
 * refreshes the joined, pending and subscription counts and passes the members to a
 * MemberListController, which owns the list adapter and the selection. Adding first checks the
 * subscription limit, then sends the selected ids and returns to the previous screen.
 * Subscriptions go into the inherited compositeDisposable, and onCreate must run before
 * onCreateView because the view uses the controller built there.
 */
package com.galmera.stroll.android.team.group.addmember;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.common.fragment.InfoDialogFragment;
import com.galmera.stroll.android.databinding.GroupAddMemberFragmentBinding;
import com.galmera.stroll.android.team.common.ShareTextFragment;
import com.galmera.stroll.android.team.group.addmember.memberlist.MemberDividerDecoration;
import com.galmera.stroll.android.team.group.addmember.memberlist.MemberListController;
import com.galmera.stroll.android.team.group.addmember.memberlist.MemberSelectionListener;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.team.data.Group;

import java.util.List;

public final class AddMembersFragment extends BaseFragment implements MemberSelectionListener {

    /**
     * Destination name shown in the summary text; it is never null after onCreate.
     */
    private String destName;
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity get the same
     * instance.
     */
    private TeamRepository viewModel;
    /**
     * Supplies the adapter, group members, search results and selected ids; it is built in
     * onCreate with the current user's id.
     */
    private MemberListController listController;
    private GroupAddMemberFragmentBinding binding;

    public AddMembersFragment() {
        // Empty constructor is required for Fragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(TeamRepository.class);

        // newInstance always sets arguments, so missing arguments mean the fragment was created
        // some other way.
        if (getArguments() == null) {
            throw new IllegalStateException("Use newInstance method to launch this fragment");
        }
        destName = getArguments().getString("DEST_NAME");
        // A null name becomes empty text so the formatted summary never shows the word null.
        if (destName == null) {
            destName = "";
        }

        listController = new MemberListController(requireContext(), getUserDetails().getUserId(), this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = GroupAddMemberFragmentBinding.inflate(inflater, container, false);
        binding.summaryText.setText(getString(R.string.group_add_members_to_group, destName));

        binding.teamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.teamList.addItemDecoration(new MemberDividerDecoration(requireContext()));
        // The adapter comes from the controller, which is why onCreate has to run first.
        binding.teamList.setAdapter(listController.getAdapter());

        setUpMemberList();
        listenForSelectionChanges();
        setUpButtons();

        return binding.getRoot();
    }

    private void setUpButtons() {
        binding.add.setOnClickListener(v -> onAddClicked());
        binding.backBtn.setOnClickListener(v -> popBackStack());
        binding.cancelBtn.setOnClickListener(v -> popBackStack());
    }

    private void popBackStack() {
        requireActivity()
                .getSupportFragmentManager()
                .popBackStack();
    }

    private void setUpMemberList() {
        // Each team-state emission refreshes the header and the member list; errors are only
        // logged.
        io.reactivex.disposables.Disposable subscription = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(lceData -> updateGroupInfo(lceData.getGroup()),
                        this::logException);
        compositeDisposable.add(subscription);
    }

    private void updateGroupInfo(Group group) {
        listController.setGroupUsers(group.getMembers());
        listController.setGroupName((group.getName()));

        // The counters come from differently named getters: the B2B user count is treated as
        // joined members, the team count as pending invitations and the user count as the
        // subscription total.
        int assignedMembers = group.getB2bUserCount();
        int pendingInvitations = group.getTeamCount();
        int totalAvailableCount = group.getUserCount();


        // The header stays hidden until the first group arrives.
        binding.groupInfoLayout.setVisibility(View.VISIBLE);

        binding.groupSubtitle.setText(getString(R.string.group_add_members_total_subscription, totalAvailableCount));
        binding.groupTitle.setText(getString(R.string.group_add_members_x_joined_x_pending, assignedMembers, pendingInvitations));
    }

    private void onAddClicked() {
        // Reads the team state at click time; every emission of this stream runs the limit check
        // and the add again.
        io.reactivex.disposables.Disposable subscribe = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(lceData -> addGroupMembers(lceData.getGroup()),
                        this::logException);
        compositeDisposable.add(subscribe);
    }

    private void addGroupMembers(Group group) {
        int joinedMembers = group.getB2bUserCount();
        int pendingMembers = group.getTeamCount();
        int totalSubscribed = group.getUserCount();

        // Example: 6 joined, 2 pending and 3 selected give 11.
        int totalAfterAdd = joinedMembers + pendingMembers + listController.getSelectedUserIds()
                .size();

        // With a total of 10, a sum of 11 shows the limit dialog and adds no one; with 2 selected
        // the sum is 10, equal to the limit, so the add goes ahead.
        if (totalAfterAdd > totalSubscribed) {
            InfoDialogFragment.Builder builder = new InfoDialogFragment.Builder();
            builder.setTitleRes(R.string.group_subscription_limit_reached);
            builder.setMessageRes(R.string.group_subscription_limit_info);
            builder.show(requireActivity());
            return;
        }

        List<String> userIds = listController.getSelectedUserIds();

        addUsers(userIds);
    }

    private void addUsers(List<String> ids) {
        // Sends the controller's selected ids; on success it shows a plural message and pops this
        // fragment, and failures are logged.
        io.reactivex.disposables.Disposable subscription = viewModel.fetchTeamsByIds(listController.getSelectedUserIds())
                .compose(retryTransformer())
                .subscribe(
                        serverResponse -> {
                            // getQuantityString picks the plural form from ids.size() and also
                            // uses it as the format argument, so 1 gives the singular text with 1.
                            showError(getResources().getQuantityString(R.plurals.group_x_users_added, ids.size(), ids.size()));
                            requireActivity()
                                    .getSupportFragmentManager()
                                    .popBackStack();
                        }, this::logException);
        compositeDisposable.add(subscription);
    }

    private void listenForSelectionChanges() {
        io.reactivex.disposables.Disposable subscription = listController
                .getSelectionChanges()
                .startWith(0)
                .subscribe(total -> {
                    // Zero or fewer selected restores the plain label; with 3 selected the button
                    // shows the counted label and the bar appears.
                    if (total <= 0) {
                        binding.add.setText(R.string.add);
                        binding.selectedLayout.setVisibility(View.GONE);
                    } else {
                        binding.add.setText(getString(R.string.str_add_x, total));
                        binding.selectedLayout.setVisibility(View.VISIBLE);
                    }
                }, Throwable::printStackTrace);
        compositeDisposable.add(subscription);
    }

    @Override
    public void onMemberSelected(String text) {
        searchUsers(text);
    }

    private void searchUsers(String idText) {
        // Null or empty text sends no request.
        if (TextUtils.isEmpty(idText)) return;

        io.reactivex.disposables.Disposable subscription = viewModel.fetchTeamMembers(idText)
                .compose(loadingTransformer())
                .subscribe(teamMembers -> listController.setSearchResults(teamMembers),
                        t -> {
                            t.printStackTrace();
                            // Search errors are printed and also reported to the user, not just
                            // logged.
                            showServerError();
                        });
        compositeDisposable.add(subscription);
    }

    @Override
    public void onDismissed() {
        io.reactivex.disposables.Disposable subscription = viewModel.observeTeamState()
                .compose(retryTransformer())
                .subscribe(lceData -> launchShareGroupFragment(lceData.getGroup()),
                        this::logException);
        compositeDisposable.add(subscription);
    }

    private void launchShareGroupFragment(Group group) {
        String code = group.getGroupCode();
        SpannableStringBuilder groupCodeBuilder = new SpannableStringBuilder(code);
        // The bold span covers the whole code; a null code or name would throw at length().
        groupCodeBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, code.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        String name = group.getName();
        SpannableStringBuilder groupNameBuilder = new SpannableStringBuilder(name);
        groupNameBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Formats the resource with the literal placeholders ^1 and ^2 so expandTemplate can
        // insert the styled builders; ordinary formatting would drop their spans.
        String b2bShareInfo = getString(R.string.b2b_share_info, "^1", "^2");
        CharSequence styledString = TextUtils.expandTemplate(b2bShareInfo, groupCodeBuilder, groupNameBuilder);

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the contents of R.id.frame and adds the change to the back stack, so Back
        // returns here.
        transaction.replace(R.id.frame, ShareTextFragment.Companion.newInstance(styledString));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Single shared factory; its private constructor stops other instances.
     */
    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores the name under DEST_NAME, the key onCreate reads.
         */
        public AddMembersFragment create(String name) {
            Bundle bundle = new Bundle();
            bundle.putString("DEST_NAME", name);

            AddMembersFragment fragment = new AddMembersFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Delegates to FACTORY so both entry points set the same arguments.
     */
    public static  AddMembersFragment newInstance(String name) {
        return FACTORY.create(name);
    }


}
