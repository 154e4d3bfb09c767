/*
 * Screen that tells the user whether they may join a group team, driven by one boolean stored
 * under "CAN_JOIN_GROUP". newInstance puts the flag in the arguments, onCreate reads it back, and
 * onCreateView uses it to show either the join buttons or a single okay view and to pick the
 * message. The group-code button swaps this screen for GroupCodeFragment, and the other two
 * buttons only pop the back stack.
 */
package com.galmera.stroll.android.team.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.TeamJoinGroupBinding;
import com.galmera.stroll.android.team.group.b2b.groupcode.GroupCodeFragment;

public class JoinGroupTeamFragment extends HistoryFragment {

    private TeamJoinGroupBinding binding;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.join_buttons)
    View joinButtons;

    @BindView(R.id.okay)
    View okay;

    /**
     * Stays false when no arguments were set, which shows the okay view and the "another group"
     * message.
     */
    private boolean canJoinGroup;

    // Event handlers

    private void onGroupCodeClick(View view) {
       showGroupCodeScreen();
    }

    private void onBackClick(View view) {
       popBackStack();
    }

    private void onCloseClick(View view) {
        popBackStack();
    }

    // Construction

    public static JoinGroupTeamFragment newInstance(boolean canJoinGroup) {

        Bundle args = new Bundle();
        args.putBoolean("CAN_JOIN_GROUP", canJoinGroup);

        JoinGroupTeamFragment fragment = new JoinGroupTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a user's current group: joining a group is offered only when there is none.
     */
    public static JoinGroupTeamFragment newInstance(com.galmera.stroll.android.team.model.TeamsResponse currentGroup) {
        // A null current group means the user has none, so joining is allowed; any non-null
        // response turns it off.
        return newInstance(currentGroup == null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getBoolean yields false when the key is absent.
            canJoinGroup = getArguments().getBoolean("CAN_JOIN_GROUP");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = TeamJoinGroupBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // The two views are mutually exclusive: for either flag value exactly one of them is
        // visible.
        joinButtons.setVisibility(canJoinGroup ? View.VISIBLE : View.GONE);
        okay.setVisibility(canJoinGroup ? View.GONE : View.VISIBLE);
        textView.setText(canJoinGroup ? R.string.team_joining_b2b_team : R.string.team_joining_another_group_team);

        // Only the negative button leads on to the group code screen; the positive and neutral
        // buttons both just go back.
        setDebouncedClickListener(binding.negativeButton, this::onGroupCodeClick);
        setDebouncedClickListener(binding.positiveButton, this::onBackClick);
        setDebouncedClickListener(binding.neutralButton, this::onCloseClick);

        return binding.getRoot();
    }

    void showGroupCodeScreen() {
        // The pop is queued before the replace transaction, so this screen leaves the back stack
        // first and Back from GroupCodeFragment does not return here.
        requireActivity().getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new GroupCodeFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
