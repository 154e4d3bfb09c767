/*
 * Runs the home dashboard. It fills today's and this week's progress cards for distance and
 * calories, a weekday streak marker and a heart level icon, and opens detail screens when
 * challenges, goals or quick actions are tapped. Data arrives as RxJava streams from the
 * activity-scoped HomePresenter obtained in onCreate and from other activity-scoped view models,
 * and each subscription in this class is kept in disposables. onCreateView binds listeners and
 * starts the week streams only when is_new_login is false; onResume registers with EventBus and
 * starts the snapshot and metrics streams, and onPause unregisters. The tip view calls back into
 * the ChallengeCallback methods here to pick a screen by challenge type and state, and many
 * one-time prompts are gated by preference flags.
 */
package com.galmera.stroll.android.home;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.model.wrapper.EmptyHolder;
import com.galmera.stroll.android.challenge.activity.ongoing.tvt.TvtFragment;
import com.galmera.stroll.android.challenge.activity.upcoming.tvt.TeamVsTeamChallengeFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.fvf.OngoingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.multichallengeongoing.OngoingChallengeFragment;
import com.galmera.stroll.android.challenge.steps.result.multiresult.MultiChallengeResultFragment;
import com.galmera.stroll.android.challenge.steps.upcoming.participants.UpcomingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.BalloonFragment;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge.fvf.fragment.FvfActivityChallengeFragment;
import com.galmera.stroll.android.challenge.tvt.detail.TeamChallengeFragment;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.steps.fragment.StepsChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.leaderboard.ui.ChallengeLeaderboardFragment;
import com.galmera.stroll.android.leaderboard.ui.SoloResultFragment;
import com.galmera.stroll.android.weightupdate.dialog.WeightUpdateDialog;
import com.galmera.stroll.android.chat.unread.ChatUnreadViewModel;
import com.galmera.stroll.android.chat.view.ChatFragment;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.databinding.HomeFragmentBinding;
import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.challenges.ActiveChallengesResponse;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.home.email.EmailFragment;
import com.galmera.stroll.android.home.firstrun.FirstRunFragment;
import com.galmera.stroll.android.home.history.HistoryPagerFragment;
import com.galmera.stroll.android.home.prompt.FitCheckFragment;
import com.galmera.stroll.android.home.prompt.NudgeDialogFragment;
import com.galmera.stroll.android.home.prompt.SyncDialogChecker;
import com.galmera.stroll.android.home.prompt.TrackerInfoFragment;
import com.galmera.stroll.android.home.rating.RatingDialog;
import com.galmera.stroll.android.home.streak.StreakDialog;
import com.galmera.stroll.android.home.vidoeanimation.WinterSummerAnimationFragment;
import com.galmera.stroll.android.home.weightloss.WeightLossInfoFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.team.pickaside.PickASideFragment;
import com.galmera.stroll.android.team.victorymarkers.VictoryMarkerChangeDialog;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.team.TeamRepository;
import com.galmera.stroll.android.track.model.Segment;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.util.helper.ImageAnimator;
import com.galmera.stroll.android.util.helper.RateAppHelper;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import org.threeten.bp.LocalDate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements ChallengeListBuilder.ChallengeCallback {
    /**
     * The animation frames loaded through {@link com.galmera.stroll.android.util.helper.ImageAnimator} animator
     */
    private static final int[] animationFrames = {
            R.drawable.frame_1, R.drawable.frame_2,
            R.drawable.frame_3, R.drawable.frame_4,
            R.drawable.frame_5, R.drawable.frame_6,
            R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9, R.drawable.frame_10,
            R.drawable.frame_11, R.drawable.frame_12,
            R.drawable.frame_13, R.drawable.frame_14,
            R.drawable.frame_15, R.drawable.frame_16,
            R.drawable.frame_17, R.drawable.frame_18,
            R.drawable.frame_19, R.drawable.frame_20,
            R.drawable.frame_21, R.drawable.frame_22,
            R.drawable.frame_23, R.drawable.frame_24,
            R.drawable.frame_25, R.drawable.frame_26,
            R.drawable.frame_27, R.drawable.frame_28,
            R.drawable.frame_29, R.drawable.frame_30,
            R.drawable.frame_31, R.drawable.frame_32,
            R.drawable.frame_33, R.drawable.frame_34,
            R.drawable.frame_35, R.drawable.frame_36,
            R.drawable.frame_37, R.drawable.frame_38,
            R.drawable.frame_39, R.drawable.frame_40,
            R.drawable.frame_41, R.drawable.frame_42,
            R.drawable.frame_43, R.drawable.frame_44,
            R.drawable.frame_45, R.drawable.frame_46,
            R.drawable.frame_47, R.drawable.frame_48,
            R.drawable.frame_49, R.drawable.frame_50,
            R.drawable.frame_51, R.drawable.frame_52,
            R.drawable.frame_53, R.drawable.frame_54,
            R.drawable.frame_55, R.drawable.frame_56,
            R.drawable.frame_57, R.drawable.frame_58,
            R.drawable.frame_59, R.drawable.frame_60,
            R.drawable.frame_61, R.drawable.frame_62,
            R.drawable.frame_63, R.drawable.frame_64,
            R.drawable.frame_65, R.drawable.frame_66,
            R.drawable.frame_67, R.drawable.frame_68,
            R.drawable.frame_69, R.drawable.frame_70,
            R.drawable.frame_71, R.drawable.frame_72,
            R.drawable.frame_73, R.drawable.frame_74,
            R.drawable.frame_75, R.drawable.frame_76,
            R.drawable.frame_77, R.drawable.frame_78,
            R.drawable.frame_79, R.drawable.frame_80,
            R.drawable.frame_81, R.drawable.frame_82,
            R.drawable.frame_83, R.drawable.frame_84,
            R.drawable.frame_85, R.drawable.frame_86,
            R.drawable.frame_87, R.drawable.frame_88,
            R.drawable.frame_89, R.drawable.frame_90,
            R.drawable.frame_91, R.drawable.frame_92,
            R.drawable.frame_93, R.drawable.frame_94,
            R.drawable.frame_95, R.drawable.frame_96,
            R.drawable.frame_97, R.drawable.frame_98,
            R.drawable.frame_99, R.drawable.frame_100,
            R.drawable.frame_101, R.drawable.frame_102,
            R.drawable.frame_103, R.drawable.frame_104,
            R.drawable.frame_105, R.drawable.frame_106,
            R.drawable.frame_107, R.drawable.frame_108,
            R.drawable.frame_109, R.drawable.frame_110,
            R.drawable.frame_111, R.drawable.frame_112,
            R.drawable.frame_113, R.drawable.frame_114,
            R.drawable.frame_115, R.drawable.frame_116,
            R.drawable.frame_117, R.drawable.frame_118,
            R.drawable.frame_119, R.drawable.frame_120,
            R.drawable.frame_121, R.drawable.frame_122,
            R.drawable.frame_123, R.drawable.frame_124,
            R.drawable.frame_125, R.drawable.frame_126,
            R.drawable.frame_127, R.drawable.frame_128,
            R.drawable.frame_129, R.drawable.frame_130,
            R.drawable.frame_131, R.drawable.frame_132,
            R.drawable.frame_133, R.drawable.frame_134,
            R.drawable.frame_135, R.drawable.frame_136,
            R.drawable.frame_137, R.drawable.frame_138,
            R.drawable.frame_139, R.drawable.frame_140,
            R.drawable.frame_141, R.drawable.frame_142,
            R.drawable.frame_143
    };
    /**
     * Formats distances with at most two fraction digits and drops trailing zeros, so 3.456
     * becomes "3.46" and 2.0 becomes "2". The separator follows the default locale, unlike
     * updateTodayCalories, which pins Locale.US. It is static, so all instances share it.
     */
    private final static DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Set in onCreateView; every update method reads it, so none of them may run before inflation.
     */
    private HomeFragmentBinding binding;
    /**
     * This field and frameAnimator are created only in the frame branch of playAnimationIfNeeded
     * and stay null until then, which is why onStop and onDestroyView check for null.
     */
    private MediaPlayer mediaPlayer;
    private ImageAnimator frameAnimator;
    /**
     * Set in onCreate, which runs before onCreateView, so the streams started during view creation
     * already have it. Because it comes from the activity's ViewModelProvider, other fragments of
     * the same activity get the same instance.
     */
    private HomePresenter viewModel;

    /**
     * Swaps the today and weekly cards to their calorie versions. The streak row is hidden with
     * INVISIBLE, so it keeps its space in the layout. Each selection logs an analytics event and
     * may show the one-time activity dialog.
     */
    private void showActivityTab() {
        binding.todayDistance.setVisibility(View.GONE);
        binding.todayCalories.setVisibility(View.VISIBLE);

        binding.weeklySteps.setVisibility(View.GONE);
        binding.weeklyCalories.setVisibility(View.VISIBLE);

        binding.weekStreak.streakLayout.setVisibility(View.INVISIBLE);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("activity_tab", null);

        showActivityFirstRunDialog();
    }

    /**
     * When is_new_login is set, only the device token is registered and the view is returned with
     * no listeners, tabs, prompts or data streams. Otherwise listeners are bound before the
     * streams start, and the prompts and observers follow.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = HomeFragmentBinding.inflate(layoutInflater, viewGroup, false);

        setThemeBackground(binding.getRoot());
        hideKeyboard(requireActivity());

        pulseView(binding.header.pulseIcon);

        pulseView(binding.header.homeButton);
        binding.header.homeButton.setImageResource(R.drawable.ic_home_blue_btn);
        // Starts with the target marked as not met; updateTodayDistance sets the real state once
        // today's data arrives.
        binding.todayDistance.setDailyTargetMet(false);

        // The cast needs the host activity to be MainActivity; any other host throws
        // ClassCastException here and in the other casts of this class.
        if (preferences.getBoolean("is_new_login", false)) {
            ((MainActivity) requireActivity()).registerDeviceToken();
        } else {
            bindClickListeners();
            refreshHomeData();
            showRatingIfEligible();

            // Each prompt below has its own preference flag or checker stream, so several can be
            // added during the same view creation.
            showEmailPromptIfNeeded();
            showFirstRunIfNeeded();
            observeUserStatus();
            observeUserProfile();
            observeUserGoals();
            showWeightLossInfoIfNeeded();
            updatePremiumButton();
            // setupTabs needs tabs at positions 0 and 1 in the layout, since getTabAt returns null
            // for a position that does not exist.
            setupTabs();
            observeChatUnread();
        }
        return binding.getRoot();
    }

    /**
     * Order matters here. resetDayViews hides every day marker first, and observeStepsData then
     * shows only the marker chosen in updateTodayStreak. The map must hold the LocalDate.now()
     * entry and exactly seven entries, or the update methods throw.
     */
    private void updateAllViews(Map<LocalDate, DailyTotals> dataMap) {
        resetDayViews();
        updateHeartIcon();
        // A missing entry for today makes updateTodayDistance throw. In RxJava 2 a throw inside
        // the onNext handler disposes the subscription and calls onTodayDataError, so the week
        // stream is not received again and the later steps here are skipped.
        updateTodayDistance(dataMap.get(LocalDate.now()));
        updateWeeklySteps(dataMap);
        // Subscribes anew on every call, so each emission of the week map adds one more daily
        // target subscription to disposables.
        observeStepsData();
        // Runs after the views are filled; saveThemeId also reapplies the background from the
        // saved theme.
        saveThemeId();

    }

    /**
     * Shows the server error only when isLegacyTheme() is false, but always prints the stack
     * trace.
     */
    private void onTodayDataError(Throwable throwable) {
        if (!isLegacyTheme()) {
            showServerError2();
        }
        throwable.printStackTrace();
    }

    /**
     * NONE means no card. Any other type is added over R.id.frame with add rather than replace, so
     * the home content stays underneath and a back press removes only the card.
     */
    private void showChallengeFragment(WeightUpdateDialog.DialogType dialogType) {
        if (dialogType != WeightUpdateDialog.DialogType.NONE) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, WeightUpdateDialog.newInstance(dialogType));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void observeStepsData() {
        // The emitted value is cast to int before updateTodayStreak. Errors are only printed,
        // which leaves the markers as resetDayViews left them.
        Disposable disposable = viewModel.observeDailyTarget().subscribe(
                streaks -> updateTodayStreak((int) streaks),
                Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * Marks the single weekday picked by LocalDate.now().getDayOfWeek(). A value of 0 returns early
     * and leaves every marker hidden by resetDayViews. The count label appears only from 3 days up,
     * which matches the point where getStreakDrawable switches to the full icon.
     */
    private void updateTodayStreak(int daysCompleted) {
        if (daysCompleted == 0)
            return;
        switch (LocalDate.now().getDayOfWeek()) {
            case MONDAY:
                binding.weekStreak.mondayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.mondayIcon.setImageResource(getStreakDrawable(daysCompleted));
                // Example: 4 days shows the full icon and the label "4". 2 days shows the two-day
                // icon and hides the label, though its text is still set to "2".
                binding.weekStreak.mondayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.mondayCount.setText(String.valueOf(daysCompleted));
                break;
            case TUESDAY:
                binding.weekStreak.tuesdayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.tuesdayIcon.setImageResource(getStreakDrawable(daysCompleted));
                binding.weekStreak.tuesdayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.tuesdayCount.setText(String.valueOf(daysCompleted));
                break;
            case WEDNESDAY:
                binding.weekStreak.wednesdayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.wednesdayIcon.setImageResource(getStreakDrawable(daysCompleted));
                binding.weekStreak.wednesdayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.wednesdayCount.setText(String.valueOf(daysCompleted));
                break;
            case THURSDAY:
                binding.weekStreak.thursdayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.thursdayIcon.setImageResource(getStreakDrawable(daysCompleted));
                binding.weekStreak.thursdayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.thursdayCount.setText(String.valueOf(daysCompleted));
                break;
            case FRIDAY:
                binding.weekStreak.fridayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.fridayIcon.setImageResource(getStreakDrawable(daysCompleted));

                binding.weekStreak.fridayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.fridayCount.setText(String.valueOf(daysCompleted));
                break;
            case SATURDAY:
                binding.weekStreak.saturdayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.saturdayIcon.setImageResource(getStreakDrawable(daysCompleted));
                binding.weekStreak.saturdayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.saturdayCount.setText(String.valueOf(daysCompleted));
                break;
            case SUNDAY:
                binding.weekStreak.sundayIcon.setVisibility(View.VISIBLE);
                binding.weekStreak.sundayIcon.setImageResource(getStreakDrawable(daysCompleted));
                binding.weekStreak.sundayCount.setVisibility((daysCompleted >= 3) ? View.VISIBLE : View.GONE);
                binding.weekStreak.sundayCount.setText(String.valueOf(daysCompleted));
                break;
        }
    }

    /**
     * Handles errors from the calorie week stream, including exceptions thrown inside
     * updateWeeklyAll, with the same theme rule as onTodayDataError.
     */
    private void onWeekDataError(Throwable throwable) {
        if (!isLegacyTheme()) {
            showServerError2();
        }
        throwable.printStackTrace();
    }

    /**
     * Does nothing when the result holds no value. A value is cast to ActiveChallengesResponse,
     * and this fragment is passed as the callback, so taps in the tip view come back to the
     * ChallengeCallback methods below.
     */
    private void showTipData(Result data) {
        if (data.getValue() != null) {
            binding.tipView.setChallenges(isPremium(), getUserDetails().getUserId(), viewModel.getMyTeamIds(),
                    (ActiveChallengesResponse) data.getValue(), this);
        }
    }

    /**
     * Throws when the data is null or its date does not pass the LocalDate.now().isEqual check.
     * Example: 250 calories against the default target of 200 gives progress 1.25, so the target
     * counts as met. Exactly 200 gives 1.0, which is not met because the test is strictly greater.
     */
    private void updateTodayCalories(DailyCalories data) {
        if (data == null || !LocalDate.now().isEqual(data.getDate())) {
            throw new IllegalStateException("Attempted to update today view with invalid data");
        }
        double calories = data.getCalories();
        // Rounds to whole calories with Locale.US, so 249.6 shows as "250" whatever the device
        // locale.
        binding.todayCalories.setTodayCalories(String.format(Locale.US, "%.0f", data.getCalories()));

        // The division is done in double, so a stored target of 0 gives Infinity or NaN rather
        // than an exception.
        double dayProgress = calories / preferences.getInt("daily_calorie_target", 200);
        binding.todayCalories.setProgress((float) dayProgress);
        binding.todayCalories.setDailyTargetMet(dayProgress > 1.0);
    }

    /**
     * Throws on null data or a date that fails the LocalDate.now().isEqual check. In miles mode the
     * distance is converted before formatting and before the progress division, so the target is
     * compared in the user's unit.
     */
    private void updateTodayDistance(DailyTotals data) {
        if (data == null || !LocalDate.now().isEqual(data.date)) {
            throw new IllegalStateException("Attempted to update today view with invalid data");
        }
        // Reads the calories field of DailyTotals as the distance value, and converts it only in
        // miles mode.
        double distance = isUsingKms() ? data.calories : convertDistance(data.calories);
        String distanceString = decimalFormat.format(distance);
        binding.todayDistance.setTodayDistance(getString(isUsingKms() ? R.string.home_x_km : R.string.home_x_mi, distanceString));
        binding.todayDistance.setTodaySteps(String.valueOf(data.steps));
        // A stored -1 falls back to the default 3. Example: 4.5 against 3 gives 1.5, so the target
        // is met and the animation check runs; 2.4 gives 0.8, and nothing plays.
        int dailyTarget = preferences.getInt("daily_target", 3);
        if (dailyTarget == -1) {
            dailyTarget = 3;
        }
        double dayProgress = distance / dailyTarget;
        // Unlike the weekly bars, this progress is not clamped, so values above 1 reach
        // setProgress.
        binding.todayDistance.setProgress((float) dayProgress);
        binding.todayDistance.setDailyTargetMet(dayProgress > 1.0);
        if (dayProgress > 1.0) {
            playAnimationIfNeeded();
        }
    }

    /**
     * Handles each snapshot from loadHomeSnapshot: victory markers first, then the premium card
     * check. A null teamVictoryMarkers list would throw in showDailyBadges, because isEmpty is
     * called on it.
     */
    private void onStepsUpdate(DashboardResponse dataMap) {
        showDailyBadges(dataMap.teamVictoryMarkers);
        showBalloonIfNeeded();
    }

    /**
     * Requires exactly seven entries, one per bar, and throws otherwise, which ends the distance
     * week subscription through its error handler.
     */
    private void updateWeeklySteps(Map<LocalDate, DailyTotals> dataMap) {
        if (dataMap.size() != 7) {
            throw new IllegalStateException("Tried to update weekly days with invalid data set");
        }
        // Uses the same -1 fallback as updateTodayDistance. The final copy exists so that the
        // lambda can capture it.
        int dailyTarget = preferences.getInt("daily_target", 3);
        if (dailyTarget == -1) {
            dailyTarget = 3;
        }
        final int finalDailyTarget = dailyTarget;
        final Map<LocalDate, Float> progress = new HashMap<>();
        com.annimon.stream.Stream.of(dataMap.entrySet()).forEach(value -> computeWeeklyProgress(progress, finalDailyTarget, value));
        binding.weeklySteps.setProgress(progress);
    }

    /**
     * Works like updateWeeklySteps, but the calorie target has no -1 fallback and no unit
     * conversion. Example: 150 against 200 gives 0.75; 260 gives 1.3, which is clamped to 1.
     */
    private void updateWeeklyCalories(Map<LocalDate, DailyCalories> dataMap) {
        if (dataMap.size() != 7) {
            throw new IllegalStateException("Tried to update weekly days with invalid data set");
        }
        int dailyTarget = preferences.getInt("daily_calorie_target", 200);
        final Map<LocalDate, Float> progress = new HashMap<>();
        com.annimon.stream.Stream.of(dataMap.entrySet()).forEach(value -> {
            double stepCount = value.getValue().getCalories();
            float dayProgress = (float) (stepCount / dailyTarget);

            progress.put(value.getKey(), Math.max(0f, Math.min(dayProgress, 1f)));
        });
        binding.weeklyCalories.setProgress(progress);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the label.
     */
    private void setHeaderMessage(String message) {
        binding.header.headerMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.header.headerMessage.setText(message);
    }

    /**
     * Errors from the snapshot stream, including exceptions thrown in onStepsUpdate, follow the
     * same theme rule as onTodayDataError.
     */
    private void onTipError(Throwable error) {
        if (!isLegacyTheme()) {
            showServerError2();
        }
        error.printStackTrace();
    }

    /**
     * Collections.disjoint is false when the challenge's team list shares any element with the
     * active teams. Only then are the teams filtered for this user, and more than one match opens
     * PickASideFragment first. With one match, or with no overlap at all, the detail screen opens
     * directly.
     */
    private void handleChallengeClick(TeamChallenge challenge, TeamRepository teamLoader, TeamsResponse list) {
        if (!Collections.disjoint(challenge.getTeamsByScore(), list.teams)) {
            String userId = getUserDetails().getUserId();
            List<Team> participants = teamLoader.filterTeams(challenge, Team.fromTeamDataList(list.teams), userId);
            if (participants.size() > 1) {
                showPickASide(participants);
                return;
            }
        }
        showChallengeDetail(challenge);
    }

    /**
     * Stores one clamped entry per day. Like updateTodayDistance, it reads the calories field as
     * distance and converts it in miles mode before dividing. Example: 4.5 against a target of 3
     * gives 1.5, which is stored as 1; a negative value is stored as 0.
     */
    private void computeWeeklyProgress(Map<LocalDate, Float> progress, int finalDailyTarget, Map.Entry<LocalDate, DailyTotals> value) {
        float stepCount = (float) value.getValue().calories;
        float distance = isUsingKms() ? stepCount : (float) convertDistance(stepCount);
        float dayProgress = distance / finalDailyTarget;
        progress.put(value.getKey(), Math.max(0f, Math.min(dayProgress, 1f)));
    }

    /**
     * Ignores the throwable and shows the server error whatever the theme.
     */
    private void onChallengeError(Throwable error) {
        showServerError2();
    }

    /**
     * Closed matches open the result screen and all others the ongoing screen. The fragment
     * replaces R.id.frame and goes on the back stack, so back returns home.
     */
    private void showOngoingChallenge(TeamMatch match) {
        BaseFragment detailFragment = match.isClosed()
                ? MultiChallengeResultFragment.newInstance(match)
                : OngoingChallengeFragment.newInstance(match);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, detailFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Same decision as handleChallengeClick, but the overlap uses the participant ids and the
     * filtering uses filterTeamsOf.
     */
    private void handleMultiChallenge(TeamMatch challenge, TeamRepository teamLoader, TeamsResponse list) {
        if (!Collections.disjoint(challenge.getParticipantIds(), list.teams)) {
            String userId = getUserDetails().getUserId();
            List<Team> participants = teamLoader.filterTeamsOf(challenge, Team.fromTeamDataList(list.teams), userId);
            if (participants.size() > 1) {
                showPickASide(participants);
                return;
            }
        }
        showOngoingChallenge(challenge);
    }

    /**
     * Only the CLOSED state opens TeamChallengeFragment; every other state opens TvtFragment.
     */
    private void showChallengeDetail(TeamChallenge matchId) {
        BaseFragment detailFragment = matchId.getState() == ChallengeState.CLOSED
                ? TeamChallengeFragment.factory.newInstance(matchId)
                : TvtFragment.Companion.newInstance(matchId);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, detailFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Uses the activity-scoped ChatUnreadViewModel. Each emitted message sets or hides the header
     * label, and errors go to logError.
     */
    private void observeChatUnread() {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        Disposable disposable = provider.get(ChatUnreadViewModel.class).observeMessage().subscribe(
                this::setHeaderMessage,
                this::logError);
        disposables.add(disposable);
    }

    /**
     * Same as onChallengeError, for the team match path.
     */
    private void onMultiChallengeError(Throwable e) {
        showServerError2();
    }


    /**
     * Opens the history pager with argument 2. The calorie cards use this path, while the step
     * cards use argument 0 through showStepsHistory.
     */
    private void showHistoryFragment() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, HistoryPagerFragment.factory.newInstance(2));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Runs when the sound finishes, so the frame loop ends with the audio and not on its own. Only
     * the view swap back to the content is guarded by isAdded(). The animator is reset and stopped
     * regardless.
     */
    private void onAnimationCompleted(MediaPlayer mediaPlayer) {
        frameAnimator.reset();
        frameAnimator.stop();
        if (isAdded()) {
            binding.animationLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes by view id, and both leaderboard ids open TeamHubFragment. An id not listed does
     * nothing. These screens open through MainActivity.showFragment rather than a transaction on
     * R.id.frame.
     */
    private void onQuickActionClick(View view) {
        switch (view.getId()) {
            case R.id.fl_chat:
                ((MainActivity) requireActivity()).showFragment(new ChatFragment(), false, false);
                break;
            case R.id.img_leaderBoard:
            case R.id.fl_leaderBoard:
                ((MainActivity) requireActivity()).showFragment(new TeamHubFragment(), false, false);
                break;
            case R.id.fl_market:
                ((MainActivity) requireActivity()).showFragment(new MarketFragment(), false, false);
                break;
        }
    }

    /**
     * Closed solo challenges open FvfActivityChallengeFragment and other states open the ongoing
     * fragment. That fragment is named in full because a different OngoingChallengeFragment is
     * already imported.
     */
    private void showFvfChallenge(SoloChallenge solo) {
        BaseFragment detailFragment = solo.getState() == ChallengeState.CLOSED
                ? FvfActivityChallengeFragment.Companion.newInstance(solo.getUniqueId())
                : com.galmera.stroll.android.challenge.activity.ongoing.fvf.OngoingChallengeFragment.Factory.newInstance(solo.getUniqueId());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, detailFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void onHealthClick(View view) {
        openHealthLevelFragment();
    }

    /**
     * Closed duels open StepsChallengeFragment and others the ongoing duel screen, both keyed by
     * getUniqueId.
     */
    private void showStepsChallenge(Duel duel) {
        BaseFragment detailFragment = duel.getState() == ChallengeState.CLOSED
                ? StepsChallengeFragment.Companion.newInstance(duel.getUniqueId())
                : OngoingFvfChallengeFragment.Factory.newInstance(duel.getUniqueId());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, detailFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Double.parseDouble throws NumberFormatException on a non-numeric string; the default "0"
     * parses. The value is passed unconverted, together with the unit flag, whereas
     * updateHeartIcon converts it for miles.
     */
    private void openHealthLevelFragment() {
        double km = Double.parseDouble(preferences.getString("total_per_days_kms", "0"));
        HealthLevelFragment fragment = new HealthLevelFragment();
        fragment.setUsingKms(isUsingKms());
        fragment.setTotalDistance(km);
        ((MainActivity) requireActivity()).showFragment(fragment, true, true);
    }

    private void onHistoryClick(View view) {
        showStepsHistory();
    }

    /**
     * Same transaction as showHistoryFragment, but with argument 0.
     */
    private void showStepsHistory() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, HistoryPagerFragment.factory.newInstance(0));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Closes the tip view first. A TeamMatch needs the active teams before it can open, so it goes
     * through loadMultiChallengeData, and a Duel opens at once. Any other Match type only closes
     * the tip view.
     */
    @Override
    public void openChallenge(Match match) {
        binding.tipView.close();
        if (match instanceof TeamMatch) {
            loadMultiChallengeData((TeamMatch) match);
        } else if (match instanceof Duel) {
            showStepsChallenge((Duel) match);
        }
    }

    /**
     * Reverses showActivityTab and makes the streak row visible again; no first-run dialog is
     * shown for this tab.
     */
    private void showStepsTab() {
        binding.todayDistance.setVisibility(View.VISIBLE);
        binding.todayCalories.setVisibility(View.GONE);
        binding.weeklySteps.setVisibility(View.VISIBLE);
        binding.weeklyCalories.setVisibility(View.GONE);
        binding.weekStreak.streakLayout.setVisibility(View.VISIBLE);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("steps_tab", null);
    }

    private void onStreakTapOne(View view) {
        checkStreakAndShow();
    }

    /**
     * Fetches active teams from the activity-scoped TeamRepository through loadingTransformer,
     * then decides in handleChallengeClick. The repository is passed along so that it can filter
     * the teams, and a failure shows the server error.
     */
    private void loadChallengeData(final TeamChallenge challenge) {
        TeamRepository provider = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        Disposable disposable = provider.observeActive().compose(loadingTransformer()).subscribe(
                list -> handleChallengeClick(challenge, provider, list),
                error -> onChallengeError(error));
        disposables.add(disposable);
    }

    /**
     * The same flow as loadChallengeData, for team matches, ending in handleMultiChallenge.
     */
    private void loadMultiChallengeData(final TeamMatch id) {
        TeamRepository provider = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
        Disposable disposable = provider.observeActive().compose(loadingTransformer()).subscribe(
                list -> handleMultiChallenge(id, provider, list),
                error -> onMultiChallengeError(error));
        disposables.add(disposable);
    }

    private void onStreakTapTwo(View view) {
        checkStreakAndShow();
    }

    /**
     * Asks the RateAppHelper singleton, then shows the dialog tagged with its simple class name.
     */
    private void showRatingIfEligible() {
        if (RateAppHelper.getInstance().shouldShowRate()) {
            new RatingDialog().show(requireActivity().getSupportFragmentManager(), RatingDialog.class.getSimpleName());
        }
    }

    private void showWinterSummerAnimation() {
        replaceFragment(R.id.frame, new WinterSummerAnimationFragment(), true, true, null);
    }

    /**
     * A finished TargetGoal opens SoloResultFragment, other finished goals open
     * ChallengeLeaderboardFragment, and unfinished goals open BalloonFragment. Each branch begins
     * its own transaction, and the shared tail replaces R.id.frame and adds to the back stack.
     */
    @Override
    public void openWeight(Goal goal) {
        binding.tipView.close();
        BaseFragment detail;
        FragmentTransaction transaction;
        if (goal.isFinished()) {
            if (goal instanceof TargetGoal) {
                transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                detail = SoloResultFragment.newInstance(goal.getUniqueId());
            } else {
                transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                detail = ChallengeLeaderboardFragment.newInstance(goal.getUniqueId());
            }
        } else {
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            detail = BalloonFragment.newInstance(goal.getUniqueId());
        }
        transaction.replace(R.id.frame, detail);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Has no body, so nothing opens for a plan request.
     */
    @Override
    public void openWeightRequest(Plan goal) {
    }

    /**
     * Has no body, so nothing opens for a match request.
     */
    @Override
    public void openChallengeRequest(Match match) {

    }

    /**
     * In the REQUEST state the upcoming screen opens by id, for team or solo. In any other state,
     * team challenges go through loadChallengeData, which may ask the user to pick a side, and
     * solo challenges go straight to showFvfChallenge. Entities of neither type only close the tip
     * view.
     */
    @Override
    public void openActivity(ChallengeEntity activity) {
        binding.tipView.close();
        if (activity.getState() == ChallengeState.REQUEST) {
            if (activity instanceof TeamChallenge) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                BaseFragment detail = TeamVsTeamChallengeFragment.newInstance(activity.getUniqueId());
                transaction.replace(R.id.frame, detail);
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (activity instanceof SoloChallenge) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                BaseFragment detail = UpcomingFvfChallengeFragment.Factory.newInstance(activity.getUniqueId());
                transaction.replace(R.id.frame, detail);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else {
            if (activity instanceof TeamChallenge) {
                loadChallengeData((TeamChallenge) activity);
            } else if (activity instanceof SoloChallenge) {
                showFvfChallenge((SoloChallenge) activity);
            }
        }

    }

    private void onHistoryTapOne(View view) {
        showHistoryFragment();
    }

    private void onHistoryTapTwo(View view) {
        showHistoryFragment();
    }

    /**
     * The timestamp is stored in both branches, so the premium theme-0 video and the frame
     * animation share one gate. frameAnimator and mediaPlayer are always created together here,
     * which onStop relies on.
     */
    private void playAnimationIfNeeded() {
        long lastSeenDate = preferences.getLong("ANIMATION_LAST_PLAYED", 0L);
        // The stored value is an epoch day, and the default 0 lies before any current date, so the
        // first met target on a fresh install plays. Comparing calendar dates limits playback to
        // once per day.
        if (LocalDate.ofEpochDay(lastSeenDate).isBefore(LocalDate.now())) {
            if (isPremium() && preferences.getInt("theme_id", 2) == 0) {
                showWinterSummerAnimation();
            } else {
                binding.animationLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);

                frameAnimator = ImageAnimator.with(binding.animationImage);
                frameAnimator.setFrames(animationFrames, 42);
                frameAnimator.start();

                // The completion listener, not the frame count, ends the animation through
                // onAnimationCompleted. MediaPlayer.create returns null when it fails, and start
                // would then throw.
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.animation);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(this::onAnimationCompleted);
            }

            preferences.putLong("ANIMATION_LAST_PLAYED", LocalDate.now().toEpochDay());
        }
    }

    /**
     * Clears the step bars and hides all seven icon and count pairs, so a day marked earlier does
     * not linger when the week map emits again.
     */
    private void resetDayViews() {
        binding.weeklySteps.clear();
        hideDayViews(binding.weekStreak.mondayIcon, binding.weekStreak.mondayCount);
        hideDayViews(binding.weekStreak.tuesdayIcon, binding.weekStreak.tuesdayCount);
        hideDayViews(binding.weekStreak.wednesdayIcon, binding.weekStreak.wednesdayCount);
        hideDayViews(binding.weekStreak.thursdayIcon, binding.weekStreak.thursdayCount);
        hideDayViews(binding.weekStreak.fridayIcon, binding.weekStreak.fridayCount);
        hideDayViews(binding.weekStreak.saturdayIcon, binding.weekStreak.saturdayCount);
        hideDayViews(binding.weekStreak.sundayIcon, binding.weekStreak.sundayCount);
    }

    private void onStepsHeaderClick(View view) {
        showStepsHistory();
    }

    /**
     * INVISIBLE rather than GONE keeps each weekday slot's space in the row.
     */
    private void hideDayViews(ImageView day, TextView dayText) {
        day.setVisibility(View.INVISIBLE);
        dayText.setVisibility(View.INVISIBLE);
    }

    /**
     * The seven weekday icons all lead to the same streak dialog through separate handlers. The
     * step cards open history with argument 0 and the calorie cards with argument 2.
     */
    private void bindClickListeners() {
        setClickListener(binding.header.chatButton, this::onQuickActionClick);
        setClickListener(binding.header.leaderboardButton, this::onQuickActionClick);
        setClickListener(binding.header.marketButton, this::onQuickActionClick);
        setClickListener(binding.healthLevelImage, this::onHealthClick);
        setClickListener(binding.weeklySteps, this::onHistoryClick);
        setClickListener(binding.weeklyCalories, this::onHistoryTapOne);
        setClickListener(binding.todayCalories, this::onHistoryTapTwo);
        setClickListener(binding.todayDistance, this::onStepsHeaderClick);
        setClickListener(binding.weekStreak.mondayIcon, this::onStreakTapThree);
        setClickListener(binding.weekStreak.tuesdayIcon, this::onStreakTapFour);
        setClickListener(binding.weekStreak.wednesdayIcon, this::onStreakTapFive);
        setClickListener(binding.weekStreak.thursdayIcon, this::onStreakTapSix);
        setClickListener(binding.weekStreak.fridayIcon, this::onStreakTapSeven);
        setClickListener(binding.weekStreak.saturdayIcon, this::onStreakTapOne);
        setClickListener(binding.weekStreak.sundayIcon, this::onStreakTapTwo);
    }

    private void onStreakTapThree(View view) {
        checkStreakAndShow();
    }

    /**
     * Hides the icon below the lowest threshold. The thresholds are 2, 5, 8 and 11 in km and 1, 3,
     * 5 and 7 in miles. Example: 6.5 km shows the good icon; in miles mode the stored value is
     * converted first, so a value that converts to 4 also shows the good icon.
     */
    private void updateHeartIcon() {
        double distance = Double.parseDouble(preferences.getString("total_per_days_kms", "0"));
        if (!isUsingKms()) {
            distance = convertDistance(distance);
        }
        ImageView healthLevelImage = binding.healthLevelImage;

        // Made visible first, so the branches only need to hide it for low distances.
        healthLevelImage.setVisibility(View.VISIBLE);
        if (isUsingKms()) {
            if (distance < 2.0) {
                healthLevelImage.setVisibility(View.GONE);
            } else if (distance >= 2.0 && distance < 5.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_fair_small);
            } else if (distance >= 5.0 && distance < 8.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_good_small);
            } else if (distance >= 8.0 && distance < 11.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_great_small);
            } else if (distance >= 11.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_fire_small);
            }
        } else {
            if (distance < 1.0) {
                healthLevelImage.setVisibility(View.GONE);
            } else if (distance >= 1.0 && distance < 3.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_fair_small);
            } else if (distance >= 3.0 && distance < 5.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_good_small);
            } else if (distance >= 5.0 && distance < 7.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_great_small);
            } else if (distance >= 7.0) {
                healthLevelImage.setImageResource(R.drawable.ic_heart_fire_small);
            }
        }
    }


    /**
     * Only premium users get the unselected image; for everyone else the layout's image stays.
     */
    private void updatePremiumButton() {
        if (isPremium()) {
            binding.header.premiumButton.setImageResource(R.drawable.premium_button_unselected);
        }
    }

    private void onStreakTapFour(View view) {
        checkStreakAndShow();
    }

    /**
     * Reloads the tip view using the activity. It runs at view creation and on each EventBus
     * update event.
     */
    private void refreshTipData() {
        binding.tipView.setTipData(requireActivity());
    }

    /**
     * The tip data and both week streams start once per view creation, unlike the snapshot and
     * metrics streams, which start in onResume.
     */
    private void refreshHomeData() {
        refreshTipData();
        observeHomeData();
    }

    private void onStreakTapFive(View view) {
        checkStreakAndShow();
    }

    private void setupTabs() {
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.home_data_tab);
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.home_data_tab);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the steps tab, and every other position is treated as the activity
                // tab.
                if (tab.getPosition() == 0) {
                    showStepsTab();
                } else {
                    showActivityTab();
                }
            }
        });
    }

    /**
     * Sets email_opened before showing, so showEmailPromptIfNeeded never opens the fragment again.
     */
    private void openEmailFragment() {
        preferences.putBoolean("email_opened", true);
        ((MainActivity) requireActivity()).showFragment(new EmailFragment(), true, true);
    }

    private void onStreakTapSix(View view) {
        checkStreakAndShow();
    }

    /**
     * Opens only on visits 3, 6 and 9, and only while neither flag is set. Example: 12 fails the
     * under-10 test, and 0 is excluded, so a count that was never incremented does not qualify.
     */
    private void showEmailPromptIfNeeded() {
        int visits = preferences.getInt("visit_count", 0);
        if (!preferences.getBoolean("email_option_done", false)
                && !preferences.getBoolean("email_opened", false)
                && visits != 0 && visits % 3 == 0 && visits < 10) {
            openEmailFragment();
        }
    }

    /**
     * goal_option_done also gates showWeightLossInfoIfNeeded and showBalloonIfNeeded.
     */
    private void showFirstRunIfNeeded() {
        if (!preferences.getBoolean("goal_option_done", false)) {
            replaceFragment(R.id.frame, new FirstRunFragment(), true, true, null);
        }
    }

    private void onStreakTapSeven(View view) {
        checkStreakAndShow();
    }

    /**
     * This observer and the two below each read a different SyncDialogChecker stream from the
     * activity scope and show one prompt when it emits true.
     */
    private void observeUserProfile() {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        Disposable disposable = provider.get(SyncDialogChecker.class).shouldShowFitbitSyncDialog().subscribe(
                this::showPostLoginDialog,
                Throwable::printStackTrace);
        disposables.add(disposable);

    }

    /**
     * A true emission adds FitCheckFragment over R.id.frame.
     */
    private void observeUserGoals() {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        Disposable disposable = provider.get(SyncDialogChecker.class).shouldShowMiFitSyncCheckDialog().subscribe(
                this::showNewUserPrompt,
                Throwable::printStackTrace);
        disposables.add(disposable);

    }

    /**
     * A true emission shows the nudge dialog through showOnboardingDialog.
     */
    private void observeUserStatus() {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        Disposable disposable = provider.get(SyncDialogChecker.class).shouldShowTrackerNudgeDialog().subscribe(
                this::showOnboardingDialog, Throwable::printStackTrace);
        disposables.add(disposable);

    }

    /**
     * Replaces R.id.frame with the pick-a-side screen and adds it to the back stack, so back
     * returns home.
     */
    private void showPickASide(List<Team> items) {
        PickASideFragment fragment = PickASideFragment.newInstance(items);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do not dismiss it. The
     * flag is read with readBoolean and is not written anywhere in this class.
     */
    private void showActivityFirstRunDialog() {
        if (!preferences.readBoolean("ActivityFirstRunDialogShown", false)) {
            DialogFragment activityFirstRunDialogFragment = new FirstRunDialogFragment();
            activityFirstRunDialogFragment.setCancelable(false);
            activityFirstRunDialogFragment.show(requireActivity().getSupportFragmentManager(), NudgeDialogFragment.class.getName());
        }
    }

    /**
     * A null Boolean would throw on unboxing. True adds TrackerInfoFragment with add, which keeps
     * the home content beneath it.
     */
    private void showPostLoginDialog(Boolean show) {
        if (show) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, TrackerInfoFragment.Companion.newInstance(true));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /**
     * Subscribes to the daily target on each tap and shows the dialog for every value that the
     * stream emits.
     */
    private void checkStreakAndShow() {
        Disposable disposable = viewModel.observeDailyTarget().subscribe(
                this::showStreakDialog,
                e -> onStreakError(e));
        disposables.add(disposable);
    }

    /**
     * The dialog is not cancelable, and its tag is the simple class name.
     */
    private void showStreakDialog(Integer streak) {
        StreakDialog dialog = new StreakDialog();
        dialog.setStreakCount(streak);
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), StreakDialog.class.getSimpleName());
    }

    /**
     * When goal_option_done is false, the shown flag is set at once. Within this class it is never
     * cleared, so those users do not see the info even after they finish the goal option.
     */
    private void showWeightLossInfoIfNeeded() {
        if (!preferences.getBoolean("goal_option_done", false)) {
            preferences.putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        } else if (!preferences.getBoolean("WEIGHT_LOSS_INFO_SHOWN", false)) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, new WeightLossInfoFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Commits one replace transaction per segment, so the last segment ends on top and each back
     * press reveals the previous one. An empty list commits nothing.
     */
    private void showVictoryMarkerDialogs(List<Segment> list) {
        for (Segment segment : list) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, VictoryMarkerChangeDialog.newInstance(segment));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Returns early on an empty list. Otherwise the presenter computes segments, and onTipLoaded
     * shows them before the markers are saved.
     */
    private void showDailyBadges(List<DashboardResponse.TeamVictoryMarker> response) {
        if (response.isEmpty()) return;

        Disposable disposable = viewModel.computeKmsChanges(response).subscribe(
                list -> onTipLoaded(response, list),
                Throwable::printStackTrace);
        disposables.add(disposable);
    }


    /**
     * A true emission adds FitCheckFragment on top with add.
     */
    private void showNewUserPrompt(Boolean show) {
        if (show) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, new FitCheckFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Needs both the goal flag and premium. Each emitted card type goes to showChallengeFragment,
     * which ignores NONE.
     */
    private void showBalloonIfNeeded() {
        if (!preferences.getBoolean("goal_option_done", false)) {
            return;
        }
        if (isPremium()) {
            Disposable disposable = viewModel.observeCardType().subscribe(
                    this::showChallengeFragment,
                    Throwable::printStackTrace);
            disposables.add(disposable);
        }
    }


    /**
     * Example: 3 or more gives the full icon, 1 and 2 their own icons, and 0 or a negative count
     * the empty icon, though updateTodayStreak never passes 0.
     */
    private int getStreakDrawable(int daysCompleted) {
        if (daysCompleted >= 3) {
            return R.drawable.streak_full;
        } else if (daysCompleted == 1) {
            return R.drawable.streak_one;
        } else if (daysCompleted == 2) {
            return R.drawable.streak_two;
        } else {
            return R.drawable.streak_empty;
        }
    }

    /**
     * Started in onResume; each metrics result goes to showTipData.
     */
    private void observeUserData() {
        Disposable disposable = viewModel.observeMetrics().subscribe(
                this::showTipData,
                this::logError);
        disposables.add(disposable);
    }

    /**
     * There are two independent streams: the distance week map drives updateAllViews and the
     * calorie map drives updateWeeklyAll. An error, or a throw in one handler, ends only that
     * stream's subscription.
     */
    private void observeHomeData() {
        Disposable disposable = viewModel.observeWeekMap().subscribe(
                this::updateAllViews,
                this::onTodayDataError);
        disposables.add(disposable);
        Disposable caloriesDisposable = viewModel.observeWeekDayMap().subscribe(
                this::updateWeeklyAll,
                this::onWeekDataError);
        disposables.add(caloriesDisposable);
    }

    /**
     * Not cancelable, and tagged with the NudgeDialogFragment class name.
     */
    private void showOnboardingDialog(Boolean showOnboardingDialog) {
        if (showOnboardingDialog) {
            DialogFragment weightTarget = new NudgeDialogFragment();
            weightTarget.setCancelable(false);
            weightTarget.show(requireActivity().getSupportFragmentManager(), NudgeDialogFragment.class.getName());
        }
    }

    /**
     * Premium users keep their theme unless it is 3, which stays 3 only while isGoalReached() is
     * true and otherwise becomes 0. Non-premium users are reset to 2. Example: premium with 3 and
     * the goal not reached saves 0; premium with 1 keeps 1.
     */
    private void saveThemeId() {
        if (isPremium()) {
            int id = preferences.getInt("theme_id", 2);
            if (id == 3) {
                preferences.putInt("theme_id", isGoalReached() ? 3 : 0);
            }
        } else {
            preferences.putInt("theme_id", 2);
        }
        // Reapplies the background to the root view; getView() returns null when no view exists.
        setThemeBackground(getView());
    }

    /**
     * Started in onResume; each snapshot goes to onStepsUpdate.
     */
    private void observeTipEvents() {
        Disposable disposable = viewModel.loadHomeSnapshot().subscribe(
                this::onStepsUpdate,
                this::onTipError);
        disposables.add(disposable);
    }

    /**
     * Clears the calorie bars first, then fills today's card, then the week. If today's entry is
     * missing, updateTodayCalories throws before the week is drawn, and the error reaches
     * onWeekDataError.
     */
    private void updateWeeklyAll(Map<LocalDate, DailyCalories> dataMap) {
        binding.weeklyCalories.clear();
        updateTodayCalories(dataMap.get(LocalDate.now()));
        updateWeeklyCalories(dataMap);
    }

    /**
     * Obtains the presenter before any view exists, so every later lifecycle step can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (new ViewModelProvider(requireActivity())).get(HomePresenter.class);
    }

    /**
     * Stops the animator and any playing sound when the view goes away. The two are checked
     * separately here, unlike in onStop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (frameAnimator != null) {
            frameAnimator.stop();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Pairs with the registration in onResume, so EventBus delivers only while the fragment is
     * resumed and it is never registered twice.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // The promo check runs only for the legacy theme.
        if (isLegacyTheme()) {
            checkInitialPromo();
        }
        // These subscribe on every onResume call, not once per view.
        observeTipEvents();
        observeUserData();
    }

    /**
     * Acts only when both exist, which holds after the frame animation has started at least once.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (frameAnimator != null && mediaPlayer != null) {
            frameAnimator.stop();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Closes the tip view, then opens the market through MainActivity.
     */
    @Override
    public void onInfoClicked() {
        binding.tipView.close();
        ((MainActivity) requireActivity()).showFragment(new MarketFragment(), false, false);
    }

    /**
     * The dialogs are committed before the marker entries are saved.
     */
    private void onTipLoaded(List<DashboardResponse.TeamVictoryMarker> dataMap, List<Segment> segments) {
        showVictoryMarkerDialogs(segments);
        viewModel.saveChallengeEntries(dataMap);
    }

    /**
     * Delegates to checkActivityPermissions on MainActivity.
     */
    private void openMainMenu() {
        ((MainActivity) requireActivity()).checkActivityPermissions();
    }

    /**
     * Null events are ignored, and nothing is refreshed when isDetached() is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTipDataEvent(EmptyHolder holder) {
        if (holder == null) return;
        if (isDetached()) return;
        refreshTipData();
    }

    /**
     * Prints first. Unlike the data error handlers, the server error appears here only when
     * isLegacyTheme() is true.
     */
    private void onStreakError(Throwable e) {
        e.printStackTrace();
        if (isLegacyTheme()) {
            showServerError2();
        }
    }

    /**
     * Only the stored value 2 acts; any other value, including the default 0, does nothing.
     */
    private void checkInitialPromo() {
        int promo = preferences.getInt("0", 0);
        switch (promo) {
            case 2:
                openMainMenu();
                break;
            default:
        }
    }

}
