/*
 * Shows a weight-loss challenge as floating balloons and, for target goals, a plane marking the
 * user's target weight. onCreateView starts loading the goal for the id from newInstance. When the
 * goal arrives, loading of the team list starts. When the list arrives, a BalloonLayoutCalculator
 * is built and turns the goal into balloons. Each load posts an updateBalloon pass, which for a
 * target goal rescales from the measured view heights, rebuilds the balloons and places the plane,
 * flying it at most once per day. Tapping a balloon opens a detail screen chosen by the goal's
 * type, and the first visit pushes the explanation screen.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.WeightLossBalloonsBinding;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.ui.OngoingChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardFragment;
import com.galmera.stroll.android.util.Utils;
import com.galmera.weightlossview.BalloonData;

import java.util.List;
import java.util.Locale;

public class BalloonFragment extends BaseFragment {

    /**
     * Comes from the "UNIQUE_ID" argument that newInstance sets; it selects the challenge to load
     * and is passed on to the detail screens.
     */
    private String uniqueId;
    private WeightLossBalloonsBinding binding;
    private WeightLossViewModel viewModel;

    /**
     * The loaded goal; its subtype decides the detail screen and whether the plane is shown.
     */
    private Goal balloonData;

    /**
     * Stays null until the team list has loaded, and updateBalloon returns early while it is null.
     */
    private BalloonLayoutCalculator balloonCalculator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping the view model to the activity shares one WeightLossViewModel with the other
        // fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        // Requires the arguments set by newInstance; a fragment created without them gets null
        // from getArguments().
        uniqueId = getArguments().getString("UNIQUE_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightLossBalloonsBinding.inflate(inflater, container, false);

        setupListeners();
        loadBalloonData();

        FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Balloon_View", null);

        return binding.getRoot();
    }

    private void setupListeners() {
        setDebouncedClickListener(binding.planeImage, this::onBackClicked);

        // The screen that opens depends only on the loaded goal's type, not on which balloon was
        // tapped.
        binding.weightLossView.setClickListener(this::showDetails);

        binding.weightLossView.setNameTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.segoeui_regular));
        binding.weightLossView.setBaloonTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.segoeui_semibold));
    }

    private void showDetails(BalloonData data) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

        BaseFragment fragment;

        // TargetGoal opens the ongoing challenge screen. Every other goal, and a null goal before
        // loading finishes, opens the leaderboard.
        if (balloonData instanceof TargetGoal) {
            fragment = OngoingChallengeFragment.newInstance(uniqueId);
        } else {
            fragment = LeaderboardFragment.newInstance(uniqueId);
        }

        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // Animates the plane at most once per value of the stored timestamp.
    private void maybeAnimateBalloon() {
        long lastShown = preferences.getLong("BALLOON_ANIM_LAST_SHOWN", 0L);
        // Uses the epoch day, so the plane flies on the first view of each local calendar day.
        // With a stored 19000 and a current 19001 it flies and stores 19001, and the next call
        // that day skips. The default 0 lets the first view ever fly.
        long now = org.threeten.bp.LocalDate.now().toEpochDay();

        // Positioning happens on every update, not only when the flight runs.
        positionBalloon();

        if (lastShown < now) {
            // Storing the day before flying stops the second scheduled update of the same load
            // from replaying the flight.
            preferences.putLong("BALLOON_ANIM_LAST_SHOWN", now);

            showWeightAndFly();
        }
    }

    private void scheduleBalloonUpdate() {
        // Posting defers the update to the view's message queue so the layout can first measure
        // the heights that updateScale needs.
        binding.planeView.post(this::updateBalloon);
    }

    private void updateBalloon() {
        if (balloonData instanceof TargetGoal) {
            if (balloonCalculator == null) {
                // The list load schedules another update once the calculator exists.
                return;
            }
            // With a root height of 1000 and a plane height of 200, the scale becomes 1 - 100 /
            // 1000 = 0.9.
            balloonCalculator.updateScale(binding.getRoot().getHeight(), binding.planeView.getHeight());
            // Rebuilt because the target-goal balloon's height depends on the scale just set.
            binding.weightLossView.setBalloons(balloonCalculator.buildBalloons(balloonData));

            maybeAnimateBalloon();

            binding.planeView.setVisibility(View.VISIBLE);
        } else {
            // Only target goals show the plane.
            binding.planeView.setVisibility(View.GONE);
        }
    }

    // Positions the plane within the computed weight range.
    private void positionBalloon() {
        // The casts rely on the caller: only updateBalloon's TargetGoal branch calls this, and
        // only after the calculator exists.
        Pair<Float, Float> valueRange = balloonCalculator.computeRange((TargetGoal) balloonData);

        binding.planeView.moveToValue(valueRange, ((TargetGoal) balloonData).getUserMilestone().getTarget());
    }

    private void loadBalloonData() {
        io.reactivex.disposables.Disposable subscription = viewModel
                .getChallengeById(uniqueId)
                .compose(loadingTransformer())
                .subscribe(this::onBalloonDataLoaded, this::onDataError);

        disposables.add(subscription);
    }

    private void onDataError(Throwable e) {
        e.printStackTrace();

        showServerError2();
    }

    private void onBalloonDataLoaded(Goal balloonData) {
        this.balloonData = balloonData;

        // The list is requested only after the goal arrives, so onBalloonListLoaded always has a
        // goal to build from.
        loadBalloonList();
        // This first pass returns early for a target goal because no calculator exists yet, and
        // for other goals it hides the plane.
        scheduleBalloonUpdate();
    }

    private void loadBalloonList() {
        io.reactivex.disposables.Disposable subscription = viewModel
                .getChallengeItems()
                .compose(loadingTransformer())
                .subscribe(this::onBalloonListLoaded, this::onListError);

        disposables.add(subscription);
    }

    private void onBalloonListLoaded(List records) {
        // A new calculator is built on each list load. The kilogram setting from isUsingKgs is
        // passed as inKms.
        balloonCalculator = new BalloonLayoutCalculator(getUserDetails().getUserId(), isUsingKgs());

        balloonCalculator.setRecords(records);

        // For a target goal the scale is still its default 0 here, so the posted update repeats
        // this build with the measured scale.
        binding.weightLossView.setBalloons(balloonCalculator.buildBalloons(balloonData));
        scheduleBalloonUpdate();
    }

    private void onListError(Throwable e) {
        e.printStackTrace();

        showServerError2();
    }

    private void showWeightAndFly() {
        // The target is converted with kgToLb when the user does not use kilograms. Locale.US with
        // %.1f gives one decimal with a dot, so 72.46 becomes "72.5", followed by the unit text.
        float weight = ((TargetGoal) balloonData).getUserMilestone().getTarget();
        if (!isUsingKgs()) {
            weight = Utils.kgToLb(weight);
        }
        String weightStr = String.format(Locale.US, "%.1f %s", weight, Utils.getWeightUnit(isUsingKgs()));
        binding.planeView.setWeight(weightStr);

        binding.planeView.startFlight();
    }

    private void showExplainIfNeeded() {
        // The flag is set by BalloonExplainFragment once it is shown.
        if (!preferences.getBoolean("BALLOON_EXPLAIN_SHOWN", false)) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Replacing the shared frame and adding to the back stack lets the explanation's
            // button return here.
            transaction.replace(R.id.frame, new BalloonExplainFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void onBackClicked(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public static BalloonFragment newInstance(String uniqueId) {
        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", uniqueId);

        BalloonFragment fragment = new BalloonFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checked each time the activity is created, so the explanation stays pending until it has
        // once been shown.
        showExplainIfNeeded();
    }
}
