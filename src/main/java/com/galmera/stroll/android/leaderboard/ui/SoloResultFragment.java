/*
 * Shows the result of a finished solo weight-loss journey. The challenge is loaded by id and cast
 * to a target goal. Its single leaderboard row decides whether the target was reached, from its
 * progress weight. The weight change, the journey length in days and a result headline are then
 * bound. bindProgress sets the binding flags before bindResult, which reads them.
 */
package com.galmera.stroll.android.leaderboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardItemMapper;
import com.galmera.stroll.android.databinding.WeightlossResultSoloJourneyBinding;
import com.galmera.stroll.android.util.Utils;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.temporal.ChronoUnit;

public class SoloResultFragment extends BaseFragment {

    private String challengeId;
    private WeightlossResultSoloJourneyBinding binding;
    private WeightLossViewModel viewModel;
    private TargetGoal challenge;

    public static SoloResultFragment newInstance(String uniqueId) {

        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", uniqueId);

        SoloResultFragment fragment = new SoloResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void setupBackButton() {
        setDebouncedClickListener(binding.image, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void loadChallenge() {
        io.reactivex.disposables.Disposable disposable = viewModel.getChallengeById(challengeId)
                .subscribe(this::onChallengeLoaded, Throwable::printStackTrace);

        disposables.add(disposable);
    }

    private void onChallengeLoaded(Goal challenge) {
        // A challenge of any type other than TargetGoal throws ClassCastException here.
        this.challenge = (TargetGoal)challenge;

        bindProgress();
    }

    private void showResultText(String changeText) {
        // Depends on the selected flag that bindProgress set before calling bindResult.
        if (binding.getSelected()) {
            binding.title.setText(getString(R.string.weight_loss_solo_journey_result_target_reached));
        } else if (challenge.getMilestone().getPercent() > 0) {
            binding.title.setText(getString(R.string.weight_loss_solo_journey_result_weight_gain));
        } else {
            binding.title.setText(getString(R.string.weight_loss_solo_journey_result_target_missed, changeText));
        }
    }

    private void bindResult() {
        float percent = challenge.getMilestone().getPercent();
        if (!isUsingKgs()) percent = Utils.kgToLb(percent);

        // Unlike the leaderboard rows, this shows one decimal place and no forced sign, for
        // example "-3.4 kg".
        String weightChange = String.format(Locale.US, "%.1f " + Utils.getWeightUnit(isUsingKgs()),
            percent
        );

        // Length of the journey in days
        long journey = ChronoUnit.DAYS.between(challenge.getStartDate(), challenge.getEndDate());

        binding.setLabel(weightChange);
        // Narrows the day count to int for the binding.
        binding.setPosition((int)journey);

        showResultText(weightChange);
    }

    private void bindProgress() {
        LeaderboardItemMapper leaderboardItemMapper = new LeaderboardItemMapper(getSession().getUserId(),
                isUsingKgs());

        // A target goal always maps to exactly one row, so index 0 is present.
        List<GoalConfig> items = leaderboardItemMapper.toItems(challenge);

        // Expanded only when the progress weight reached its clamp of 1, meaning the loss equalled
        // or passed the gap to the target. For example, weight 80, target 70 and change -10 gives
        // 10 / 10 = 1.
        binding.setExpanded(items.get(0).getWeight() == 1);
        binding.setSelected(challenge.getMilestone().getPercent() > 0);

        bindResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        challengeId = getArguments().getString("UNIQUE_ID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeightlossResultSoloJourneyBinding.inflate(inflater, container, false);

        setupBackButton();

        // The request starts once the binding exists, because its callback writes to the binding.
        loadChallenge();

        return binding.getRoot();
    }
}
