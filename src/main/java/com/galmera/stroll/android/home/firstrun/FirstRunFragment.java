/*
 * Shows the first-run daily goal screen: it suggests a walking target from the past week's totals,
 * lets the user adjust it on a seek bar and sends the choice to the server through the presenter.
 * onCreate fetches the activity-scoped HomePresenter, onCreateView binds the views, and
 * onActivityCreated injects dependencies, reads the unit preference and subscribes to the week's
 * totals, whose result drives showTarget. A tap on the container saves the seek bar value and
 * calls requestGoal. On a successful reply, onGoalResult marks the step done, pops this fragment
 * and shows a tutorial overlay describing today's progress.
 */
package com.galmera.stroll.android.home.firstrun;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.FragmentFirstRunBinding;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.tutorial.TutorialOverlay;
import com.galmera.stroll.android.model.request.DistanceRequest;
import com.galmera.stroll.android.common.Schedulers;
import com.galmera.stroll.android.util.Constants;
import com.galmera.stroll.android.util.helper.DebugLog;

import java.text.DecimalFormat;
import java.util.List;

public class FirstRunFragment extends BaseFragment implements FirstRunView {

    @BindView(R.id.txt_goal)
    AppCompatTextView txtGoal;
    @BindView(R.id.txt_target)
    AppCompatTextView txtTarget;
    @BindView(R.id.sb_target)
    AppCompatSeekBar sbTarget;
    @BindView(R.id.fl_good)
    FrameLayout flGood;

    private FragmentFirstRunBinding binding;

    /**
     * Read from the is_in_kms preference in initServices; until then the screen assumes miles.
     */
    private boolean useKm = false;

    private HomePresenter viewModel;

    /**
     * Set by FirstRunFragmentInjector during inject, so it is null before onActivityCreated.
     */
    FirstRunPresenter presenter;


    /**
     * Chooses a default and a maximum in whole miles, converts them to whole kilometres when
     * needed, and fills the label, seek bar and goal text. For example, 2.0 walked gives target 3
     * and max 5, while an input of zero skips the branches and keeps 3 and 5.
     */
    private void showTarget(double calculatedKilometers){
        int target = 3, maxTarget = 5;
        int minTarget = 2;

        // The suggested maximum grows with the distance already walked; the target stays at 3 unless very little was walked
        if(calculatedKilometers !=0) {
                if(calculatedKilometers < 1.3){
                    target = 2;
                    maxTarget = 5;
                }else if(calculatedKilometers < 2.7){
                    target = 3;
                    maxTarget = 5;
                }else if(calculatedKilometers < 4.5){
                    target = 3;
                    maxTarget = 6;
                }else {
                    target = 3;
                    maxTarget = 8;
                }
        }

        // The int cast truncates, so 3 mi becomes 4 km and 5 mi becomes 8 km.
        if(useKm){
            target = (int) toKilometers(target);
            maxTarget = (int) toKilometers(maxTarget);
        }

        DebugLog.log("target-->" + target);
        DebugLog.log("maxTarget-->" + maxTarget);

        txtTarget.setText(target + (useKm ? " km" : " mi"));

        // The lower bound is 1 when showing miles and 2 when showing kilometres.
        setupSeekBar(!useKm ? 1 : minTarget, maxTarget, target);

        txtGoal.setText(buildGoalMessage(useKm, target));
    }

    private void showGuide(double calculatedKilometers) {
        TutorialOverlay overlay = TutorialOverlay.create(requireActivity());
        overlay.inflateContent(R.layout.guide_goal);
        overlay.setFitsSystemWindows(true);
        overlay.setOverlayColor(ContextCompat.getColor(requireContext(), R.color.guideBackground));
        overlay.setTextForId(R.id.txt_goal, buildProgressMessage(calculatedKilometers));
        overlay.setButtonClickListener(R.id.fl_great, (view) -> onGuideDismissed(overlay, view));
        overlay.highlight(R.id.today_distance_text)
                .highlight()
                .showOverlay(false);

    }

    /**
     * secondary is both the drawn secondary progress and the floor the listener enforces. Each
     * call replaces the previous listener.
     */
    private void setupSeekBar(final int secondary, int max, int target) {
        sbTarget.setMax(max);
        sbTarget.setProgress(target);
        sbTarget.setSecondaryProgress(secondary);
        sbTarget.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The secondary progress acts as the lowest selectable value
                if (i < secondary) {
                    // Snapping back fires onProgressChanged again with the floor value, which then
                    // takes the else branch and updates the label.
                    seekBar.setProgress(secondary);
                } else {
                    txtTarget.setText(String.valueOf(i) + (useKm ? " km" : " mi"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initServices() {
        DaggerFirstRunComponent.builder()
                .appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .module(new FirstRunModule(this))
                .build()
                .inject(this);

        // Read only after injection, which supplies the base fragment's dependencies.
        useKm = preferences.getBoolean("is_in_kms", false);

        // Loading runs on the IO scheduler and delivers on the main thread. The subscription is
        // added to disposables, and errors are only printed.
        io.reactivex.disposables.Disposable disposable = viewModel.getWeekActivities()
                .compose(Schedulers.ioToMainSingleTransformer())
                .subscribe((dailyTotals) -> this.onGoalsLoaded(dailyTotals), Throwable::printStackTrace);
        disposables.add(disposable);

    }

    /**
     * With target 3 this gives 6000 steps and 60 minutes. The step and minute factors are the same
     * whichever unit is shown.
     */
    private String buildGoalMessage(boolean inKms, int target){
        String message = "How about we select a goal of "
                + target
                + (inKms ? " kms " : " miles ")
                + " per day (about "
                + target * 2000
                + " steps)? That’s roughly "
                + target * 20
                + " minutes of walking with all your steps during the day included.";
        return message;
    }

    private String buildProgressMessage(double calculatedKilometers) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // The stored target is in whatever unit the seek bar showed when it was saved.
        int target = preferences.getInt("daily_target", 3);
        if (target == -1) target = 3; // A stored -1 falls back to the default daily target of 3

        // With no distance yet, a fixed string resource is shown instead of a remaining amount.
        if (calculatedKilometers == 0) {
            return getString(R.string.great_start_check_back_after_you_ve_walked_a_bit_let_s_reach_the_daily_goal_today);
        } else {
            // With target 3 and 1.25 walked, this shows 1.75 remaining. Steps multiply the
            // remainder by the per-km or per-mile constant and truncate to int.
            return "Great, you’re on your way to achieving your daily goal. Keep going, you’re "
                    + decimalFormat.format(target - calculatedKilometers) + (isUsingKms() ? " kms" : " miles") + " (about "
                    + (int) ((target - calculatedKilometers) * (isUsingKms() ? Constants.stepsPerKm : Constants.stepsPerMile))
                    + " steps) away!";
        }
    }

    /**
     * Adds up the calories field of every day and passes the sum through convertDistance before
     * choosing a target. An empty list gives 0, and so the default target.
     */
    private void onGoalsLoaded(List<DailyTotals> dailyTotalsList) {
        double total = 0;
        for (DailyTotals totals : dailyTotalsList) {
            total += totals.calories;
        }
        showTarget(convertDistance(total));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here so that injection and the data load come after view binding in onCreateView.
        initServices();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity's ViewModel store, so it is the same instance the activity's
        // other users get.
        viewModel = new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFirstRunBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Taps anywhere on the container, not on a dedicated button, submit the goal.
        setDebouncedClickListener(binding.containerLayout, this::onDoneClicked);
        return binding.getRoot();
    }

    private void onDoneClicked(final View view) {
        submitTarget();
    }

    /**
     * Saves the seek bar value locally first, then sends the distance in kilometres. Km values go
     * as they are; mile values are multiplied by 1.60934, so 3 mi is sent as about 4.83.
     */
    public void submitTarget() {
        preferences.putInt("daily_target", sbTarget.getProgress());

        presenter.requestGoal(
                getUserDetails().getAuthenticationToken(),
                getUserDetails().getUsername(),
                new DistanceRequest(useKm
                        ? String.valueOf(sbTarget.getProgress())
                        : String.valueOf(toKilometers(sbTarget.getProgress()))));
    }


    @Override
    public void onGoalResult(DailyTargetResponse response) {
        hideProgress();
        // hideProgress has already run, so a null reply just ends here with no message.
        if (response == null) return;
        if (response.isSuccess()) {
            preferences.putBoolean("goal_option_done", true);
            // Skips navigation when the fragment is no longer attached, since requireActivity
            // would throw.
            if(isAdded()){
                requireActivity().getSupportFragmentManager().popBackStack();
                // popBackStack is asynchronous, so the fragment is still attached and
                // requireActivity in showGuide still works.
                showGuide(getUserDetails().getTodayDistance());
            }
        } else {
            showMessage(getString(R.string.server_error));
        }
    }

    /**
     * Records that the tutorial was seen before closing the overlay.
     */
    private void onGuideDismissed(TutorialOverlay overlay, View view) {
        preferences.putBoolean("showcase_done", true);
        overlay.dismiss();
    }

    public double toKilometers(int distanceMiles) {
        return distanceMiles * 1.60934;
    }

}
