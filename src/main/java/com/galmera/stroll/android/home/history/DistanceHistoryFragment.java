/*
 * Draws a month of distance history as two bar charts: a weekly chart with one bar per week of the
 * selected month (four to six rows), and a daily chart of seven bars for one chosen week, with
 * grey bars for the previous week when that comparison is on. Data comes from one subscription to
 * the shared view model's daily activities. onHistoryLoaded turns that list into a date-keyed map,
 * and every total and maximum is read from it through distanceOn. Bar scales depend on pixel
 * heights measured in posted runnables, so both the data callback and the layout callback run
 * updateDailyTarget and then refreshIfReady, and drawing is skipped unless the fragment is
 * started. Month arrows shift selectedDate and redraw the weekly chart, which in turn selects a
 * week and loads its daily bars.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.DistanceHistoryFragmentBinding;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.share.ShareFragment;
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

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * Keeps the selected month, the measured bar heights and the loaded distances in mutable fields
 * that the drawing methods read; lifecycle callbacks, posted runnables, click listeners and the
 * subscription callback all write them.
 */
public class DistanceHistoryFragment extends BaseFragment {

    //region Views

    @BindView(R.id.txt_month)
    AppCompatTextView txtMonth;

    @BindView(R.id.bar_monday)
    RoundedRectangleTopView barMonday;

    @BindView(R.id.bar_tuesday)
    RoundedRectangleTopView barTuesday;

    @BindView(R.id.bar_wednesday)
    RoundedRectangleTopView barWednesday;

    @BindView(R.id.bar_thursday)
    RoundedRectangleTopView barThursday;

    @BindView(R.id.bar_friday)
    RoundedRectangleTopView barFriday;

    @BindView(R.id.bar_saturday)
    RoundedRectangleTopView barSaturday;

    @BindView(R.id.bar_sunday)
    RoundedRectangleTopView barSunday;

    @BindView(R.id.img_next)
    AppCompatImageButton imgNext;

    @BindView(R.id.img_previous)
    AppCompatImageButton imgPrevious;

    @BindView(R.id.ll_week1)
    LinearLayout llWeek1;

    @BindView(R.id.ll_week2)
    LinearLayout llWeek2;

    @BindView(R.id.ll_week3)
    LinearLayout llWeek3;

    @BindView(R.id.ll_week4)
    LinearLayout llWeek4;

    @BindView(R.id.txt_week)
    AppCompatTextView txtWeek;

    @BindView(R.id.txt_week1)
    AppCompatTextView txtWeek1;

    @BindView(R.id.txt_week2)
    AppCompatTextView txtWeek2;

    @BindView(R.id.txt_week3)
    AppCompatTextView txtWeek3;

    @BindView(R.id.txt_week4)
    AppCompatTextView txtWeek4;

    @BindView(R.id.bar_week1)
    RoundedRectangleTopView barWeek1;

    @BindView(R.id.bar_week2)
    RoundedRectangleTopView barWeek2;

    @BindView(R.id.bar_week3)
    RoundedRectangleTopView barWeek3;

    @BindView(R.id.bar_week4)
    RoundedRectangleTopView barWeek4;

    @BindView(R.id.ll_daily)
    LinearLayout llDaily;

    @BindView(R.id.ll_weekly)
    LinearLayout llWeekly;

    @BindView(R.id.txt_weekly_target)
    AppCompatTextView txtWeeklyTarget;

    @BindView(R.id.txt_daily_target)
    AppCompatTextView txtDailyTarget;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.view_line_weekly)
    View viewLineWeekly;

    @BindView(R.id.fl_progress)
    FrameLayout flProgress;

    @BindView(R.id.ll_main_history)
    LinearLayout llMainHistory;

    //endregion

    @BindView(R.id.fl_free)
    FrameLayout flFree;

    /**
     * Checkbox for overlaying last week's days; setShowLastWeek saves its checked state under
     * show_last_week_data.
     */
    @BindView(R.id.cb_show_last_week)
    AppCompatCheckBox cbShowLastWeek;

    @BindView(R.id.llCompareWithLastWeek)
    LinearLayout llCompareWithLastWeek;

    @BindView(R.id.ll_paid)
    LinearLayout llPaid;

    @BindView(R.id.txt_show_last_week)
    AppCompatTextView txtShowLastWeek;

    /**
     * Grey bars for the seven days of the previous week, drawn behind the daily bars only when
     * showLastWeek is on and the user is premium.
     */
    @BindView(R.id.bar_history_monday)
    RoundedRectangleHistoryTopView barHistoryMonday;

    @BindView(R.id.bar_history_tuesday)
    RoundedRectangleHistoryTopView barHistoryTuesday;

    @BindView(R.id.bar_history_wednesday)
    RoundedRectangleHistoryTopView barHistoryWednesday;

    @BindView(R.id.bar_history_thursday)
    RoundedRectangleHistoryTopView barHistoryThursday;

    @BindView(R.id.bar_history_friday)
    RoundedRectangleHistoryTopView barHistoryFriday;

    @BindView(R.id.bar_history_saturday)
    RoundedRectangleHistoryTopView barHistorySaturday;

    @BindView(R.id.bar_history_sunday)
    RoundedRectangleHistoryTopView barHistorySunday;

    /**
     * Fifth and sixth week rows with their separators and bars; updateWeekBars hides them when
     * countWeeks reports fewer weeks.
     */
    @BindView(R.id.ll_week5)
    LinearLayout llWeek5;

    @BindView(R.id.view_week_5_bar)
    View viewWeek5Bar;

    @BindView(R.id.txt_week5)
    AppCompatTextView txtWeek5;

    @BindView(R.id.bar_week5)
    RoundedRectangleTopView barWeek5;

    @BindView(R.id.line_week_5)
    View viewWeek5;

    @BindView(R.id.ll_week6)
    LinearLayout llWeek6;

    @BindView(R.id.view_week_6_bar)
    View viewWeek6Bar;

    @BindView(R.id.txt_week6)
    AppCompatTextView txtWeek6;

    @BindView(R.id.bar_week6)
    RoundedRectangleTopView barWeek6;

    @BindView(R.id.line_week_6)
    View viewWeek6;

    //region Fields

    private int navDirection = 0;

    /**
     * Daily distance goal in the user's display unit; a saved -1 falls back to 3, and the weekly
     * goal is seven times this.
     */
    private int dailyTarget = 3;

    /**
     * Top of the daily chart scale, set by updateDailyTarget to the larger of the rounded-up
     * largest daily distance and the daily target; the last-week bars are scaled by it.
     */
    private double chartMax;

    /**
     * Raw list from the last emission, kept so updateWeekBars can read its first and last dates
     * for the month arrows.
     */
    private List<DailyTotals> historyItems;

    /**
     * Formats bar labels with at most one decimal, so 3.0 shows as 3 and 2.46 as 2.5; initServices
     * sets the dot as the decimal separator.
     */
    private DecimalFormat distanceFormat = new DecimalFormat("#.#");

    /**
     * Pixels.
     */
    private int dailyBarMaxHeight = 1;

    /**
     * Pixels.
     */
    private int weeklyBarMaxHeight = 1;

    /**
     * True between onStart and onStop; refreshIfReady and updateDailyTarget return early while it
     * is false.
     */
    private boolean resumed = false;

    /**
     * Whether the last-week bars are drawn; loadWeek sets it to false for any week other than the
     * current one without changing the saved preference.
     */
    private boolean showLastWeek = false;

    /**
     * Standalone full month name followed by the four-digit year, used for the month title.
     */
    private static final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("LLLL yyyy");

    /**
     * Month shown by the weekly chart; it starts at the current month and moves by one month per
     * arrow tap.
     */
    private YearMonth selectedDate = YearMonth.now();

    /**
     * Maps each loaded date to its distance; null until the first emission, and distanceOn treats
     * null or a missing date as 0.
     */
    private Map<LocalDate, Double> dailyDistances;

    /**
     * Stored in onAttach and used to resolve bar colours.
     */
    private Context context;

    //endregion

    private HomePresenter viewModel;

    /**
     * Inflated view binding; ButterKnife binds the annotated fields to the same root, so listeners
     * are set through binding while drawing uses the bound fields.
     */
    private DistanceHistoryFragmentBinding binding;

    //region Lifecycle

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the checkbox, the progress overlay and the bound views
        // already exist when preferences are restored and the subscription starts.
        initServices();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares its HomePresenter instance with other
        // fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DistanceHistoryFragmentBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        bindClickListeners();

        // Posting defers onLayoutReady until after the first layout pass, when bar and row heights
        // are non-zero; until then both scales stay at 1 px.
        llMainHistory.post(this::onLayoutReady);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records on every resume that this history screen has been visited.
        preferences.putBoolean("steps_history_last_visited", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    //endregion

    //region Actions

    private void onLaidOut() {
        // The posted runnable may run after the views are gone, so it stops here.
        if (llWeek1 == null) return;
        // Re-measures the weekly row after refreshIfReady changed section visibility, leaving 40dp
        // of the row outside the bar scale, then redraws the weeks with the new height.
        weeklyBarMaxHeight = llWeek1.getHeight() - DimenUtil.dpToPx(40);
        refreshWeeks();
    }

    private void bindClickListeners() {
        // The page buttons switch the surrounding history pager; the free banner, the arrows and
        // the share button all go to onNavClick, which tells them apart by view id.
        setDebouncedClickListener(binding.pageTwoButton, this::onFreeClick);
        setDebouncedClickListener(binding.pageOneButton, this::onTodayClick);
        setDebouncedClickListener(binding.flFree, this::onNavClick);
        setDebouncedClickListener(binding.imgNext, this::onNavClick);
        setDebouncedClickListener(binding.imgPrevious, this::onNavClick);
        setDebouncedClickListener(binding.share, this::onNavClick);

        // Each week row goes to onWeekClick, which maps its id to a week number from 1 to 6.
        setDebouncedClickListener(binding.llWeek1, this::onWeekClick);
        setDebouncedClickListener(binding.llWeek2, this::onWeekClick);
        setDebouncedClickListener(binding.llWeek3, this::onWeekClick);
        setDebouncedClickListener(binding.llWeek4, this::onWeekClick);
        setDebouncedClickListener(binding.llWeek5, this::onWeekClick);
        setDebouncedClickListener(binding.llWeek6, this::onWeekClick);

        setDebouncedClickListener(binding.backButton, this::popBackStack);

        // A plain listener, not debounced, so each checked-state change saves the choice and
        // redraws the last-week bars.
        binding.cbShowLastWeek.setOnCheckedChangeListener(this::onShowLastWeekChanged);
    }

    //endregion

    //region View Events
    private void initServices() {
        // Logs an Open_History analytics event each time initServices runs.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Open_History", null);

        hideKeyboard(requireActivity());

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Sets the dot as the decimal separator, so labels read like 2.5 in every locale.
        symbols.setDecimalSeparator('.');
        distanceFormat.setDecimalFormatSymbols(symbols);

        // Preferences must be set before the checkbox is restored below, because the
        // checked-change listener writes through them.
        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().localDataSource();
        gson = ((StrollApp) requireActivity().getApplication()).getAppComponent().gson();

        // Restores the checkbox from the saved choice. The checked-change listener was bound in
        // onCreateView, so it also runs setShowLastWeek here.
        showLastWeek = preferences.getBoolean("show_last_week_data", false);
        cbShowLastWeek.setChecked(showLastWeek);

        dailyTarget = preferences.getInt("daily_target", 3);
        // A stored -1 is treated as no goal and replaced by the default of 3.
        dailyTarget = dailyTarget != -1 ? dailyTarget : 3;

        // The progress overlay stays up until refreshIfReady runs with the fragment started.
        flProgress.setVisibility(View.VISIBLE);
        subscribeHistory();
    }

    private void subscribeHistory() {
        // The subscription is held in disposables; each emission rebuilds the map and redraws, and
        // errors are only printed.
        disposables.add(viewModel.getDailyActivities()
                .subscribe(this::onHistoryLoaded, Throwable::printStackTrace));
    }

    private void refreshWeeks() {
        // countWeeks gives how many week rows the selected month needs, which decides whether rows
        // 5 and 6 are shown.
        int weeks = viewModel.countWeeks(selectedDate);
        updateWeekBars(weeks);
    }

    private void onFreeClick(View v) {
        // Switches the history pager to page 2.
        openHomeTab();
    }

    private void onTodayClick(View v) {
        // Switches the history pager to page 1.
        openTab1();
    }

    private void popBackStack(View v) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onShowLastWeekChanged(CompoundButton button, boolean isChecked) {
        setShowLastWeek(isChecked);
    }

    public void onNavClick(View v) {
        YearMonth newDate = selectedDate;
        switch (v.getId()) {
            // The free banner pops this screen and opens the market fragment instead.
            case R.id.fl_free:
                requireActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) requireActivity()).showFragment(new MarketFragment(), true, false);
                return;
            case R.id.img_previous:
                // Records the last arrow tapped, so updateWeekBars selects the first week after
                // moving forward and the last week after moving back.
                navDirection = -1;
                newDate = newDate.minusMonths(1);
                break;
            case R.id.img_next:
                navDirection = 1;
                newDate = newDate.plusMonths(1);
                break;
            // Share opens the share screen for history without changing the month.
            case R.id.share:
                ((MainActivity) requireActivity()).showShare(ShareFragment
                        .newInstance(ShareFragment.ShareItem.history));
                return;
            default:
                return;
        }
        // Only the two arrow cases reach here, so the month changes and the weekly chart redraws.
        selectedDate = newDate;
        refreshWeeks();
    }

    private void onWeekClick(View v) {
        int week;
        switch (v.getId()) {
            case R.id.ll_week1:
                week = 1;
                break;
            case R.id.ll_week2:
                week = 2;
                break;
            case R.id.ll_week3:
                week = 3;
                break;
            case R.id.ll_week4:
                week = 4;
                break;
            case R.id.ll_week5:
                week = 5;
                break;
            case R.id.ll_week6:
                week = 6;
                break;
            default:
                return;
        }
        selectWeek(week);
    }

    private void selectWeek(int weekNumber) {
        // Highlights the row first, then converts the week number to its start date through the
        // view model and loads that week's seven daily bars.
        highlightWeek(weekNumber);
        LocalDate weekDate = viewModel.getWeekStartDate(weekNumber, selectedDate);
        loadWeek(weekDate);
    }

    private void openTab1() {
        Fragment frag = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        // Acts only when the frame holds the history pager; otherwise the tap does nothing.
        if (frag instanceof HistoryPagerFragment) {
            HistoryPagerFragment f = (HistoryPagerFragment) frag;
            f.showPage(1);
        }
    }

    private void openHomeTab() {
        Fragment frag = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        if (frag instanceof HistoryPagerFragment) {
            HistoryPagerFragment f = (HistoryPagerFragment) frag;
            f.showPage(2);
        }
    }


    private void setShowLastWeek(boolean flag) {
        showLastWeek = flag;
        // Saves the choice so initServices restores it next time, then shows or hides the
        // last-week bars.
        preferences.putBoolean("show_last_week_data", showLastWeek);
        updateHistoryBars();
    }

    private void refreshIfReady() {
        // Drawing needs the fragment started and its views bound; flProgress is null when the
        // views are not bound.
        if (!resumed || flProgress == null) {
            return;
        }
        flProgress.setVisibility(View.GONE);
        // Non-premium users see the free banner; the compare row is made invisible rather than
        // gone, so it keeps its space.
        flFree.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
        llPaid.setVisibility(isPremium() ? View.VISIBLE : View.GONE);
        llCompareWithLastWeek.setVisibility(isPremium() ? View.VISIBLE : View.INVISIBLE);
        updateHistoryBars();

        refreshWeeks();

        // Posted so onLaidOut measures the weekly row after these visibility changes have taken
        // effect.
        llPaid.post(this::onLaidOut);
    }

    private void updateHistoryBars() {
        // All seven grey bars stay hidden unless the comparison is on and the user is premium.
        if (!showLastWeek || !isPremium()) {
            barHistoryMonday.setVisibility(View.GONE);
            barHistoryTuesday.setVisibility(View.GONE);
            barHistoryWednesday.setVisibility(View.GONE);
            barHistoryThursday.setVisibility(View.GONE);
            barHistoryFriday.setVisibility(View.GONE);
            barHistorySaturday.setVisibility(View.GONE);
            barHistorySunday.setVisibility(View.GONE);
        } else {
            LocalDate today = LocalDate.now();
            // Moves to this week's Monday, then to the Monday before it: on a Wednesday that is 9
            // days back, on a Monday exactly 7.
            LocalDate textDate = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).with(TemporalAdjusters.previous(DayOfWeek.MONDAY));

            for (int i = 0; i < 7; i++) {
                LocalDate now = textDate.plusDays(i);
                double dist = distanceOn(now);
                // Scaled by chartMax, so these bars share the current week's scale from
                // updateDailyTarget rather than the max that loadWeek computes.
                bindHistoryDayBar(chartMax, i, dist);
            }
        }
    }

    private void updateWeekBars(int weeks) {
        // Rows 5 and 6 and all their parts appear only when the month spans that many weeks.
        llWeek5.setVisibility(weeks >= 5 ? View.VISIBLE : View.GONE);
        viewWeek5Bar.setVisibility(weeks >= 5 ? View.VISIBLE : View.GONE);
        txtWeek5.setVisibility(weeks >= 5 ? View.VISIBLE : View.GONE);
        viewWeek5.setVisibility(weeks >= 5 ? View.VISIBLE : View.GONE);
        llWeek6.setVisibility(weeks >= 6 ? View.VISIBLE : View.GONE);
        viewWeek6Bar.setVisibility(weeks >= 6 ? View.VISIBLE : View.GONE);
        txtWeek6.setVisibility(weeks >= 6 ? View.VISIBLE : View.GONE);
        viewWeek6.setVisibility(weeks >= 6 ? View.VISIBLE : View.GONE);

        // Holds the Monday of the current week; each row's start date is compared with it to find
        // the current week.
        LocalDate today = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        LocalDate firstWeekStart = viewModel.getWeekStartDate(1, selectedDate);
        // The maximum covers weeks starting at the first week's start and stepping by seven days
        // up to and including the date findWeekEnd returns.
        LocalDate firstWeekEnd = viewModel.findWeekEnd(selectedDate);

        double max = maxWeeklyDistance(firstWeekStart, firstWeekEnd);
        // Weekly goal: with a dailyTarget of 3 this is 21.0, which String.valueOf shows as "21.0".
        double limit = dailyTarget * 7;
        txtWeeklyTarget.setText(getString(isUsingKms() ? R.string.home_x_km : R.string.home_x_mi, String.valueOf(limit)));
        // The scale top is the larger of the best week in display units and the goal, so the goal
        // line never sits above the chart; with a best week of 30 and a goal of 21, m is 30.
        double m = Math.max(isUsingKms() ? max : convertDistance(max), limit);
        setWeeklyBarHeight(weeklyBarMaxHeight, limit, m);

        for (int i = 0; i < weeks; i++) {
            LocalDate weekStart = viewModel.getWeekStartDate(i + 1, selectedDate);
            double val = weeklyTotal(weekStart);
            double v = isUsingKms() ? val : convertDistance(val);
            // Example: a 10.5 week with m of 21 gives 50, drawn pink at half height; a value of 0
            // is light grey and 100 or more is green.
            double percentage = (v * 100) / m;
            int colorId = percentage == 0 ? ContextCompat.getColor(context, R.color.bar_light_grey)
                    : percentage >= 100 ? ContextCompat.getColor(context, R.color.bar_green)
                    : ContextCompat.getColor(context, R.color.bar_pink);

            switch (i) {
                case 0:
                    // The current week's row gets the this-week label and is selected; row 1 calls
                    // selectWeek directly, while the other rows go through performClick on the
                    // row.
                    if (today.equals(weekStart)) {
                        txtWeek1.setText(getString(R.string.str_this_week));
                        txtWeek1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        selectWeek(1);
                    } else {
                        txtWeek1.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    // After a forward arrow tap, week 1 is selected as well, after any
                    // current-week selection for this row.
                    if (navDirection == 1) {
                        selectWeek(1);
                    }
                    // Empty weeks and weeks that reach the goal both draw at full height 100,
                    // others at their truncated percentage; the colour tells them apart.
                    barWeek1.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
                case 1:
                    if (today.equals(weekStart)) {
                        txtWeek2.setText(getString(R.string.str_this_week));
                        txtWeek2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        llWeek2.performClick();
                    } else {
                        txtWeek2.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    barWeek2.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
                case 2:
                    if (today.equals(weekStart)) {
                        txtWeek3.setText(getString(R.string.str_this_week));
                        txtWeek3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        llWeek3.performClick();
                    } else {
                        txtWeek3.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    barWeek3.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
                case 3:
                    if (today.equals(weekStart)) {
                        txtWeek4.setText(getString(R.string.str_this_week));
                        txtWeek4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        llWeek4.performClick();
                    } else {
                        txtWeek4.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    // After a backward arrow tap the last row is selected; the same check in cases
                    // 4 and 5 ensures that only the row matching the week count acts.
                    if (navDirection == -1 && weeks == 4) {
                        selectWeek(4);
                    }
                    barWeek4.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
                case 4:
                    if (today.equals(weekStart)) {
                        txtWeek5.setText(getString(R.string.str_this_week));
                        txtWeek5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        llWeek5.performClick();
                    } else {
                        txtWeek5.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    if (navDirection == -1 && weeks == 5) {
                        selectWeek(5);
                    }
                    barWeek5.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
                case 5:
                    if (today.equals(weekStart)) {
                        txtWeek6.setText(getString(R.string.str_this_week));
                        txtWeek6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        llWeek6.performClick();
                    } else {
                        txtWeek6.setText(TimeUtils.formatWeekRange(weekStart, weekStart.plusDays(6)));
                        txtWeek6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    }
                    if (navDirection == -1 && weeks == 6) {
                        selectWeek(6);
                    }
                    barWeek6.setData(distanceFormat.format(v), percentage == 0
                            || percentage >= 100 ? 100 : (int) percentage,
                            1, colorId);
                    break;
            }
        }

        boolean previousVisible = false;
        boolean nextVisible = false;
        // The arrow states rely on the list being in date order, with the first item earliest and
        // the last latest; with no data both arrows are disabled.
        if (historyItems != null && !historyItems.isEmpty()) {
            // Previous is enabled when data exists before the month's first day, and next when
            // data exists after its last day.
            previousVisible = historyItems.get(0).date.isBefore(selectedDate.atDay(1));
            nextVisible = historyItems.get(historyItems.size() - 1).date.isAfter(selectedDate.atEndOfMonth());
        }

        imgPrevious.setImageResource(previousVisible ? R.drawable.ic_back_dark_history : R.drawable.ic_back_light_history);
        imgPrevious.setClickable(previousVisible);

        imgNext.setImageResource(nextVisible ? R.drawable.ic_next_dark_history : R.drawable.ic_next_light_history);
        imgNext.setClickable(nextVisible);

        // Title shows the full month name and year of selectedDate.
        txtMonth.setText(monthFormatter.format(selectedDate));
    }

    private double weeklyTotal(LocalDate weekStart) {
        double val = 0;
        for (int i = 0; i < 7; i++) {
            // Days without data add 0 through distanceOn.
            val += distanceOn(weekStart.plusDays(i));
        }
        return val;
    }

    private double maxWeeklyDistance(LocalDate from, LocalDate to) {
        double result = 0;
        // Steps in whole weeks and includes a week starting exactly on the end date; from the 1st
        // to the 28th it sums the weeks starting on the 1st, 8th, 15th and 22nd.
        while (from.isBefore(to) || from.isEqual(to)) {
            double total = weeklyTotal(from);
            if (total > result) {
                result = total;
            }
            from = from.plusDays(7);
        }
        return result;
    }

    private void loadWeek(LocalDate weekDate) {
        LocalDate sunday = weekDate.plusDays(6);

        int target = dailyTarget;

        double max;
        // True when weekDate is the Monday of the current week.
        boolean currentWeekSelected = LocalDate.now()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .isEqual(weekDate);
        if (currentWeekSelected) {
            // For the current week the scan starts at the previous Monday, so last week's days
            // also count toward the scale.
            max = maxDailyDistance(
                    weekDate.with(TemporalAdjusters.previous(DayOfWeek.MONDAY)),
                    sunday);
            // The current week re-reads the checkbox; other weeks set the comparison off without
            // touching the saved choice.
            showLastWeek = cbShowLastWeek.isChecked();
        } else {
            max = maxDailyDistance(
                    weekDate,
                    sunday
            );
            showLastWeek = false;
        }

        if(isUsingKms()) {
            // Rounds the max up to a whole unit, but never below the target: a 4.2 maximum with a
            // target of 3 gives 5, and a 2.1 maximum gives 3.
            max = max < (target) ? target : (int) Math.ceil(max);
        } else {
            max = convertDistance(max) < target ? target : (int) Math.ceil(convertDistance(max));
        }
        // Places the target line with this scale before the bars are drawn against the same max.
        setDailyBarHeight(dailyBarMaxHeight, target, max);
        updateHistoryBars();
        // The compare row is shown only to premium users viewing the current week.
        llCompareWithLastWeek.setVisibility(isPremium() && currentWeekSelected ? View.VISIBLE : View.INVISIBLE);

        for (int i = 0; i < 7; i++) {
            LocalDate now = weekDate.plusDays(i);
            bindDailyBar(max, i, distanceOn(now));
        }
    }

    private double maxDailyDistance(LocalDate from, LocalDate to) {
        double result = 0;
        // Checks each day one at a time, with both ends included.
        while (from.isBefore(to) || from.isEqual(to)) {
            double distance = distanceOn(from);
            if (distance > result) {
                result = distance;
            }
            from = from.plusDays(1);
        }
        return result;
    }

    private double distanceOn(LocalDate now) {
        double result = 0;
        // Returns 0 before the first emission has built the map.
        if (dailyDistances == null) {
            return 0;
        }
        Double val = dailyDistances.get(now);
        if (val != null) {
            result = val;
        }
        return result;
    }

    private void highlightWeek(int week) {
        // Resource 0 clears the background of every row except the chosen one.
        llWeek1.setBackgroundResource(week == 1 ? R.drawable.shape_bottom_rounded_white : 0);
        llWeek2.setBackgroundResource(week == 2 ? R.drawable.shape_bottom_rounded_white : 0);
        llWeek3.setBackgroundResource(week == 3 ? R.drawable.shape_bottom_rounded_white : 0);
        llWeek4.setBackgroundResource(week == 4 ? R.drawable.shape_bottom_rounded_white : 0);
        llWeek5.setBackgroundResource(week == 5 ? R.drawable.shape_bottom_rounded_white : 0);
        llWeek6.setBackgroundResource(week == 6 ? R.drawable.shape_bottom_rounded_white : 0);
    }

    private void setDailyBarHeight(int containerHeightPx, double target, double max) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin puts the target line at target/max of the container height: a 300 px
        // container, a target of 3 and a max of 6 give a 150 px margin, halfway up.
        double targetPx = containerHeightPx * target;
        int bottom = (int) (targetPx / max);
        params.setMargins(0, 0, 0, bottom);
        params.gravity = Gravity.BOTTOM;
        llDaily.setLayoutParams(params);
    }

    private void setWeeklyBarHeight(int containerHeightPx, double target, double max) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Same placement as the daily chart; here the container height passed in already excludes
        // 40dp of the row.
        double targetPx = containerHeightPx * target;
        int bottom = (int) (targetPx / max);
        params.setMargins(0, 0, 0, bottom);
        params.gravity = Gravity.BOTTOM;
        llWeekly.setLayoutParams(params);
    }

    private void bindDailyBar(double max, int i, double dist) {
        // Converts first, so the height and the green/pink test are both in the display unit.
        if(!isUsingKms()) {
            dist = convertDistance(dist);
        }
        // Percent of the scale top, truncated: 2.4 against 6 gives 40.
        int verticalBias = (int) (dist * 100 / max);
        String title = distanceFormat.format(dist);
        // Green when the day meets the daily target, otherwise pink.
        int color = dist >= dailyTarget ? ContextCompat.getColor(context, R.color.bar_green)
                : ContextCompat.getColor(context, R.color.bar_pink);
        RoundedRectangleTopView target;
        // Index 0 is Monday and 6 is Sunday; each bar is made visible before its data is set.
        switch (i) {
            case 0:
                barMonday.setVisibility(View.VISIBLE);
                target = barMonday;
                break;
            case 1:
                barTuesday.setVisibility(View.VISIBLE);
                target = barTuesday;
                break;
            case 2:
                barWednesday.setVisibility(View.VISIBLE);
                target = barWednesday;
                break;
            case 3:
                barThursday.setVisibility(View.VISIBLE);
                target = barThursday;
                break;
            case 4:
                barFriday.setVisibility(View.VISIBLE);
                target = barFriday;
                break;
            case 5:
                barSaturday.setVisibility(View.VISIBLE);
                target = barSaturday;
                break;
            case 6:
                barSunday.setVisibility(View.VISIBLE);
                target = barSunday;
                break;
            default:
                return;
        }
        target.setData(title, verticalBias, 0, color);
    }

    private void bindHistoryDayBar(double max, int i, double dist) {
        if(!isUsingKms()) {
            dist = convertDistance(dist);
        }
        int verticalBias = (int) (dist * 100 / max);
        String title = distanceFormat.format(dist);
        // Always grey, whatever the distance is compared with the target.
        int color = ContextCompat.getColor(context, R.color.bar_grey);
        RoundedRectangleHistoryTopView target;
        switch (i) {
            case 0:
                barHistoryMonday.setVisibility(View.VISIBLE);
                target = barHistoryMonday;
                break;
            case 1:
                barHistoryTuesday.setVisibility(View.VISIBLE);
                target = barHistoryTuesday;
                break;
            case 2:
                barHistoryWednesday.setVisibility(View.VISIBLE);
                target = barHistoryWednesday;
                break;
            case 3:
                barHistoryThursday.setVisibility(View.VISIBLE);
                target = barHistoryThursday;
                break;
            case 4:
                barHistoryFriday.setVisibility(View.VISIBLE);
                target = barHistoryFriday;
                break;
            case 5:
                barHistorySaturday.setVisibility(View.VISIBLE);
                target = barHistorySaturday;
                break;
            case 6:
                barHistorySunday.setVisibility(View.VISIBLE);
                target = barHistorySunday;
                break;
            default:
                return;
        }
        target.setData(title, verticalBias, 0, color);
    }

    private void updateDailyTarget() {
        // Returns early under the same conditions as refreshIfReady.
        if (!resumed || txtDailyTarget == null) {
            return;
        }

        // Premium users compare against last week too, so the range starts a week earlier
        LocalDate firstDay = isPremium() ?
                LocalDate.now()
                        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                        .with(TemporalAdjusters.previous(DayOfWeek.MONDAY))
                : LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        // Largest daily value up to and including today; later days of this week are not scanned.
        double max = maxDailyDistance(firstDay, LocalDate.now());
        if(isUsingKms()) {
            // Rounded up to a whole unit and never below the target: 3.2 with a target of 3 gives
            // 4.
            max = Math.ceil(max);
            chartMax = max < dailyTarget ? dailyTarget : max;
            txtDailyTarget.setText(getString(R.string.home_x_km, String.valueOf(dailyTarget)));
        } else {
            double convertedMax = Math.ceil(convertDistance(max));
            chartMax = convertedMax < dailyTarget ? dailyTarget : convertedMax;
            txtDailyTarget.setText(getString(R.string.home_x_mi, String.valueOf(dailyTarget)));
        }
        // Places the daily target line against chartMax before the bars are bound with the same
        // value.
        setDailyBarHeight(dailyBarMaxHeight, dailyTarget, chartMax);

        LocalDate today = LocalDate.now();
        LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        // Always binds the current week's days, whichever week row is highlighted; a later
        // loadWeek replaces them.
        for (int i = 0; i < 7; i++) {
            LocalDate now = weekStart.plusDays(i);
            double dist = distanceOn(now);
            bindDailyBar(chartMax, i, dist);
        }
    }

    //endregion

    private void onHistoryLoaded(List<DailyTotals> items) {
        historyItems = items;
        dailyDistances = new HashMap<>();
        for (DailyTotals item : historyItems) {
            // Each item's calories field becomes that day's distance; if a date repeats, the last
            // item's value is kept.
            dailyDistances.put(item.date, item.calories);
        }
        // Both this and onLayoutReady run this pair of calls, so whichever happens second draws
        // with both the data and the measured heights.
        updateDailyTarget();
        refreshIfReady();
    }

    //region Utils

    private void onLayoutReady() {
        // The posted runnable may run after the views are gone, so it stops here.
        if (barMonday == null || llWeek1 == null) return;
        // The daily scale height is the Monday bar's measured height; the weekly one leaves 40dp
        // of the row out.
        dailyBarMaxHeight = barMonday.getHeight();
        weeklyBarMaxHeight = llWeek1.getHeight() - DimenUtil.dpToPx(40);
        updateDailyTarget();
        refreshIfReady();
    }

    //endregion
}
