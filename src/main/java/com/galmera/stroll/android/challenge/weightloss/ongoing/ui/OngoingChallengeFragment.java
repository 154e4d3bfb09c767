/*
 * Shows a solo target challenge: onCreateView loads the challenge by the id in the arguments,
 * casts it to TargetGoal and fills the screen. showChallengeDetails takes the first item from
 * LeaderboardItemMapper for the status line and progress bar, shows the current milestone value
 * and the days elapsed, and then loads the home cards for the change since the start and the days
 * remaining. Any entry in the options menu deletes the challenge, and a successful delete pops the
 * whole back stack.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardItemMapper;
import com.galmera.stroll.android.databinding.WeightLossOngoingSoloBinding;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;
import com.galmera.stroll.android.util.Utils;

import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class OngoingChallengeFragment extends BaseFragment {

    // Extras
    private static final String UNIQUE_ID = "UNIQUE_ID";

    // Bindings
    private WeightLossOngoingSoloBinding binding;

    // Data
    private TargetGoal challenge;
    /**
     * Read from the arguments in onCreate and used only by loadChallenge.
     */
    private String uniqueId;

    // Utils
    private WeightLossViewModel viewModel;

    private void onHistoryClick(View v) {
        openHistory();
    }

    private void onMenuClick(View v) {
        showOptionsMenu();
    }

    /**
     * The id goes into the argument Bundle under UNIQUE_ID, and onCreate reads it back with the
     * same key.
     */
    public static OngoingChallengeFragment newInstance(String uniqueId) {
        Bundle args = new Bundle();
        args.putString(UNIQUE_ID, uniqueId);
        OngoingChallengeFragment fragment = new OngoingChallengeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Anchored to the secondary icon; every item in the inflated menu goes to onMenuItemSelected.
     */
    private void showOptionsMenu() {
        PopupMenu menu = new PopupMenu(requireContext(), binding.secondaryIcon);
        menu.inflate(R.menu.weightloss_ongoing_solo_journey_options);
        menu.setOnMenuItemClickListener(this::onMenuItemSelected);
        menu.show();
    }

    private void openHistory() {
        FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.frame, new WeightHistoryFragment(), WeightHistoryFragment.class.getName());
        tx.addToBackStack(null);
        tx.commit();
    }

    private void withdrawChallenge() {
        // Guards against the menu being used before the challenge has loaded.
        if (challenge == null) {
            return;
        }
        Disposable withdraw = viewModel.deleteChallenge(challenge.getId())
                .compose(loadingTransformer())
                .subscribe(this::onWithdrawResult, this::onError);
        disposables.add(withdraw);
    }

    private void setClickListeners() {
        setDebouncedClickListener(binding.primaryIcon, this::onBackClick);
        setDebouncedClickListener(binding.journeyLabel, this::onHistoryClick);
        setDebouncedClickListener(binding.secondaryIcon, this::onMenuClick);
    }

    /**
     * Builds the code, a space and the name, and styles only the name: green when isRequired() is
     * true, pink otherwise, and set in the semibold font. A null code or name becomes an empty
     * string.
     */
    private void showStatusText(GoalConfig config) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        String status = config.getCode();
        sb.append(status != null ? status : "");
        sb.append(" ");

        String statusText = config.getName();
        statusText = statusText != null ? statusText : "";
        int start = sb.length();
        sb.append(statusText);
        int end = sb.length();

        int color = Color.parseColor(config.isRequired() ? "#4ecf95" : "#ff668c");
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        Object span;
        // TypefaceSpan built from a Typeface needs API 28, so older devices fall back to plain
        // bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface font = getResources().getFont(R.font.segoeui_semibold);
            span = new TypefaceSpan(font);
        } else {
            span = new StyleSpan(Typeface.BOLD);
        }
        sb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.setStatusText(sb);
    }

    private void showWeightLoss() {
        // The milestone's current value is in kilograms, converted when pounds are chosen and
        // shown with one decimal.
        float weight = challenge.getMilestone().getCurrentValue();
        if (!isUsingKgs()) {
            weight = Utils.kgToLb(weight);
        }
        String progress = String.format(Locale.US, "%.1f " + Utils.getWeightUnit(isUsingKgs()), weight);
        // Counts whole days from the start date to now, truncated, so 2.9 days counts as 2.
        long daysLeft = ChronoUnit.DAYS.between(challenge.getStartDate(), LocalDateTime.now());
        binding.setTeamName(progress);
        binding.setGoal((int) daysLeft);
    }

    private void loadProgress() {
        Disposable cards = viewModel.getHomeCards().subscribe(this::showProgress, Throwable::printStackTrace);
        disposables.add(cards);
    }

    /**
     * The change since the start is the newest card's weight minus the milestone start value, both
     * in kilograms before conversion. For 68.0 against 70.0 it shows "-2.0" plus the unit, so a
     * loss reads as negative. The card list must not be empty.
     */
    private void showProgress(List<DailyWeight> homeCards) {
        DailyWeight day = homeCards.get(0);
        float startWeight = challenge.getMilestone().getStartValue();
        float since = day.weight - startWeight;
        if (!isUsingKgs()) {
            since = Utils.kgToLb(since);
        }
        String progress = String.format(Locale.US, "%.1f " + Utils.getWeightUnit(isUsingKgs()), since);
        // Counts whole days from now to the exclusive end; once the end has passed, the value is
        // negative.
        long days = ChronoUnit.DAYS.between(LocalDateTime.now(), challenge.getExclusiveEnd());
        binding.setProgress((int) days);
        binding.setJourneyTitle(progress);
    }

    /**
     * Uses only the first mapped item, so the mapper must yield at least one item for a
     * TargetGoal.
     */
    private void showChallengeDetails() {
        GoalConfig config = new LeaderboardItemMapper(getUserDetails().getUserId(), isUsingKgs())
                .toItems(challenge)
                .get(0);
        showStatusText(config);

        binding.progressBar.setProgress(config.getWeight());
        // The same weight value drives the progress bar, and a value of 1 or more turns on the
        // binding's solo mode flag.
        binding.setSoloMode(config.getWeight() >= 1);
        // ongoing is set only when the current milestone value is positive.
        binding.setOngoing(challenge.getMilestone().getCurrentValue() > 0);

        showWeightLoss();
        // The home-cards load starts only after the challenge is stored, because showProgress
        // reads it.
        loadProgress();
    }

    private void loadChallenge() {
        // This load has no loading transformer and its errors are only logged, so a failed load
        // leaves the screen unfilled with no message.
        Disposable challenge = viewModel.getChallengeById(uniqueId)
                .subscribe(this::onChallengeLoaded, Throwable::printStackTrace);
        disposables.add(challenge);
    }

    private void onChallengeLoaded(Goal challenge) {
        // Any Goal that is not a TargetGoal throws ClassCastException here.
        this.challenge = (TargetGoal) challenge;
        showChallengeDetails();
    }

    // region Events

    private boolean onMenuItemSelected(MenuItem item) {
        withdrawChallenge();
        return true;
    }

    private void onWithdrawResult(StatusResponse response) {
        if (response.status) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name it pops the entire back
            // stack.
            requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        } else {
            showMessageOrDefault(response.message);
        }
    }

    private void onError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void onBackClick(View v) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }


//endregion

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares the view model with other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        uniqueId = getArguments().getString(UNIQUE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightLossOngoingSoloBinding.inflate(inflater, container, false);

        setClickListeners();

        loadChallenge();

        return binding.getRoot();
    }
    // endregion
}
