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
import androidx.fragment.app.u;
import androidx.lifecycle.g0;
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

/**
 * Member leaderboard of a single team in a challenge. The challenge id, team id and team name come
 * from the arguments written by newInstance.
 */
public class TeamLeaderboardFragment extends BaseFragment implements LeaderboardController.TeamLeaderboardCallback {

    private String challengeId;
    private WeightlossOngoingChallengeTeamLeaderboardBinding binding;
    private WeightLossViewModel viewModel;
    private Goal challenge;
    private long teamId;
    private String teamName;
    private LeaderboardController leaderboardController;

    /**
     * These keys must match the ones read back in L1.
     */
    public static TeamLeaderboardFragment newInstance(String uniqueId, long teamId, String teamName) {

        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", uniqueId);
        args.putLong("TEAM_ID", teamId);
        args.putString("TEAM_NAME", teamName);

        TeamLeaderboardFragment fragment = new TeamLeaderboardFragment();
        fragment.S2(args);

        return fragment;
    }

    private void setupBackButton() {
        setDebouncedClickListener(binding.iconImage, this::onBackClicked);
    }

    private void showTitle() {
        String title = l1(R.string.weight_loss_x_leaderboard, teamName);
        SpannableStringBuilder spanTitle = new SpannableStringBuilder(title);
        // Both spans start at 0 and cover the length of teamName, so the title resource must begin
        // with the team name.
        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTitle.setSpan(new RelativeSizeSpan(1.25f), 0, teamName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.setTitle(spanTitle);
    }

    private void renderChallenge() {
        binding.setExpanded(challenge.isClosed());

        showTitle();
        // loadLeaderboard reads challenge.getId(), so it runs only after the challenge has loaded.
        loadLeaderboard();
    }

    private void loadChallenge() {
        j.a.a0.c disposable = viewModel.getChallengeById(challengeId)
                .i(loadingTransformer())
                .Z(this::onChallengeLoaded, this::onChallengeError);

        disposables.c(disposable);
    }

    private void loadLeaderboard() {
        j.a.a0.c disposable = viewModel.fetchChallengeProgress(challenge.getId(), teamId)
                .i(loadingTransformer())
                .Z(this::onLeaderboardLoaded, this::onLeaderboardError);

        disposables.c(disposable);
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
        // A false status is a failure reported by the server; its message is shown instead of the
        // list.
        if (leaderboard.status) {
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
        K2().q().F0();
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        super.L1(savedInstanceState);

        viewModel = new g0(K2()).a(WeightLossViewModel.class);

        challengeId = P0().getString("UNIQUE_ID");
        teamId = P0().getLong("TEAM_ID");
        teamName = P0().getString("TEAM_NAME");

        // P1 takes this controller's adapter, so the controller has to exist by then.
        leaderboardController = new LeaderboardController(getSession().getUserId(),
                isUsingKgs(),
                this);
    }

    @Nullable
    @Override
    public View P1(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeightlossOngoingChallengeTeamLeaderboardBinding.inflate(inflater, container, false);

        setupBackButton();

        loadChallenge();

        binding.leaderboardList.setLayoutManager(new LinearLayoutManager(M2()));
        binding.leaderboardList.setAdapter(leaderboardController.getAdapter());
        binding.leaderboardList.h(new TeamLeaderboardDividerDecoration(M2()));

        return binding.p();
    }

    /**
     * Every row click opens the weight history screen, and the clicked row is not passed along.
     */
    @Override
    public void onItemClicked() {
        u transaction = K2().q().i();
        transaction.s(R.id.frame, new WeightHistoryFragment(), WeightHistoryFragment.class.getName());
        transaction.g(null);
        transaction.i();
    }
}
