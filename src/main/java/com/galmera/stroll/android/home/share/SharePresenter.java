/*
 * Produces the data for the three share cards and the list of teams, and hands each result to a
 * ShareView. load(item) picks the source: today and health level are computed right away from
 * stored preferences and the stored session. History subscribes to repository entries from this
 * week's Monday through today. Distances are handled in kilometres and converted to miles whenever
 * is_in_kms is false. The fields are set after construction by SharePresenter_MembersInjector, so
 * none of them can be used in the constructor. Every subscription goes into disposables, which
 * dispose() clears.
 */
package com.galmera.stroll.android.home.share;

import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * Share Presenter
 */
public class SharePresenter {

    ApiService2 userRepository;
    PreferenceStore preferences;
    HomeRepository homeRepository;
    Gson gson;
    ConnectivityChecker networkHelper;

    /**
     * Holds the teams and history subscriptions until dispose() clears them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ShareView view;

    SharePresenter(ShareView view) {
        this.view = view;
    }

    /**
     * Load health level and display it in the view
     */
    private void loadHealthLevel() {
        view.showProgress();

        ShareSummary summary = new ShareSummary();

        // The total is stored as a string with the default "0"; a stored value that is not a
        // number makes parseDouble throw NumberFormatException.
        String distance = preferences.getString("total_per_days_kms", "0");
        summary.distance = Double.parseDouble(distance);

        // The value is converted before levelFor runs, so the distance and the unit flag passed to
        // it always agree.
        if (!isInKms()) {
            summary.distance = milesFromKms(summary.distance);
        }

        summary.inKilometers = isInKms();
        summary.level = levelFor(summary.distance, summary.inKilometers);

        view.hideProgress();

        view.showSummary(summary);
    }

    /**
     * Lower bounds are inclusive: kilometres use 5, 8 and 11, and miles use 3, 5 and 7. For
     * example, 6.2 km gives good, exactly 8.0 km gives great, and 9 miles gives fire. Anything
     * below the lowest bound is fair.
     */
    private ShareSummary.HealthLevel levelFor(double distance, boolean inKms) {
        if (inKms) {
            if (distance >= 11.0) {
                return ShareSummary.HealthLevel.fire;
            } else if (distance >= 8.0) {
                return ShareSummary.HealthLevel.great;
            } else if (distance >= 5.0) {
                return ShareSummary.HealthLevel.good;
            }

            return ShareSummary.HealthLevel.fair;
        } else {

            if (distance >= 7.0) {
                return ShareSummary.HealthLevel.fire;
            } else if (distance >= 5.0) {
                return ShareSummary.HealthLevel.great;
            } else if (distance >= 3.0) {
                return ShareSummary.HealthLevel.good;
            }

            return ShareSummary.HealthLevel.fair;
        }
    }

    /**
     * Load this week's daily totals and display them in the view
     */
    private void loadHistory() {
        LocalDate now = LocalDate.now();
        // previousOrSame returns today on a Monday, so the range is a single day on Monday and
        // seven days on Sunday.
        LocalDate minusDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        view.showProgress();

        // No schedulers are set here, so the callbacks run on whatever thread
        // observeEntriesInRange emits on.
        disposables.add(homeRepository.observeEntriesInRange(minusDate, now)
                .subscribe(this::onHistoryLoaded, this::onHistoryError));
    }

    /**
     * On error only the progress indicator is hidden; the view keeps whatever card it showed
     * before.
     */
    private void onHistoryError(Throwable t) {
        t.printStackTrace();
        view.hideProgress();
    }

    private void onHistoryLoaded(List<DailyTotals> totalsList) {
        buildHistory(totalsList);
        view.hideProgress();
    }

    /**
     * Load today's totals and display them in the view
     */
    private void loadToday() {
        view.showProgress();

        view.hideProgress();

        // Parsed from the stored user_details JSON. Gson returns null for an empty string, so this
        // path needs a session to have been stored.
        AuthSessionResponse userDetails = loadUserDetails();

        TodayShareData todayData = new TodayShareData();

        todayData.inKilometers = isInKms();

        if (todayData.inKilometers) {
            todayData.distance = userDetails.getKilometres();
        } else {
            todayData.distance = milesFromKms(userDetails.getKilometres());
        }

        todayData.steps = userDetails.getCount();

        // -1 is treated like a missing value, and both become a target of 3.
        int dailyTarget = preferences.getInt("daily_target", 3);
        dailyTarget = dailyTarget == -1 ? 3 : dailyTarget;

        // Progress is distance divided by the target and is not capped: 1.5 with target 3 gives
        // 0.5, and 6 gives 2.0.
        todayData.progress = (float) (todayData.distance / (float) dailyTarget);

        view.hideProgress();
        view.showToday(todayData);
    }

    /**
     * Builds a map keyed by date. When two entries share a date, the later one replaces the
     * earlier one.
     */
    private void buildHistory(List<DailyTotals> loadedData) {
        HistoryShareData data = new HistoryShareData();
        data.inKilometers = isInKms();
        data.dailyTarget = preferences.getInt("daily_target", 3);

        if (data.dailyTarget == -1) {
            data.dailyTarget = 3.0;
        }

        Map<LocalDate, Double> distances = new HashMap<>();

        for (DailyTotals totals : loadedData) {
            distances.put(totals.date, totals.calories);
        }

        LocalDate now = LocalDate.now();
        LocalDate minusDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

        List<Double> values = new ArrayList<>();

        // One value per day from Monday up to today, then padded to a full week
        for (LocalDate day = LocalDate.from(minusDate); day.isBefore(now) || day.isEqual(now); day = day.plusDays(1L)) {
            // A day with no entry counts as 0.0. For example, on a Wednesday this yields Monday to
            // Wednesday, and the padding below adds four zeros.
            Double value = distances.get(day) != null ? distances.get(day) : 0.0;

            if (!data.inKilometers) {
                value = milesFromKms(value);
            }

            values.add(value);
        }

        if (values.size() < 7) {
            for (int i = values.size(); i < 7; i++) {
                values.add(0.0);
            }
        }

        data.dailyDistances = values;

        view.showHistory(data);
    }

    /**
     * Dispose of any resources managed by this presenter.
     */
    public void dispose() {
        // clear() cancels every held subscription but leaves the container usable, so this
        // presenter can still load afterwards.
        disposables.clear();
    }

    /**
     * Convert kilometres to miles
     *
     * @param kms the value to convert in kms
     * @return the equivalent value in miles
     */
    public double milesFromKms(double kms) {
        // Example: 10 km becomes 6.21371 miles.
        return kms * 0.621371;
    }

    /**
     * Load the stored details of the logged in user
     *
     * @return {@link AuthSessionResponse} the current session
     */
    public AuthSessionResponse loadUserDetails() {
        String userDetailsData = preferences.getString("user_details", "");
        return gson.fromJson(userDetailsData, AuthSessionResponse.class);
    }

    /**
     * @return `true` if distances are in kilometres and `false` if distances are in miles
     */
    private boolean isInKms() {
        // When the preference is missing, distances are treated as miles.
        return preferences.getBoolean("is_in_kms", false);
    }

    /**
     * Loads the {@link ShareFragment.ShareItem} selected
     *
     * @param item {@link ShareFragment.ShareItem} the selected item
     */
    public void load(ShareFragment.ShareItem item) {
        // The three enum constants each have a case, so the default branch does nothing.
        switch (item) {
            case today:
                loadToday();
                break;
            case healthLevel:
                loadHealthLevel();
                break;
            case history:
                loadHistory();
                break;
            default:
                break;
        }
    }

    /**
     * Load teams for current user and display the selection list of teams in
     * the view.
     */
    public void loadTeams() {
        // With no network, the view gets the error and no request is made.
        if (!networkHelper.isNetworkAvailable()) {
            view.showNoInternetError();
        } else {
            // doOnSubscribe shows progress, and doFinally hides it after success, after error or
            // on disposal. subscribeOn puts the request on the io pool, and observeOn delivers the
            // callbacks on the main thread.
            io.reactivex.disposables.Disposable disposable = userRepository.getTeams()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe(this::onTeamsStart)
                    .doFinally(this::onTeamsComplete)
                    .subscribe(this::onTeamsLoaded,
                            this::onTeamsError);
            disposables.add(disposable);
        }
    }

    private void onTeamsStart(io.reactivex.disposables.Disposable disposable) {
        view.showProgress();
    }

    private void onTeamsComplete() {
        view.hideProgress();
    }

    private void onTeamsLoaded(TeamsWithRequestsResponse teamsResponse) {
        view.showShareOptions(teamsResponse.getTeams());
    }

    private void onTeamsError(Throwable throwable) {
        // A failure is shown as an empty team list instead of an error message, so the share sheet
        // still opens.
        view.showShareOptions(new ArrayList<Team>());
    }
}
