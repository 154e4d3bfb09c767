/*
 * Shows active-calorie history as seven daily bars for one week and a column of weekly totals for
 * a chosen month. Daily summaries come from the activity-scoped HomePresenter in loadDayEntries
 * and are indexed by date in caloriesByDate. Every bar height, colour and target line is computed
 * from that map through caloriesOn. Drawing needs both the data and measured layout heights, so
 * onLayoutReady and onDayEntriesLoaded each call renderCurrentWeek then refreshWeekUi, and both of
 * those do nothing unless the fragment is started. Month navigation changes selectedDate and
 * rebuilds the weekly column through updateWeekHighlight and renderWeekBars, and picking a week
 * calls selectWeek, which redraws the daily bars through loadWeek.
 */
package com.galmera.stroll.android.home.history;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.HistoryFragmentBinding;
import com.galmera.stroll.android.home.FirstRunDialogFragment;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.prompt.NudgeDialogFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.util.RoundedRectangleHistoryTopView;
import com.galmera.stroll.android.util.RoundedRectangleTopView;
import com.galmera.stroll.android.util.helper.DimenUtil;
import com.galmera.stroll.android.util.helper.TimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * Relies on BaseFragment for preferences, gson, disposables, isPremium, hideKeyboard and debounced
 * click wiring; preferences is assigned in initServices and must be set before any read or write
 * of it here.
 */
public class HistoryFragment extends BaseFragment {
    private HistoryFragmentBinding binding;
    private HomePresenter viewModel;
    private Context context;

    /**
     * Read by renderWeekBars after a month change: 1 selects the first week row, -1 selects the
     * last row.
     */
    private int navDirection = 0; // 0 = none, 1 = next, -1 = previous

    /**
     * Keeps at most one decimal digit, e.g. 12.46 prints as "12.5" and 12.0 as "12"; initServices
     * fixes the separator to '.'.
     */
    private DecimalFormat calorieFormat = new DecimalFormat("#.#");

    /**
     * Pixel height of the daily bar area, measured from rowTopView1 in onLayoutReady; it stays 1
     * until then.
     */
    private int barAreaHeight = 1;
    /**
     * Pixel height used for the weekly column: dayColumn5's height minus 40 dp, set in
     * onLayoutReady and again in updateBarHeights.
     */
    private int barAreaMaxHeight = 1;
    /**
     * Daily calorie goal from preferences, 200 when unset; the weekly goal is seven times this.
     */
    private int dailyTarget;

    /**
     * True between onStart and onStop; renderCurrentWeek and refreshWeekUi return at once while it
     * is false.
     */
    private boolean isResumed = false;
    /**
     * Whether the grey overlay of the previous week is drawn; persisted under show_last_week_data
     * and overwritten by loadWeek.
     */
    private boolean showLastWeek = false;

    /**
     * Top of the daily scale, computed in renderCurrentWeek; updateHistoryBars also scales the
     * overlay bars with it.
     */
    private double weekMaxCalories;

    /**
     * Prints a YearMonth as the full standalone month name followed by the four-digit year, for
     * the header label.
     */
    private static final DateTimeFormatter monthYearFormatter =
            DateTimeFormatter.ofPattern("LLLL yyyy");

    /**
     * Calories per day rebuilt from dayEntries; null until the first emission, when caloriesOn
     * yields 0 for every date.
     */
    private Map<LocalDate, Double> caloriesByDate;

    /**
     * Summaries as received; renderWeekBars reads the first and last entries to decide which month
     * arrows are active.
     */
    private List<DailyCalories> dayEntries;
    /**
     * Month shown in the weekly column; onNavClick moves it by one month at a time.
     */
    private YearMonth selectedDate = YearMonth.now();

    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // initServices reads binding, which is safe here because onCreateView runs before
        // onActivityCreated in the fragment lifecycle.
        initServices();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Marks this screen as visited; preferences was assigned earlier in initServices.
        preferences.putBoolean("steps_history_last_visited", true);
    }

    private void onDistanceTabClick(View view) {
        selectDistanceTab();
    }

    private void onCaloriesTabClick(View view) {
        selectCaloriesTab();
    }

    private void onAddActivityClick(View view) {
        showInfoDialog();
    }

    private void onBackClick(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onLastWeekToggled(CompoundButton b, boolean checked) {
        setShowLastWeekData(checked);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the ContextCompat.getColor calls in the bar renderers.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is requireActivity(), so this HomePresenter is shared with anything else that
        // asks the same owner.
        viewModel = new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method uses this binding, including initServices, which runs only after this
        // point.
        binding = HistoryFragmentBinding.inflate(inflater, container, false);

        bindListeners();
        FirebaseAnalytics
                .getInstance(requireContext())
                .logEvent("activity_history", null);

        // Posted rather than called directly so the bar-area heights are read after the views have
        // been laid out; read here they would still be 0.
        binding.dayColumn3.post(() -> onLayoutReady());

        return binding.getRoot();
    }

    private void updateBarHeights() {
        View column = binding.dayColumn5;
        // Recomputed after refreshWeekUi changes visibilities, then the weekly column is redrawn
        // with the new height.
        barAreaMaxHeight = column.getHeight() - DimenUtil.dpToPx(40);
        updateWeekHighlight();
    }

    private void showInfoDialog() {
        FirstRunDialogFragment dialogFragment = new FirstRunDialogFragment();
        // Not cancelable, so the back button and outside touches do not dismiss it; the tag passed
        // is NudgeDialogFragment's class name.
        dialogFragment.setCancelable(false);
        dialogFragment.show(
                requireActivity().getSupportFragmentManager(),
                NudgeDialogFragment.class.getName()
        );
    }


    private void setShowLastWeekData(boolean show) {
        // Updates the field, persists it for the next initServices, and redraws the overlay at
        // once.
        showLastWeek = show;
        preferences.putBoolean("show_last_week_data", show);
        updateHistoryBars();
    }


    private void selectDistanceTab() {
        // Acts only when the R.id.frame container currently holds a HistoryPagerFragment;
        // otherwise the tap does nothing.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        if (fragment instanceof HistoryPagerFragment) {
            HistoryPagerFragment pager = (HistoryPagerFragment) fragment;
            pager.showPage(0);
        }
    }

    /**
     * The two arrow ids shift selectedDate by a month and record navDirection before the weekly
     * column is rebuilt; the fl_free case leaves this screen and opens MarketFragment instead, and
     * any other id is ignored.
     */
    private void onNavClick(View v) {
        YearMonth newDate = selectedDate;

        switch (v.getId()) {
            case R.id.img_next:
                newDate = selectedDate.plusMonths(1);
                navDirection = 1;

                break;

            case R.id.img_previous:
                newDate = selectedDate.minusMonths(1);
                navDirection = -1;
                break;

            case R.id.fl_free:
                requireActivity().getSupportFragmentManager().popBackStack();
                // The cast requires the host to be MainActivity; any other host throws
                // ClassCastException.
                MainActivity activity = (MainActivity) requireActivity();
                activity.openFragment(
                        new MarketFragment(),
                        true,
                        false
                );

                return;

            default:
                // ignore non-handled views
                return;
        }

        // Reached only from the two arrow cases; updateWeekHighlight recounts the weeks of the new
        // month and rerenders, which may auto-select a week depending on navDirection.
        selectedDate = newDate;
        updateWeekHighlight();
    }


    private void onWeekClick(View v) {

        // Maps ll_week1 through ll_week6 to indexes 1 to 6; any other id returns before
        // selectWeek.
        int weekIndex = -1;

        switch (v.getId()) {
            case R.id.ll_week1:
                weekIndex = 1;
                break;

            case R.id.ll_week2:
                weekIndex = 2;
                break;

            case R.id.ll_week3:
                weekIndex = 3;
                break;

            case R.id.ll_week4:
                weekIndex = 4;
                break;

            case R.id.ll_week5:
                weekIndex = 5;
                break;

            case R.id.ll_week6:
                weekIndex = 6;
                break;

            default:
                // ignore non-handled views
                return;
        }

        selectWeek(weekIndex);
    }

    private void selectCaloriesTab() {
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        if (fragment instanceof HistoryPagerFragment) {
            HistoryPagerFragment pager = (HistoryPagerFragment) fragment;
            pager.showPage(1);
        }
    }

    /**
     * Highlights the chosen column, asks HomePresenter for that week's start date within
     * selectedDate, then redraws the seven daily bars for it.
     */
    private void selectWeek(int weekIndex) {
        highlightSelectedWeek(weekIndex);

        LocalDate weekStart = viewModel.getWeekStartDate(weekIndex, selectedDate);
        loadWeek(weekStart);
    }


    private void onLayoutReady() {
        // retrieve layout dimensions and refresh data
        if (binding.rowTopView1 == null || binding.dayColumn5 == null) return;

        // The daily target line in renderCurrentWeek and loadWeek is positioned against this
        // measured height.
        barAreaHeight = binding.rowTopView1.getHeight();
        barAreaMaxHeight = binding.dayColumn5.getHeight() - DimenUtil.dpToPx(40);

        renderCurrentWeek();
        refreshWeekUi();
    }

    private void renderCurrentWeek() {
        if (!isResumed) return;

        // Premium users get a window starting at the Monday before this week's Monday, so the
        // scale also covers the previous week shown in the overlay; others start at this week's
        // Monday. On a Wednesday, for example, the premium window runs from nine days ago to today
        // (ten days inclusive), the other from two days ago (three days).
        LocalDate weekBaseDate;
        TemporalAdjuster adjustTo;
        if (isPremium()) {
            weekBaseDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            adjustTo = TemporalAdjusters.previous(DayOfWeek.MONDAY);
        } else {
            weekBaseDate = LocalDate.now();
            adjustTo = TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY);
        }
        LocalDate weekStartDate = weekBaseDate.with(adjustTo);
        LocalDate rangeEnd = LocalDate.now();

        double maxCaloriesInWindow = maxDailyCaloriesInRange(weekStartDate, rangeEnd);
        // The scale never drops below the target: a peak of 187.3 with a target of 200 gives 200,
        // a peak of 312.4 gives 313.
        weekMaxCalories = Math.max(Math.ceil(maxCaloriesInWindow), dailyTarget);

        binding.dayLabel1.setText(getString(R.string.home_x_active_cal, String.valueOf(dailyTarget)));

        layoutTargetBar(barAreaHeight, dailyTarget, weekMaxCalories);

        // The bars always cover the current Monday-to-Sunday week, regardless of the premium
        // window; days without an entry draw as 0.
        LocalDate baseDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        for (int i = 0; i < 7; i++) {

            LocalDate date = baseDate.plusDays(i);
            double value = caloriesOn(date);

            showWeekBar(weekMaxCalories, i, value);
        }
    }

    private void refreshWeekUi() {
        // Hides the list made visible in initServices and switches between the chart layout and
        // the premium-only columns, then rebuilds the overlay and the weekly column.
        if (!isResumed) return;

        binding.listLayout.setVisibility(View.GONE);
        binding.chartLayout.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
        binding.dayColumn4.setVisibility(isPremium() ? View.VISIBLE : View.GONE);
        binding.dayColumn1.setVisibility(isPremium() ? View.VISIBLE : View.INVISIBLE);
        updateHistoryBars();

        updateWeekHighlight();
        // Posted so dayColumn5 is measured after the visibility changes above before
        // barAreaMaxHeight is recomputed.
        binding.dayColumn4.post(() -> updateBarHeights());
    }

    private void showWeekBar(double dayMaxCalories, int index, double value) {
        RoundedRectangleTopView bar;
        // Height is a percentage of the scale: 150 against 300 gives 50, and the int cast
        // truncates, so 149.9 against 300 gives 49. Reaching dailyTarget colours the bar blue,
        // below it yellow.
        int height = (int) (100 * value / dayMaxCalories);

        String valueText = calorieFormat.format(value);

        int color = value >= dailyTarget
                ? ContextCompat.getColor(context, R.color.activity_bar_blue)
                : ContextCompat.getColor(context, R.color.bar_yellow);

        // Index is the day offset from the week start passed by the caller; each index has a fixed
        // bar view, in the order below.
        switch (index) {

            case 0:
                binding.rowTopView1.setVisibility(View.VISIBLE);
                bar = binding.rowTopView1;
                break;

            case 1:
                binding.rowTopView5.setVisibility(View.VISIBLE);
                bar = binding.rowTopView5;
                break;

            case 2:
                binding.rowTopView6.setVisibility(View.VISIBLE);
                bar = binding.rowTopView6;
                break;

            case 3:
                binding.rowTopView4.setVisibility(View.VISIBLE);
                bar = binding.rowTopView4;
                break;

            case 4:
                binding.headerTopView.setVisibility(View.VISIBLE);
                bar = binding.headerTopView;
                break;

            case 5:
                binding.rowTopView2.setVisibility(View.VISIBLE);
                bar = binding.rowTopView2;
                break;

            case 6:
                binding.rowTopView3.setVisibility(View.VISIBLE);
                bar = binding.rowTopView3;
                break;

            default:
                // unsupported index, ignore
                return;
        }

        bar.setData(valueText, height, 0, color);

    }

    /**
     * The checkbox uses a plain listener; every other view uses the base class's debounced wiring.
     * The six dayColumn5 to dayColumn10 views feed onWeekClick, and renderWeekBars also triggers
     * them through performClick.
     */
    private void bindListeners() {
        setDebouncedClickListener(binding.emptyStateText, this::onDistanceTabClick);
        setDebouncedClickListener(binding.footerText, this::onCaloriesTabClick);

        setDebouncedClickListener(binding.chartLayout, this::onNavClick);
        setDebouncedClickListener(binding.forwardButton, this::onNavClick);
        setDebouncedClickListener(binding.nextButton, this::onNavClick);

        binding.reminderCheckBox.setOnCheckedChangeListener(this::onLastWeekToggled);

        setDebouncedClickListener(binding.dayColumn5, this::onWeekClick);
        setDebouncedClickListener(binding.dayColumn6, this::onWeekClick);
        setDebouncedClickListener(binding.dayColumn7, this::onWeekClick);
        setDebouncedClickListener(binding.dayColumn8, this::onWeekClick);
        setDebouncedClickListener(binding.dayColumn9, this::onWeekClick);
        setDebouncedClickListener(binding.dayColumn10, this::onWeekClick);
        setDebouncedClickListener(binding.totalLabel, this::onAddActivityClick);
        setDebouncedClickListener(binding.menuButton, this::onBackClick);
    }

    private void highlightSelectedWeek(int weekIndex) {
        // Exactly one of the six columns gets the rounded white background; resource 0 clears it,
        // so an index outside 1 to 6 clears all six.
        binding.dayColumn5.setBackgroundResource(weekIndex == 1 ? R.drawable.shape_bottom_rounded_white : 0);

        binding.dayColumn6.setBackgroundResource(weekIndex == 2 ? R.drawable.shape_bottom_rounded_white : 0);

        binding.dayColumn7.setBackgroundResource(weekIndex == 3 ? R.drawable.shape_bottom_rounded_white : 0);

        binding.dayColumn8.setBackgroundResource(weekIndex == 4 ? R.drawable.shape_bottom_rounded_white : 0);

        binding.dayColumn9.setBackgroundResource(weekIndex == 5 ? R.drawable.shape_bottom_rounded_white : 0);

        binding.dayColumn10.setBackgroundResource(weekIndex == 6 ? R.drawable.shape_bottom_rounded_white : 0);


    }

    private void loadWeek(LocalDate weekStartDate) {
        LocalDate baseDate = LocalDate.now();
        LocalDate weekEndDate = weekStartDate.plusDays(6L);
        double target = dailyTarget;
        double dayMaxCalories;

        boolean isCurrentWeek = baseDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .isEqual(weekStartDate);

        // For the current week the scale runs from the previous week's Monday through this week's
        // end so the grey overlay fits, and the overlay follows the checkbox; any other week turns
        // the overlay off.
        if (isCurrentWeek) {
            dayMaxCalories = maxDailyCaloriesInRange(weekStartDate.with(TemporalAdjusters.previous(DayOfWeek.MONDAY)), weekEndDate);
            showLastWeek = binding.reminderCheckBox.isChecked();
        } else {
            dayMaxCalories = maxDailyCaloriesInRange(weekStartDate, weekEndDate);
            showLastWeek = false;
        }


        // Below target the target is used; otherwise the peak is rounded up to a whole number,
        // e.g. 312.4 becomes 313.
        dayMaxCalories = dayMaxCalories < target ? target : (int) Math.ceil(dayMaxCalories);

        layoutTargetBar(barAreaHeight, target, dayMaxCalories);


        // Runs after showLastWeek is set above, so the overlay matches the week shown; the overlay
        // itself is scaled with weekMaxCalories from renderCurrentWeek.
        updateHistoryBars();

        // This view appears only for premium users on the current week.
        binding.dayColumn1.setVisibility(isPremium() && isCurrentWeek ? View.VISIBLE : View.INVISIBLE);

        for (int i = 0; i < 7; i++) {

            LocalDate date = weekStartDate.plusDays(i);
            double value = caloriesOn(date);

            showWeekBar(dayMaxCalories, i, value);
        }
    }

    private void layoutTargetBar(int viewHeight, double target, double dayMaxCalories) {

        FrameLayout.LayoutParams targetsLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The bottom margin lifts the target line to target/scale of the area: target 200, height
        // 400 px and scale 500 give 160 px.
        targetsLp.setMargins(
                0,
                0,
                0,
                (int) (target * viewHeight / dayMaxCalories));

        targetsLp.gravity = Gravity.BOTTOM;
        binding.dayColumn2.setLayoutParams(targetsLp);
    }

    private void updateHistoryBars() {
        // Draws grey bars for the week before the current one only when both the toggle and
        // premium are on; otherwise hides all seven overlay views.
        if (showLastWeek && isPremium()) {
            LocalDate date = LocalDate.now();
            LocalDate monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            // previous(MONDAY) applied to a Monday moves back exactly seven days, to the previous
            // week's Monday, which is where the loop starts.
            LocalDate sunday = monday.with(TemporalAdjusters.previous(DayOfWeek.MONDAY));

            for (int i = 0; i < 7; i++) {

                LocalDate d = sunday.plusDays(i);
                double value = caloriesOn(d);

                repeat(weekMaxCalories, i, value);
            }


        } else {
            binding.historyDayTwoView.setVisibility(View.GONE);
            binding.historyDaySixView.setVisibility(View.GONE);
            binding.historyDaySevenView.setVisibility(View.GONE);
            binding.historyDayFiveView.setVisibility(View.GONE);
            binding.historyDayOneView.setVisibility(View.GONE);
            binding.historyDayThreeView.setVisibility(View.GONE);
            binding.historyDayFourView.setVisibility(View.GONE);
        }

    }

    /**
     * Always shows four week rows and adds the fifth and sixth once weeksInSelectedMonth reaches 5
     * and 6. Bars are scaled against the larger of the best week in range and seven times
     * dailyTarget, each row is labelled as this week or by its date range, a week may be
     * auto-selected, and the month arrows are enabled from the loaded data.
     */
    private void renderWeekBars(int weeksInSelectedMonth) {

        binding.dayColumn9.setVisibility(weeksInSelectedMonth >= 5 ? View.VISIBLE : View.GONE);
        binding.dividerTwo.setVisibility(weeksInSelectedMonth >= 5 ? View.VISIBLE : View.GONE);
        binding.dayLabel7.setVisibility(weeksInSelectedMonth >= 5 ? View.VISIBLE : View.GONE);
        binding.dividerOne.setVisibility(weeksInSelectedMonth >= 5 ? View.VISIBLE : View.GONE);

        binding.dayColumn10.setVisibility(weeksInSelectedMonth >= 6 ? View.VISIBLE : View.GONE);
        binding.dividerFour.setVisibility(weeksInSelectedMonth >= 6 ? View.VISIBLE : View.GONE);
        binding.dayLabel8.setVisibility(weeksInSelectedMonth >= 6 ? View.VISIBLE : View.GONE);
        binding.dividerThree.setVisibility(weeksInSelectedMonth >= 6 ? View.VISIBLE : View.GONE);

        LocalDate currentWeekStart =
                LocalDate.now()
                        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));


        // Get the start date of the very first week in the list for the total calc range.
        LocalDate firstWeekStart = viewModel.getWeekStartDate(1, selectedDate);
        LocalDate lastWeekEnd = viewModel.findWeekEnd(selectedDate);

        // With the default target of 200 this is 1400.
        double weeklyCalorieTarget = dailyTarget * 7;

        // Steps seven days at a time from the first week's start through lastWeekEnd, taking the
        // largest seven-day sum.
        double totalMaxInSelectedMonth =
                maxWeeklyCaloriesInRange(firstWeekStart, lastWeekEnd);

// Chart scale must not be lower than the weekly target
        double chartMax = Math.max(totalMaxInSelectedMonth, weeklyCalorieTarget);

        binding.dayLabel9.setText(getString(R.string.home_x_active_cal, String.valueOf(weeklyCalorieTarget)));


        // The target line sits at weeklyCalorieTarget/chartMax of barAreaMaxHeight.
        layoutTotalBar(
                barAreaMaxHeight,
                weeklyCalorieTarget,
                chartMax
        );

        for (int weekNumber = 0; weekNumber < weeksInSelectedMonth; weekNumber++) {

            LocalDate weekStart =
                    viewModel.getWeekStartDate(weekNumber + 1, selectedDate);

            double weekTotal = weekTotal(weekStart);

            // Example: 700 against a chart max of 1400 is 50 percent, a yellow bar of height 50. A
            // total of 0 is grey and 100 percent or more is blue, and both of those draw at full
            // height 100.
            double value = weekTotal;

            // percentage relative to the chart maximum
            double percent = (value * 100) / chartMax;

            // choose the color based on percent
            int weekColor = percent == 0 ? ContextCompat.getColor(context, R.color.bar_light_grey) : (percent >= 100 ? ContextCompat.getColor(context, R.color.activity_bar_blue) : ContextCompat.getColor(context, R.color.bar_yellow));

            switch (weekNumber) {

                case 0: {
                    // The row holding the current week gets the this-week label at 10 sp and is
                    // selected at once; other weeks show their date range at 9 sp.
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel3.setText(getString(R.string.str_this_week));
                        binding.dayLabel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        selectWeek(1);
                    } else {

                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel3.setText(label);
                        binding.dayLabel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }

                    // After moving forward a month, the first week is selected.
                    if (navDirection == 1) {
                        selectWeek(1);
                    }
                    RoundedRectangleTopView view = binding.rowTopView7;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                case 1: {
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel4.setText(getString(R.string.str_this_week));
                        binding.dayLabel4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        // performClick goes through the listener set in bindListeners and ends in
                        // onWeekClick, selecting week 2 as a tap would.
                        binding.dayColumn6.performClick();
                    } else {
                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel4.setText(label);
                        binding.dayLabel4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }


                    RoundedRectangleTopView view = binding.rowTopView8;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                case 2: {
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel5.setText(getString(R.string.str_this_week));
                        binding.dayLabel5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        binding.dayColumn7.performClick();

                    } else {
                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel5.setText(label);
                        binding.dayLabel5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }

                    RoundedRectangleTopView view = binding.rowTopView9;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                case 3: {
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel6.setText(getString(R.string.str_this_week));
                        binding.dayLabel6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        binding.dayColumn8.performClick();

                    } else {
                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel6.setText(label);
                        binding.dayLabel6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }

                    // After moving back a month the last row is selected; this branch fires only
                    // for a four-week month, and the two cases below handle five and six weeks.
                    if (navDirection == -1 && weeksInSelectedMonth == 4) {
                        selectWeek(4);
                    }

                    RoundedRectangleTopView view = binding.rowTopView10;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                case 4: {
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel7.setText(getString(R.string.str_this_week));
                        binding.dayLabel7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        binding.dayColumn9.performClick();

                    } else {
                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel7.setText(label);
                        binding.dayLabel7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }

                    if (navDirection == -1 && weeksInSelectedMonth == 5) {
                        selectWeek(5);
                    }

                    RoundedRectangleTopView view = binding.rowTopView11;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                case 5: {
                    if (currentWeekStart.equals(weekStart)) {
                        binding.dayLabel8.setText(getString(R.string.str_this_week));
                        binding.dayLabel8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        binding.dayColumn10.performClick();

                    } else {
                        LocalDate weekEnd = weekStart.plusDays(6);
                        String label = TimeUtils.formatWeekRange(weekStart, weekEnd);
                        binding.dayLabel8.setText(label);
                        binding.dayLabel8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }

                    if (navDirection == -1 && weeksInSelectedMonth == 6) {
                        selectWeek(6);
                    }

                    RoundedRectangleTopView view = binding.rowTopView12;
                    String valueText = calorieFormat.format(value);
                    view.setData(valueText, percent == 0 || percent >= 100 ? 100 : (int) percent, 1, weekColor);
                    break;
                }
                default:
                    // unsupported index, ignore
            }


        }

        // nextButton becomes active when the first summary is dated before the selected month's
        // first day; a null or empty list disables it.
        boolean enableNext =
                dayEntries != null &&
                        !dayEntries.isEmpty() &&
                        dayEntries.get(0)
                                .getDate()
                                .isBefore(selectedDate.atDay(1));

        // forwardButton becomes active when the last summary is dated after the selected month's
        // last day; both checks depend on the order in which dayEntries was delivered.
        boolean enablePrevious =
                dayEntries != null &&
                        !dayEntries.isEmpty() &&
                        dayEntries.get(dayEntries.size() - 1)
                                .getDate()
                                .isAfter(selectedDate.atEndOfMonth());

        binding.nextButton.setImageResource(enableNext ? R.drawable.ic_back_dark_history : R.drawable.ic_back_light_history);
        binding.nextButton.setClickable(enableNext);

        binding.forwardButton.setImageResource(enablePrevious ? R.drawable.ic_next_dark_history : R.drawable.ic_next_light_history);
        binding.forwardButton.setClickable(enablePrevious);

        binding.dayLabel2.setText(
                monthYearFormatter.format(selectedDate)
        );
    }

    /**
     * Same placement rule as layoutTargetBar, applied to dayColumn11 with the chart maximum as
     * divisor: 1400 over 400 px with a chart max of 2000 gives a 280 px margin.
     */
    private void layoutTotalBar(int viewHeight, double target, double weeklyCalorieTarget) {
        FrameLayout.LayoutParams targetsLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        targetsLp.setMargins(
                0,
                0,
                0,
                (int) (target * viewHeight / weeklyCalorieTarget));

        targetsLp.gravity = Gravity.BOTTOM;
        binding.dayColumn11.setLayoutParams(targetsLp);

    }

    /**
     * Order matters: preferences is assigned before the reads below, and the checkbox is restored
     * before loading data so the first render follows it.
     */
    private void initServices() {
        FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Open_History", null);
        hideKeyboard(requireActivity());

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        // Forces '.' as the decimal separator whatever the device locale.
        calorieFormat.setDecimalFormatSymbols(symbols);

        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();
        gson = ((StrollApp) requireActivity().getApplication()).getAppComponent().gson();
        showLastWeek = preferences.getBoolean("show_last_week_data", false);
        // bindListeners has already run, so a change to checked fires onLastWeekToggled, which
        // stores the same value and draws the overlay while caloriesOn still returns 0.
        binding.reminderCheckBox.setChecked(showLastWeek);
        dailyTarget = preferences.getInt("daily_calorie_target", 200);

        // The list stays visible until refreshWeekUi hides it after the first render.
        binding.listLayout.setVisibility(View.VISIBLE);
        loadDayEntries();
    }

    private double caloriesOn(LocalDate date) {
        // Returns 0 before data arrives and for dates without an entry, so every sum and maximum
        // treats missing days as zero.
        if (caloriesByDate == null) return 0;

        Double value = caloriesByDate.get(date);
        return value != null ? value : 0;
    }

    private void loadDayEntries() {
        // On error the trace is only printed, the map stays null and the charts show zeros; the
        // subscription is added to the base fragment's disposables.
        Disposable disposable = viewModel.getDailySummaries()
                .subscribe(
                        list -> onDayEntriesLoaded(list),
                        Throwable::printStackTrace
                );

        disposables.add(disposable);
    }

    /**
     * Sums seven consecutive days starting at weekStart, inclusive.
     */
    private double weekTotal(LocalDate weekStart) {

        double total = 0;

        for (int i = 0; i < 7; i++) {
            total += caloriesOn(weekStart.plusDays(i));
        }

        return total;
    }


    private double maxWeeklyCaloriesInRange(
            LocalDate rangeStart,
            LocalDate rangeEnd) {

        double maxWeekly = 0;

        // Inclusive of rangeEnd, so a week starting exactly on rangeEnd counts; when rangeStart is
        // after rangeEnd the loop is skipped and 0 is returned.
        for (LocalDate week = rangeStart;
             week.isBefore(rangeEnd)
                     || week.isEqual(rangeEnd);
             week = week.plusDays(7)) {

            double total = weekTotal(week);

            if (total > maxWeekly) {
                maxWeekly = total;
            }
        }

        return maxWeekly;
    }

    private double maxDailyCaloriesInRange(LocalDate rangeStart,
                                           LocalDate rangeEnd) {

        // Starts at 0, so the result is 0 when there is no data in range or no value is positive.
        double max = 0;

        for (LocalDate date = rangeStart;
             date.isBefore(rangeEnd)
                     || date.isEqual(rangeEnd);
             date = date.plusDays(1)) {

            double value = caloriesOn(date);

            if (value > max) {
                max = value;
            }
        }

        return max;
    }

    /**
     * Overlay counterpart of showWeekBar: same height formula, always grey, drawn into the
     * historyDay views by index 0 to 6; a zero scale makes 0/0 NaN, which casts to height 0.
     */
    private void repeat(double dayMaxCalories, int index, double value) {
        RoundedRectangleHistoryTopView bar;
        int height = (int) (100 * value / dayMaxCalories);

        String valueText = calorieFormat.format(value);

        int color = ContextCompat.getColor(context, R.color.bar_grey);


        switch (index) {

            case 0:
                binding.historyDayTwoView.setVisibility(View.VISIBLE);
                bar = binding.historyDayTwoView;
                break;

            case 1:
                binding.historyDaySixView.setVisibility(View.VISIBLE);
                bar = binding.historyDaySixView;
                break;

            case 2:
                binding.historyDaySevenView.setVisibility(View.VISIBLE);
                bar = binding.historyDaySevenView;
                break;

            case 3:
                binding.historyDayFiveView.setVisibility(View.VISIBLE);
                bar = binding.historyDayFiveView;
                break;

            case 4:
                binding.historyDayOneView.setVisibility(View.VISIBLE);
                bar = binding.historyDayOneView;
                break;

            case 5:
                binding.historyDayThreeView.setVisibility(View.VISIBLE);
                bar = binding.historyDayThreeView;
                break;

            case 6:
                binding.historyDayFourView.setVisibility(View.VISIBLE);
                bar = binding.historyDayFourView;
                break;

            default:
                // unsupported index, ignore
                return;
        }

        bar.setData(valueText, height, 0, color);

    }

    private void updateWeekHighlight() {

        // Asks HomePresenter how many week rows selectedDate spans and rebuilds the weekly column
        // for that count.
        int weeks = viewModel.countWeeks(selectedDate);

        renderWeekBars(weeks);
    }

    private void onDayEntriesLoaded(List<DailyCalories> entries) {
        dayEntries = entries;

        // Convert list to lookup map
        caloriesByDate = new HashMap<>();

        for (DailyCalories entry : dayEntries) {
            caloriesByDate.put(entry.getDate(), entry.getCalories());
        }
        // Both render methods check isResumed, so an emission while stopped updates the map but
        // draws nothing.
        renderCurrentWeek();
        refreshWeekUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        isResumed = true;
    }

    @Override
    public void onStop() {
        isResumed = false;
        super.onStop();
    }
}
