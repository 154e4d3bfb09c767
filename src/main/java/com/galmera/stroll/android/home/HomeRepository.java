/*
 * Repository behind the home screen that combines server calls on ApiService2 with the daily
 * tables in the Room AppDatabase and a few values in PreferenceStore. fetchSnapshot and
 * fetchSummaries write the days they report into the tables through storeDays inside the stream,
 * before the response is delivered. The observe methods read those tables back, and two of them
 * widen the rows into a map with one entry per day of a range. Every Observable passes through
 * RxSchedulers.ioToMainSingleTransformer. The fire-and-forget writes subscribe on Schedulers.io
 * and only print their errors.
 */
package com.galmera.stroll.android.home;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.api.model.SuccessResponse;
import com.galmera.stroll.android.common.RxSchedulers;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightEntry;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightResponse;
import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.challenges.ActiveChallengesResponse;
import com.galmera.stroll.android.home.challenges.DailyStats;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.model.request.DistanceRequest;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.model.request.PushRegistrationRequest;
import com.galmera.stroll.android.model.request.TrackerRequest;
import com.galmera.stroll.android.track.model.Checkpoint;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Data of the home screen: the device registration and app status, the basic (dashboard) data,
 * the active challenges, the tracker, the daily targets, the e-mail and weight updates on the
 * server, and the daily distance, calories, weight and victory markers kept in the Room database.
 * The days the server reports are written into the database, which the screens then read. Every
 * result arrives on the main thread.
 */
public class HomeRepository {

    private final ApiService2 api;
    private final PreferenceStore preferences;
    private final AppDatabase database;
    private final Gson gson;

    public HomeRepository(ApiService2 api, PreferenceStore preferences, AppDatabase database, Gson gson) {
        this.api = api;
        this.preferences = preferences;
        this.database = database;
        this.gson = gson;
    }

    /**
     * Keeps the weight the server confirmed as today's weight in the local history. A reply with
     * status false stores nothing.
     */
    public static void addEntry(WeightResponse response) {
        // addEntry is static and reaches the database through StrollApp's component rather than
        // through this instance's database field, so it can be called without a repository.
        if (!response.status) {
            return;
        }
        DailyWeight weight = new DailyWeight();
        // The date comes from the device clock in its default time zone, not from the response.
        weight.date = LocalDate.now();
        weight.weight = response.weight;
        // The insert is subscribed on io and not awaited, so addEntry returns at once; a failed
        // insert is only printed.
        StrollApp.getInstance().getAppComponent().database().dailyWeightDao()
                .insertSessions(Collections.singletonList(weight))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    // ---------------------------------------------------------------- server

    /**
     * Registers the device (push token, OS, app version); the reply carries the app status.
     */
    public Observable<AppStatusResponse> fetchByQuery(PushRegistrationRequest request) {
        return api.registerDevice(request)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * The basic data of the user; the days it reports are stored locally before it is delivered.
     */
    public Observable<DashboardResponse> fetchSnapshot() {
        // doOnNext comes before compose, so the days are written before subscribers see the
        // response. If a write fails, blockingAwait throws and the stream ends with that error
        // instead of the response.
        return api.getBasicData()
                .doOnNext(this::storeDashboardDays)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * The basic data as the server has it now, without touching the local days.
     */
    public Observable<DashboardResponse> observeState() {
        // Same request as fetchSnapshot, but nothing is stored, so the local days and the
        // total_per_days_kms preference stay as they were.
        return api.getBasicData()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    public Observable<ActiveChallengesResponse> fetchRaw() {
        return api.getActiveChallenges()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * The whole activity history of the user; it fills the local days.
     */
    public Observable<DailyStats> fetchSummaries() {
        // As in fetchSnapshot, the days are written inside the stream before delivery, and a
        // failed write becomes the stream's error.
        return api.getLifetimeActivity()
                .doOnNext(this::storeLifetimeDays)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Connects the phone itself as the user's tracker.
     */
    public Observable<SuccessResponse> fetchCategories() {
        return api.addBuiltInTracker(new TrackerRequest())
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Sets the daily distance target.
     */
    public Observable<DailyTargetResponse> saveWeight(float target) {
        // The float target is sent as its String.valueOf text; for example 5f becomes "5.0" and
        // 2.5f becomes "2.5".
        return api.setIslandDailyTarget(new DistanceRequest(String.valueOf(target)))
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Sets the user's e-mail address.
     */
    public Observable<LoginResponse> fetchByName(String email) {
        return api.updateEmail(new EmailRequest(email))
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Sends today's weight; once the server confirms it, it is kept in the local history too.
     */
    @SuppressWarnings("unchecked")
    public Observable<StatusResponse> fetchWithValue(float weight) {
        WeightEntry entry = new WeightEntry();
        entry.weight = weight;
        // The reply is mapped by UserSyncFunction.instance before compose, so that mapping runs
        // before the transformer's hand-off.
        return api.updateWeight(entry)
                .map(UserSyncFunction.instance)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    // ---------------------------------------------------------------- local

    /**
     * Stores each team's victory markers, keyed by team id.
     */
    public void saveRecords(List<DashboardResponse.TeamVictoryMarker> markers) {
        List<Checkpoint> checkpoints = new ArrayList<>();
        // Each marker becomes one Checkpoint whose timestamp holds the team id and whose count
        // holds the marker total. An empty list still issues the insert.
        for (DashboardResponse.TeamVictoryMarker marker : markers) {
            Checkpoint checkpoint = new Checkpoint();
            checkpoint.timestamp = marker.id;
            checkpoint.count = marker.victoryMarkers;
            checkpoints.add(checkpoint);
        }
        // Fire-and-forget like addEntry: the method returns before the write finishes, and errors
        // are only printed.
        database.userDao()
                .insertMarkers(checkpoints)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    public Observable<List<Checkpoint>> observeRecords() {
        return database.userDao().observeMarkers()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Every stored day of distance and steps.
     */
    public Observable<List<DailyTotals>> observeEntries() {
        // Passed through unchanged from the DAO; only the thread hand-off is added.
        return database.dailyKmsDao().getAllKms()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * The days whose distance reached the given value, latest first.
     */
    public Observable<List<DailyTotals>> observeEntriesForValue(double distance) {
        return database.dailyKmsDao().getKmsAtLeast(distance)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    public Observable<List<DailyTotals>> observeEntriesInRange(LocalDate from, LocalDate to) {
        return database.dailyKmsDao().getKmsBetween(from, to)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * One entry for every day of the range, in date order; a day with nothing stored has 0.
     */
    public Observable<Map<LocalDate, DailyTotals>> observeEntryMapInRange(LocalDate from, LocalDate to) {
        return observeEntriesInRange(from, to)
                .map(list -> {
                    // Runs after the transformer, on the thread it delivers on. Every day from
                    // from to to, inclusive, first gets an empty DailyTotals, and then stored rows
                    // overwrite their own day. Example: for a three-day range with rows stored for
                    // the second day and for a day outside the range, the map has three entries,
                    // the second one is the stored row, and the outside row is dropped. If from is
                    // after to, the map stays empty and every row is dropped. If two rows share a
                    // day, the later one wins.
                    Map<LocalDate, DailyTotals> map = new LinkedHashMap<>();
                    for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1L)) {
                        DailyTotals empty = new DailyTotals();
                        empty.date = day;
                        map.put(day, empty);
                    }
                    for (DailyTotals totals : list) {
                        if (map.containsKey(totals.date)) {
                            map.put(totals.date, totals);
                        }
                    }
                    return map;
                });
    }

    public Observable<Map<LocalDate, DailyTotals>> getDailyDistancesMapBetween(LocalDate from, LocalDate to) {
        // Same result as observeEntryMapInRange; both names lead to one implementation.
        return observeEntryMapInRange(from, to);
    }

    /**
     * Every stored day of calories.
     */
    public Observable<List<DailyCalories>> observeTotals() {
        return database.dailyCaloriesDao().getAllCalories()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * One entry for every day of the range, in date order; a day with nothing stored has 0.
     */
    public Observable<Map<LocalDate, DailyCalories>> observeTotalMapInRange(LocalDate from, LocalDate to) {
        return database.dailyCaloriesDao().getCaloriesBetween(from, to)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .map(list -> {
                    // Same widening as observeEntryMapInRange: each day of the inclusive range
                    // starts at 0.0 calories, stored rows for days inside the range replace it,
                    // and rows outside the range are dropped.
                    Map<LocalDate, DailyCalories> map = new LinkedHashMap<>();
                    for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1L)) {
                        map.put(day, new DailyCalories(day, 0.0));
                    }
                    for (DailyCalories calories : list) {
                        if (map.containsKey(calories.getDate())) {
                            map.put(calories.getDate(), calories);
                        }
                    }
                    return map;
                });
    }

    /**
     * The latest stored weight (at most one entry).
     */
    public Observable<List<DailyWeight>> observeValues() {
        return database.dailyWeightDao().getRecentSessions()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Every stored weight.
     */
    public Observable<List<DailyWeight>> observeValuesAll() {
        return database.dailyWeightDao().getAllSessions()
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    public Observable<List<DailyWeight>> observeValuesInRange(LocalDate from, LocalDate to) {
        return database.dailyWeightDao().getSessionsBetween(from, to)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    // ---------------------------------------------------------------- storing server days

    private void storeDashboardDays(DashboardResponse response) {
        // Without userIsland nothing is written, not even the total_per_days_kms preference, so an
        // earlier stored average stays.
        if (response.userIsland == null) {
            return;
        }
        // Home redraws its health level on the stored days: the new average is kept before them.
        preferences.putString("total_per_days_kms", String.valueOf(response.userIsland.totalPerDayKms));
        storeDays(response.userIsland.dailyKilometres, response.userIsland.dailySteps,
                response.userIsland.activityCalories, response.userIsland.weightHistory);
    }

    private void storeLifetimeDays(DailyStats stats) {
        // The lifetime reply carries calories as dailyActivityCalories and weights only inside
        // userIsland. With no userIsland the weight table is left untouched.
        storeDays(stats.dailyKilometres, stats.dailySteps, stats.dailyActivityCalories,
                stats.userIsland == null ? null : stats.userIsland.weightHistory);
    }

    /**
     * Writes the reported days (keys in ISO date form) into the local tables, replacing what was
     * stored for those days. Runs on the caller's (io) thread.
     */
    private void storeDays(Map<String, ? extends Number> kilometres, Map<String, Integer> steps,
                           Map<String, ? extends Number> calories, Map<String, Float> weights) {
        // Kilometre and step days are merged into one sorted set, so a day reported in only one of
        // the maps still gets a row, with 0 for the missing value. ISO date keys sort in date
        // order, so the rows are built oldest first.
        Set<String> kmsDays = new TreeSet<>();
        if (kilometres != null) kmsDays.addAll(kilometres.keySet());
        if (steps != null) kmsDays.addAll(steps.keySet());
        List<DailyTotals> totals = new ArrayList<>();
        for (String day : kmsDays) {
            DailyTotals entry = new DailyTotals();
            entry.date = parseDay(day);
            Number km = kilometres == null ? null : kilometres.get(day);
            Integer count = steps == null ? null : steps.get(day);
            // A null distance or step count in a map also becomes 0 here, whereas null calories
            // and null weights below are skipped.
            entry.calories = km == null ? 0.0 : km.doubleValue();
            entry.steps = count == null ? 0 : count;
            totals.add(entry);
        }
        if (!totals.isEmpty()) {
            // blockingAwait waits for the write on the current thread and throws on failure, so a
            // failed write here stops the later tables from being written.
            database.dailyKmsDao().insertKms(totals).blockingAwait();
        }

        List<DailyCalories> caloriesList = new ArrayList<>();
        if (calories != null) {
            for (Map.Entry<String, ? extends Number> entry : calories.entrySet()) {
                if (entry.getValue() != null) {
                    // Calorie rows are built in the map's own iteration order, unlike the sorted
                    // distance rows.
                    caloriesList.add(new DailyCalories(parseDay(entry.getKey()), entry.getValue().doubleValue()));
                }
            }
        }
        if (!caloriesList.isEmpty()) {
            database.dailyCaloriesDao().insertCalories(caloriesList).blockingAwait();
        }

        List<DailyWeight> weightList = new ArrayList<>();
        if (weights != null) {
            for (Map.Entry<String, Float> entry : weights.entrySet()) {
                if (entry.getValue() != null) {
                    DailyWeight weight = new DailyWeight();
                    weight.date = parseDay(entry.getKey());
                    weight.weight = entry.getValue();
                    weightList.add(weight);
                }
            }
        }
        if (!weightList.isEmpty()) {
            database.dailyWeightDao().insertSessions(weightList).blockingAwait();
        }
    }

    private static LocalDate parseDay(String day) {
        // Accepts only yyyy-MM-dd keys. Any other key throws DateTimeParseException, which aborts
        // storeDays and leaves only the tables written before that key.
        return LocalDate.from(DateTimeFormatter.ISO_LOCAL_DATE.parse(day));
    }
}
