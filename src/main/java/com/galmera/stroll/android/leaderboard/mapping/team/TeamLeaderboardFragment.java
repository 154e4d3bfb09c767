/*
 * Shows the per-member leaderboard of one team within a weight-loss challenge. The challenge id,
 * team id and team name arrive as fragment arguments. Loading runs in two steps: the challenge is
 * fetched by id, then its title is rendered, and only then is that team's progress fetched and
 * passed to the LeaderboardController, whose adapter backs the list. Both requests show a loading
 * indicator and are disposed through the base fragment's disposables. Tapping an item opens the
 * weight history screen.
 */
package com.galmera.stroll.android.leaderboard.mapping.team;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list.LeaderboardController;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list.TeamLeaderboardDividerDecoration;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.databinding.WeightlossOngoingChallengeTeamLeaderboardBinding;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;

public class TeamLeaderboardFragment extends BaseFragment implements LeaderboardController.TeamLeaderboardCallback {

    private String challengeId;
    private WeightlossOngoingChallengeTeamLeaderboardBinding binding;
    private WeightLossViewModel viewModel;
    /**
     * Set only after the first request succeeds; loadLeaderboard and onLeaderboardLoaded depend on
     * it.
     */
    private Goal challenge;
    private long teamId;
    private String teamName;
    private LeaderboardController leaderboardController;

    /**
     * These keys must match the ones read back in onCreate.
     */
    public static TeamLeaderboardFragment newInstance(String uniqueId, long teamId, String teamName) {

        // The bundle keys are plain literals shared with onCreate; renaming one on only one side
        // leaves that argument unset.
        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", uniqueId);
        args.putLong("TEAM_ID", teamId);
        args.putString("TEAM_NAME", teamName);

        TeamLeaderboardFragment fragment = new TeamLeaderboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void setupBackButton() {
        setDebouncedClickListener(binding.iconImage, this::onBackClicked);
    }

    private void showTitle() {
        String title = getString(R.string.weight_loss_x_leaderboard, teamName);
        SpannableStringBuilder spanTitle = new SpannableStringBuilder(title);
        // Both spans cover the first teamName.length() characters, so they emphasise the name only
        // when the formatted string begins with it. A null team name would fail here.
        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTitle.setSpan(new RelativeSizeSpan(1.25f), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.setTitle(spanTitle);
    }

    private void renderChallenge() {
        // A closed challenge starts the view expanded.
        binding.setExpanded(challenge.isClosed());

        showTitle();
        // Runs only after the challenge has loaded, because the progress request needs
        // challenge.getId().
        loadLeaderboard();
    }

    private void loadChallenge() {
        io.reactivex.disposables.Disposable disposable = viewModel.getChallengeById(challengeId)
                .compose(loadingTransformer())
                .subscribe(this::onChallengeLoaded, this::onChallengeError);

        disposables.add(disposable);
    }

    private void loadLeaderboard() {
        // Uses the id of the loaded challenge rather than the challengeId argument.
        io.reactivex.disposables.Disposable disposable = viewModel.fetchChallengeProgress(challenge.getId(), teamId)
                .compose(loadingTransformer())
                .subscribe(this::onLeaderboardLoaded, this::onLeaderboardError);

        disposables.add(disposable);
    }

    private void onChallengeLoaded(Goal challenge) {
        this.challenge = challenge;

        renderChallenge();
    }

    private void onChallengeError(Throwable t) {
        t.printStackTrace();

        showServerError2();
    }

    private void onLeaderboardLoaded(TeamChallengeMembersResponse leaderboard) {
        // A response with status false is shown as its server message, or as a default message
        // when that is missing, instead of being rendered.
        if (leaderboard.status) {
            // The challenge is passed before the leaderboard, so the controller has it when the
            // rows arrive.
            leaderboardController.setChallenge(challenge);
            leaderboardController.setLeaderboard(leaderboard);
        } else {
            showMessageOrDefault(leaderboard.message);
        }
    }

    private void onLeaderboardError(Throwable t) {
        t.printStackTrace();

        showServerError2();
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to the activity, so it is shared with the other challenge
        // screens in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);

        challengeId = getArguments().getString("UNIQUE_ID");
        teamId = getArguments().getLong("TEAM_ID");
        teamName = getArguments().getString("TEAM_NAME");

        // onCreateView takes this controller's adapter, so the controller has to exist by then.
        leaderboardController = new LeaderboardController(getSession().getUserId(),
                isUsingKgs(),
                this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeightlossOngoingChallengeTeamLeaderboardBinding.inflate(inflater, container, false);

        setupBackButton();

        loadChallenge();

        binding.leaderboardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The controller created in onCreate supplies the adapter, so rows passed to it later
        // appear in this list.
        binding.leaderboardList.setAdapter(leaderboardController.getAdapter());
        binding.leaderboardList.addItemDecoration(new TeamLeaderboardDividerDecoration(requireContext()));

        return binding.getRoot();
    }

    @Override
    public void onItemClicked() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the activity's frame container and adds the change to the back stack, so back
        // returns to this leaderboard.
        transaction.replace(R.id.frame, new WeightHistoryFragment(), WeightHistoryFragment.class.getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
