/*
 * Shows the overall standings of a weight-loss challenge. The challenge is loaded by id, its title
 * and flags are set on the LeaderboardController, and then the challenge items (teams) are
 * fetched. LeaderboardItemMapper turns the challenge into rows, using those teams to find the
 * user's own team. For group challenges each row carries a team id, and tapping such a row opens
 * TeamLeaderboardFragment for that team.
 */
package com.galmera.stroll.android.leaderboard.ui;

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
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list.LeaderboardController;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list.LeaderboardDividerDecoration;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardItemMapper;
import com.galmera.stroll.android.leaderboard.mapping.team.TeamLeaderboardFragment;
import com.galmera.stroll.android.databinding.WeightLossResultLeaderboardBinding;

import java.util.List;

public class ChallengeLeaderboardFragment extends BaseFragment implements LeaderboardController.LeaderboardItemCallback {

    private String challengeId;
    private WeightLossResultLeaderboardBinding binding;
    private WeightLossViewModel viewModel;
    private Goal challenge;
    private LeaderboardController leaderboardController;

    public static ChallengeLeaderboardFragment newInstance(String uniqueId) {

        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", uniqueId);

        ChallengeLeaderboardFragment fragment = new ChallengeLeaderboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void setupBackButton() {
        setDebouncedClickListener(binding.backButton, this::onBackClicked);
    }

    private void showTitle() {
        // The title combines the challenge label with the count of other participants. The bold
        // and enlarged spans cover the first label.length() characters, assuming the label comes
        // first.
        String title = getString(R.string.weight_loss_x_vs_y_others, challenge.getLabel(), challenge.countOthers());
        SpannableStringBuilder spanTitle = new SpannableStringBuilder(title);
        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, challenge.getLabel().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTitle.setSpan(new RelativeSizeSpan(1.25f), 0, challenge.getLabel().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.setTitle(spanTitle);
    }

    private void renderChallenge() {
        showTitle();

        leaderboardController.setFinalResults(challenge.isClosed());
        // Only group challenges produce rows that carry a team id, so only they show arrows that
        // lead somewhere.
        leaderboardController.setShowItemArrows(challenge instanceof WeightedGoal);

        // Items are fetched only after the challenge is stored, because onItemsLoaded maps that
        // challenge.
        io.reactivex.disposables.Disposable disposable = viewModel.getChallengeItems()
                .compose(loadingTransformer())
                .subscribe(this::onItemsLoaded, this::onError);

        disposables.add(disposable);
    }

    private void loadLeaderboard() {
        io.reactivex.disposables.Disposable disposable = viewModel.getChallengeById(challengeId)
                .compose(loadingTransformer())
                .subscribe(this::onChallengeLoaded, this::onError);

        disposables.add(disposable);
    }

    private void onChallengeLoaded(Goal challenge) {
        this.challenge = challenge;

        renderChallenge();
    }

    /**
     * Both requests share this handler, so any failure shows the same generic server error.
     */
    private void onError(Throwable t) {
        t.printStackTrace();

        showServerError2();
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onItemsLoaded(List<Team> teams) {
        // A new mapper is built on each load. setMembers has to run before toItems, because
        // mapping a group goal reads the member list.
        LeaderboardItemMapper leaderboardItemMapper = new LeaderboardItemMapper(getSession().getUserId(), isUsingKgs());
        leaderboardItemMapper.setMembers(teams);

        leaderboardController.setLeaderboardItems(leaderboardItemMapper.toItems(challenge));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        challengeId = getArguments().getString("UNIQUE_ID");

        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);

        // Created in onCreate so that onCreateView can attach its adapter.
        leaderboardController = new LeaderboardController(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeightLossResultLeaderboardBinding.inflate(inflater, container, false);

        setupBackButton();

        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(leaderboardController.getAdapter());
        binding.list.addItemDecoration(new LeaderboardDividerDecoration(requireContext()));

        // Loading starts after the adapter is attached, so results always have a list to land in.
        loadLeaderboard();

        return binding.getRoot();
    }

    @Override
    public void onItemClicked(GoalConfig item) {
        // Only rows with a nonzero team id in the timestamp slot are clickable; rows without one
        // are ignored.
        if (item.getTimestamp() != 0) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // The row's code holds the team name, which becomes the title of the team screen.
            transaction.replace(R.id.frame, TeamLeaderboardFragment.newInstance(challengeId, item.getTimestamp(), item.getCode()));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
