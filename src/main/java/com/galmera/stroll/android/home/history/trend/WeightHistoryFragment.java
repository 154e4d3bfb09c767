/*
 * Shows the user's weight history as a chart over a chosen window of days, along with the latest
 * logged weight and its date, a form to log a new weight, and arrows and swipes that page the
 * window. Data comes from streams on the shared HomePresenter, and every subscription goes into
 * the inherited disposables. loadEntries fills latestEntry, then schedules refreshChart, which
 * fetches weights in selectedRange, renders them and calls updateNavButtons. updateNavButtons
 * compares selectedRange with allTimeBounds, fetching those bounds once and then loading all
 * weights for the today prompt. selectedOption and selectedRange always change together: chip
 * selection sets both, and the arrows and swipes shift the range by the window length.
 */
package com.galmera.stroll.android.home.history.trend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.ChipGroup;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.home.history.HistoryPagerFragment;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.FragmentWeightHistoryBinding;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.weightloss.WeightLossAnimator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeightHistoryFragment extends HistoryFragment {
    /**
     * Fixed cutoff that only showTodayPrompt compares against.
     */
    private static final LocalDate HISTORY_START_DATE = LocalDate.of(
            2019,
            11,
            25
    );

    private FragmentWeightHistoryBinding binding;
    private HomePresenter viewModel;
    /**
     * Element 0 of the latest-weights list; stays null until a non-empty list arrives. It supplies
     * the shown date, the previous weight for the loss animation and the chart's end date.
     */
    private DailyWeight latestEntry;
    /**
     * Earliest and latest dates of all data. It stays null until getDateBounds emits, and it feeds
     * arrow enabling and the ALL_TIME range.
     */
    private Pair<LocalDate, LocalDate> allTimeBounds;
    private ChartRenderer.RangeOption selectedOption;
    /**
     * Concrete start and end dates of the charted window. selectedOption says how far the arrows
     * shift it.
     */
    private Pair<LocalDate, LocalDate> selectedRange;

    private void onSaveClick(View view) {
        saveWeight();
    }

    private void onFocusClick(View view) {
        showKeyboard();
    }

    private void onPrimaryTabClick(View view) {
        showPrimaryTab();
    }

    private void onTertiaryTabClick(View view) {
        showTertiaryTab();
    }

    private void onForwardClick(View view) {
        shiftRangeForward();
    }

    private void onBackClick(View view) {
        shiftRangeBack();
    }

    private void onCloseClick(View view) {

        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Element 0 is taken as the newest entry. An empty list shows "no data" with a blank weight
     * and leaves latestEntry as it was.
     */
    private void onEntriesLoaded(List<DailyWeight> entries) {
        String date = "no data";
        String weight = "";
        if (!entries.isEmpty()) {
            latestEntry = entries.get(0);

            date =
                    DateTimeFormatter.ofPattern("dd LLL yyyy")
                            .format(latestEntry.date);
            weight = Utils.formatWeight(latestEntry.weight, isUsingKgs());
        }

        binding.setLastDate(date);
        binding.setLastWeight(weight);

        // Charts only after the latest entry is known, so renderChart can end the chart at that
        // entry's date.
        scheduleRefresh();
    }

    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();

        loadingTransformer();
    }

    /**
     * With the bounds stored, the nested updateNavButtons call no longer refetches them and can
     * now enable the arrows.
     */
    private void onBoundsLoaded(Pair<LocalDate, LocalDate> bounds) {
        allTimeBounds = bounds;

        updateNavButtons();
        loadBounds();
    }

    /**
     * Only ever turns the prompt on, and never for premium users; nothing here hides it again.
     */
    private void showTodayPrompt(List<DailyWeight> entries) {
        if (!isPremium()) {
            // True when there are no entries at all, or when the newest entry's date is on or
            // after HISTORY_START_DATE.
            boolean isUntrackedToday = entries.isEmpty()
                    || !entries.get(0)
                    .date
                    .isBefore(HISTORY_START_DATE);
            if (isUntrackedToday) {
                binding.setShowTodayPrompt(true);
            }
        }
    }

    private void showTertiaryTab() {
        // Looks up the pager hosted in the activity's frame container; if something else is there,
        // the click does nothing.
        Fragment historyFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        if (historyFragment instanceof HistoryPagerFragment) {
            ((HistoryPagerFragment) historyFragment).showPage(2);
        }
    }

    /**
     * Moves the window later by its own length, so a TEN range from d-10 to d becomes d to d+10.
     * ALL_TIME has no fixed length and throws. The next button and a left swipe reach this method.
     */
    private void shiftRangeBack() {
        if (selectedOption == ChartRenderer.RangeOption.TEN) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.plusDays(10),
                            selectedRange.second.plusDays(10)
                    );
        } else if (selectedOption == ChartRenderer.RangeOption.THIRTY) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.plusDays(30),
                            selectedRange.second.plusDays(30)
                    );
        } else if (selectedOption == ChartRenderer.RangeOption.NINETY) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.plusDays(90),
                            selectedRange.second.plusDays(90)
                    );
        } else {
            throw new IllegalStateException(
                    "Previous click not handled for " + selectedOption.name()
            );
        }

        refreshChart();
    }

    /**
     * Moves the window earlier by its own length, so a THIRTY range from d-30 to d becomes d-60 to
     * d-30. The back button and a right swipe reach this method.
     */
    private void shiftRangeForward() {
        if (selectedOption == ChartRenderer.RangeOption.TEN) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.minusDays(10),
                            selectedRange.second.minusDays(10)
                    );
        } else if (selectedOption == ChartRenderer.RangeOption.THIRTY) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.minusDays(30),
                            selectedRange.second.minusDays(30)
                    );
        } else if (selectedOption == ChartRenderer.RangeOption.NINETY) {
            selectedRange =
                    Pair.create(
                            selectedRange.first.minusDays(90),
                            selectedRange.second.minusDays(90)
                    );
        } else {
            throw new IllegalStateException(
                    "Previous click not handled for " + selectedOption.name()
            );
        }

        refreshChart();
    }

    private void showPrimaryTab() {
        Fragment historyFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame);
        if (historyFragment instanceof HistoryPagerFragment) {
            ((HistoryPagerFragment) historyFragment).showPage(0);
        }
    }

    private void saveWeight() {
        // Empty input is ignored silently. Text that does not parse shows the server error dialog
        // instead.
        if (TextUtils.isEmpty(binding.getWeightInput())) return;

        float inputWeight = 0;
        try {
            inputWeight = Float.parseFloat(binding.getWeightInput());
        } catch (NumberFormatException | NullPointerException e) {
            showServerError2();
            return;
        }

        // Pound input is converted with Utils.toKgs before sending, so the update always carries
        // kilograms.
        if (!isUsingKgs()) {
            inputWeight = Utils.toKgs(inputWeight);
        }

        final float newWeight = inputWeight;
        // Falls back to 0 when no entry is loaded yet, so the first ever save can never trigger
        // the loss animation.
        final float oldWeight =
                latestEntry == null ? 0F : latestEntry.weight;

        FirebaseAnalytics.getInstance(requireContext())
                .logEvent("WL_History_Update", null);

        Disposable disposable = viewModel.updateWeight(newWeight)
                .compose(loadingTransformer())
                .subscribe(
                        c -> onSaveResult(newWeight, oldWeight, c),
                        e -> onSaveError(e)
                );
        disposables.add(disposable);
    }

    private void renderChart(List<DailyWeight> entries) {
        // Without a loaded entry, the chart is anchored to today.
        LocalDate latestEntryDate = latestEntry == null
                ? LocalDate.now()
                : latestEntry.date;

        new ChartRenderer(isUsingKgs()).render(
                binding.chart,
                selectedRange,
                entries,
                latestEntryDate
        );
    }

    private void bindChipGroup() {
        binding.rangeChips.setOnCheckedChangeListener(
                (group, checkedId) -> onRangeSelected(group, checkedId)
        );
    }

    private void bindClicks() {
        setClickListener(binding.saveButton, this::onSaveClick);
        setClickListener(binding.weightInputContainer, this::onFocusClick);
        setClickListener(binding.primaryTab, this::onPrimaryTabClick);
        setClickListener(binding.tertiaryTab, this::onTertiaryTabClick);
        // The back button moves the window to earlier dates, and the next button moves it to later
        // dates.
        setClickListener(binding.backButton, this::onForwardClick);
        setClickListener(binding.nextButton, this::onBackClick);
        setClickListener(binding.closeButton, this::onCloseClick);

        bindChipGroup();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupSwipe() {
        // Each swipe first checks whether the matching arrow is clickable, so swiping cannot page
        // past the data bounds that updateNavButtons applied.
        binding.chart.setOnTouchListener(new SwipeListener(requireContext()) {
            @Override
            protected void onSwipeLeft() {
                if (binding.nextButton.isClickable()) shiftRangeBack();
            }

            @Override
            protected void onSwipeRight() {
                if (binding.backButton.isClickable()) shiftRangeForward();
            }
        });
    }

    private void loadEntries() {
        Disposable disposable = viewModel.getLatestWeights()
                .subscribe(entries -> onEntriesLoaded(entries), Throwable::printStackTrace);
        disposables.add(disposable);
    }

    private void showKeyboard() {
        binding.weightInput.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                );
        // SHOW_FORCED opens the keyboard even though the focus request came from code rather than
        // a tap on the field.
        imm.showSoftInput(binding.weightInput, InputMethodManager.SHOW_FORCED);
    }

    private void scheduleRefresh() {
        // The 200 ms post runs on the view's main-thread queue, both after loading entries and
        // after a successful save.
        binding.getRoot()
                .postDelayed(() -> refreshChart(), 200);
    }

    private void refreshChart() {
        // The chart is cleared first so stale points are not shown while the new range loads.
        // delay moves emission onto RxJava's computation scheduler, which is why observeOn brings
        // the result back to the main thread before renderChart touches views.
        binding.chart.clear();
        Disposable disposable = viewModel.getWeightsInRange(selectedRange)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(singleLoadingTransformer())
                .subscribe(entries -> renderChart(entries), this::onLoadError);
        disposables.add(disposable);

        // Runs straight away rather than after the data arrives, because the arrows depend only on
        // the ranges.
        updateNavButtons();
    }

    private void updateNavButtons() {
        // The bounds are fetched lazily and only while unset; until they arrive, both flags stay
        // false and both arrows are disabled.
        if (allTimeBounds == null) {
            Disposable disposable = viewModel.getDateBounds()
                    .subscribe(bounds -> onBoundsLoaded(bounds), Throwable::printStackTrace);
            disposables.add(disposable);
        }

        boolean hasNewerEntries = false;
        boolean hasOlderEntries = false;
        if (allTimeBounds != null
                && allTimeBounds.first != null
                && allTimeBounds.second != null) {
            // Guards both ends of the range, because an ALL_TIME range copies allTimeBounds, whose
            // ends may be null.
            if (selectedRange.first != null && selectedRange.second != null) {
                // For example, with bounds running from some past day to today and a ten-day range
                // ending today, older is true and newer is false. The back arrow is then dark and
                // clickable, and the next arrow is light and inert.
                hasOlderEntries =
                        allTimeBounds.first.isBefore(selectedRange.first);
                hasNewerEntries =
                        allTimeBounds.second.isAfter(selectedRange.second);
            }
        }

        binding.setRangeText(ChartRenderer.formatRange(selectedRange));

        binding.backButton.setImageResource(
                hasOlderEntries
                        ? R.drawable.ic_back_dark_history
                        : R.drawable.ic_back_light_history
        );
        binding.backButton.setClickable(hasOlderEntries);

        binding.nextButton.setImageResource(
                hasNewerEntries
                        ? R.drawable.ic_next_dark_history
                        : R.drawable.ic_next_light_history
        );
        binding.nextButton.setClickable(hasNewerEntries);
    }

    private void loadBounds() {
        // Feeds showTodayPrompt; it runs after the bounds load and again on every resume.
        Disposable disposable = viewModel.getAllWeights()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        weightEntries -> showTodayPrompt(weightEntries),
                        Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    private void onSaveError(Throwable throwable) {
        throwable.printStackTrace();
        showServerError2();
    }

    private void onSaveResult(
            final float newWeight,
            final float oldWeight,
            StatusResponse response
    ) {
        // On success, the input is cleared and the chart refreshed. The loss animation plays only
        // when the new kilogram value is below the previous latest weight. On failure, the
        // server's message is shown.
        if (response.status) {
            binding.setWeightInput("");
            scheduleRefresh();

            hideKeyboard(requireActivity());

            if (newWeight < oldWeight) {
                WeightLossAnimator.show(binding.weightLossView);
            }
        } else {
            showMessage(response.message);
        }
    }

    /**
     * Every fixed window ends today. ALL_TIME reads allTimeBounds, which getDateBounds fills. Any
     * other id, such as no chip checked, leaves the range unchanged but still refreshes.
     */
    private void onRangeSelected(ChipGroup group, int checked) {
        if (checked == R.id.ten_days) {
            selectedOption = ChartRenderer.RangeOption.TEN;
            selectedRange =
                    Pair.create(
                            LocalDate.now()
                                    .minusDays(10),
                            LocalDate.now()
                    );
        } else if (checked == R.id.thirty_days) {
            selectedOption = ChartRenderer.RangeOption.THIRTY;
            selectedRange =
                    Pair.create(
                            LocalDate.now()
                                    .minusDays(30),
                            LocalDate.now()
                    );
        } else if (checked == R.id.ninety_days) {
            selectedOption = ChartRenderer.RangeOption.NINETY;
            selectedRange =
                    Pair.create(
                            LocalDate.now()
                                    .minusDays(90),
                            LocalDate.now()
                    );
        } else if (checked == R.id.all_time) {
            selectedOption = ChartRenderer.RangeOption.ALL_TIME;
            selectedRange =
                    Pair.create(allTimeBounds.first, allTimeBounds.second);
        }

        refreshChart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so this page shares one presenter instance with the other pages
        // of the host activity.
        viewModel = new ViewModelProvider(requireActivity()).get(HomePresenter.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentWeightHistoryBinding.inflate(inflater, container, false);

        binding.setUnit(Utils.getWeightUnit(isUsingKgs()));

        bindClicks();

        // Checking the ten-day chip fires the listener set in bindClicks, which sets
        // selectedOption and selectedRange before updateNavButtons reads them.
        binding.rangeChips.check(R.id.ten_days);
        updateNavButtons();

        loadEntries();

        setupSwipe();

        FirebaseAnalytics.getInstance(requireContext())
                .logEvent("WL_History_View", null);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears this flag on every resume, then reloads the data that decides the today prompt.
        preferences.putBoolean("steps_history_last_visited", false);
        loadBounds();
    }

    /**
     * Feeds each touch on the chart into a GestureDetector whose fling callback turns horizontal
     * flings into onSwipeLeft or onSwipeRight.
     */
    private static class SwipeListener extends GestureDetector.SimpleOnGestureListener
            implements View.OnTouchListener {

        private final static int SWIPE_THRESHOLD = 100;
        private final static int SWIPE_VELOCITY_THRESHOLD = 50;
        private GestureDetector detector;

        SwipeListener(Context context) {
            detector = new GestureDetector(
                    context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onFling(
                                MotionEvent e1,
                                MotionEvent e2,
                                float velocityX,
                                float velocityY
                        ) {
                            // For example, dx -150, dy 20 and velocityX -300 count as horizontal,
                            // pass the 100-pixel and 50-velocity thresholds, and call onSwipeLeft.
                            boolean result = false;
                            float diffY = e2.getY() - e1.getY();
                            float diffX = e2.getX() - e1.getX();

                            // Handle horizontal swipe only
                            if (Math.abs(diffX) > Math.abs(diffY) // Horizontal swipe
                                    && Math.abs(diffX) > SWIPE_THRESHOLD
                                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                                if (diffX > 0) { // Swipe right
                                    onSwipeRight();
                                } else { // Swipe left
                                    onSwipeLeft();
                                }
                                result = true;
                            }

                            return result;
                        }
                    }
            );
        }

        /**
         * The anonymous subclass in setupSwipe overrides both swipe hooks.
         */
        protected void onSwipeLeft() {
            throw null;
        }

        protected void onSwipeRight() {
            throw null;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            detector.onTouchEvent(event);
            // Returns true so the chart consumes every touch event, whatever the detector does
            // with it.
            return true;
        }
    }
}
