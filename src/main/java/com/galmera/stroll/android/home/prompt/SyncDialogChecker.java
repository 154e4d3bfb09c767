/*
 * Decides, as Single<Boolean> values, whether three prompts should be shown. Each public check
 * reads a tracker integer, the tracker connection date and a last-shown day from PreferenceStore,
 * and answers false straight away when those rule the prompt out. Otherwise it asks HomeRepository
 * for daily totals from the connection date to today and runs one of two private predicates over
 * the map. The last-shown keys are the ones NudgeDialogFragment and FitCheckFragment write, so
 * showing those screens suppresses the matching checks for the day.
 */
package com.galmera.stroll.android.home.prompt;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.DaggerHomeComponent;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.home.calories.DailyTotals;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

/**
 * Each check returns false at once from preference values, or maps repository data from the stored
 * connection date up to LocalDate.now(). Empty data with no error yields false through o(fF).
 */
public final class SyncDialogChecker extends BaseViewModel {
    /**
     * Both fields are filled by injectFragment in the constructor or by SyncDialogInjector; reads
     * go through the getters below, which throw while a field is still null.
     */
    @Inject
    public PreferenceStore preferenceManager;
    @Inject
    public HomeRepository homeRepository;

    public SyncDialogChecker() {
        // The component is built from the application's component on every construction, so both
        // fields are set once the constructor returns, as long as StrollApp.getInstance() already
        // holds its component.
        DaggerHomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(StrollApp.getInstance().getAppComponent());
        builder.build().injectFragment(this);
    }

    /**
     * These are static forwarders to the private map predicates, called from the anonymous mapping
     * functions in the public checks.
     */
    public static final boolean checkFitbitSync(SyncDialogChecker sc, Map map) {
        return sc.shouldShowFitbitSyncDialog(map);
    }

    public static final boolean checkMiFitSync(SyncDialogChecker sc, Map map) {
        return sc.shouldShowMiFitCheckDialog(map);
    }

    // True when some day has a positive value while both today and yesterday are zero.
    private final boolean shouldShowFitbitSyncDialog(Map<LocalDate, ? extends DailyTotals> map) {
        Iterator<? extends DailyTotals> iterator = map.values().iterator();
        boolean anyCaloriesEntered = false;

        // The scan stops at the first day with positive calories; an empty map leaves the flag
        // false, so the method returns false.
        while (iterator.hasNext()) {
            if (iterator.next().calories > 0.0D) {
                anyCaloriesEntered = true;
                break;
            }
        }

        LocalDate today = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(today, "now()");
        DailyTotals todayTotals = map.get(today);
        LocalDate yesterday = LocalDate.now().minusDays(1L);

        Intrinsics.checkNotNullExpressionValue(yesterday, "now().minusDays(1)");
        DailyTotals yesterdayTotals = map.get(yesterday);
        // Example: d-3 has 120 while yesterday and today have 0, giving true. If today has no
        // entry, map.get returns null and the result is false even when other days are positive.
        boolean todayAndYesterdayEntriesAreZeros = todayTotals != null && todayTotals.calories == 0.0D
                && yesterdayTotals != null && yesterdayTotals.calories == 0.0D;

        return anyCaloriesEntered && todayAndYesterdayEntriesAreZeros;
    }

    /**
     * True when no day in the map has positive calories, including for an empty map; zero and
     * negative values both count as no calories, so {d-1: 0, today: 0} gives true and {d-1: 35}
     * gives false.
     */
    private final boolean shouldShowMiFitCheckDialog(Map<LocalDate, ? extends DailyTotals> map) {
        for (DailyTotals totals : map.values()) {
            if (totals.calories > 0.0D) {
                return false;
            }
        }
        return true;
    }

    /**
     * The Intrinsics call always throws while the field is null, so the throw null after it is
     * never reached.
     */
    public final HomeRepository getHomeRepository() {
        HomeRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
            throw null;
        }

        return repository;
    }

    /**
     * Uses the same rule as getHomeRepository: a null field throws instead of returning.
     */
    public final PreferenceStore getPreferenceManager() {
        PreferenceStore manager = this.preferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
            throw null;
        }

        return manager;
    }

    /**
     * Checks short-circuit in order: the tracker value must be 1, the connection date must be
     * non-zero (0 is also the default when unset), and tracker_nudge_show_date must differ from
     * today's epoch day; only then is the repository queried.
     */
    public final Single<Boolean> shouldShowFitbitSyncDialog() {
        Boolean fF = Boolean.FALSE;
        int tracker = this.getPreferenceManager().getIntValue(
                "0", 0);
        if (tracker != 1) {
            Single result = Single.just(fF);
            Intrinsics.checkNotNullExpressionValue(result, "just(false)");
            return result;
        } else {
            long trackerChangeDate = this.getPreferenceManager().getLongValue(
                    "tracker_connection_date", 0L);
            if (trackerChangeDate == 0L) {
                Single result = Single.just(fF);
                Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                return result;
            } else {
                long trackerNudgeLastShown = this.getPreferenceManager().getLongValue(
                        "tracker_nudge_show_date", 0L);
                // This compares local epoch days, so a date written by NudgeDialogFragment blocks
                // this check until the date changes.
                if (trackerNudgeLastShown == LocalDate.now().toEpochDay()) {
                    Single result = Single.just(fF);
                    Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                    return result;
                } else {
                    LocalDate changeDate = LocalDate.ofEpochDay(trackerChangeDate);
                    // The stored connection date is converted with LocalDate.ofEpochDay and used as
                    // the start of the requested range.
                    Single result = this.getHomeRepository().getDailyDistancesMapBetween(changeDate, LocalDate.now()).firstOrError().map(new Function<Map<LocalDate, ? extends DailyTotals>, Boolean>() {
                        @Override
                        public final Boolean apply(Map<LocalDate, ? extends DailyTotals> it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // firstOrError keeps only the repository's first map, and the
                            // onErrorReturnItem after it turns any failure in the query or in this
                            // function into false, so the Single never errors.
                            return SyncDialogChecker.checkFitbitSync(SyncDialogChecker.this, it);
                        }
                    }).onErrorReturnItem(fF);

                    Intrinsics.checkNotNullExpressionValue(result, "fun shouldShowFitbitSyncDialog(): Single<Boolean> {\n        val tracker: Int = preferenceManager.getIntValue(Constants.SharedPrefs.CONNECTED_TRACKER, 0)\n        if (tracker != 1) {\n            return Single.just(false)\n        }\n        val trackerChangeDate: Long = preferenceManager.getLongValue(Constants.SharedPrefs.TRACKER_CONNECTION_DATE, 0)\n        if (trackerChangeDate == 0L) {\n            return Single.just(false)\n        }\n        val trackerNudgeLastShown: Long = preferenceManager.getLongValue(Constants.SharedPrefs.TRACKER_NUDGE_SHOWN_DATE, 0)\n        if (trackerNudgeLastShown == LocalDate.now().toEpochDay()) {\n            return Single.just(false)\n        }\n        val changeDate = LocalDate.ofEpochDay(trackerChangeDate)\n        return homeRepository.getDailyDistancesMapBetween(changeDate, LocalDate.now())\n                .firstOrError()\n                .map { this.shouldShowFitbitSyncDialog(it) }\n                .onErrorReturnItem(false)\n    }");
                    return result;
                }
            }
        }
    }

    /**
     * Uses the same order of checks with tracker value 3 and mi_fit_check_last_show_date, plus one
     * more: the connection date must not be today. Example: connected on epoch day 19000, it is
     * false on day 19000, and on day 19001 it queries the range 19000 to 19001.
     */
    public final Single<Boolean> shouldShowMiFitSyncCheckDialog() {
        boolean shownToday = false;
        Boolean fF = Boolean.FALSE;
        int tracker = this.getPreferenceManager().getIntValue("0", 0);
        if (tracker != 3) {
            Single result = Single.just(fF);
            Intrinsics.checkNotNullExpressionValue(result, "just(false)");
            return result;
        } else {
            long trackerChangeDate = this.getPreferenceManager().getLongValue("tracker_connection_date", 0L);
            if (trackerChangeDate == 0L) {
                Single result = Single.just(fF);
                Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                return result;
            } else {
                long miFitCheckLastShown = this.getPreferenceManager().getLongValue("mi_fit_check_last_show_date", 0L);
                long today = LocalDate.now().toEpochDay();
                if (miFitCheckLastShown == today) {
                    // shownToday only gates the branch below; a last-shown day equal to today or a
                    // connection made today both end in just(false).
                    shownToday = true;
                }
                if (!shownToday && trackerChangeDate != today) {
                    LocalDate changeDate = LocalDate.ofEpochDay(trackerChangeDate);
                    Single result = this.getHomeRepository().getDailyDistancesMapBetween(changeDate, LocalDate.now()).firstOrError().map(new Function<Map<LocalDate, ? extends DailyTotals>, Boolean>() {
                        @Override
                        public final Boolean apply(Map<LocalDate, ? extends DailyTotals> it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Maps to true only when no day since connecting has positive
                            // calories.
                            return SyncDialogChecker.checkMiFitSync(SyncDialogChecker.this, it);
                        }
                    }).onErrorReturnItem(fF);
                    Intrinsics.checkNotNullExpressionValue(result, "fun shouldShowMiFitSyncCheckDialog(): Single<Boolean> {\n        val tracker: Int = preferenceManager.getIntValue(Constants.SharedPrefs.CONNECTED_TRACKER, 0)\n        if (tracker != 3) {\n            return Single.just(false)\n        }\n        val trackerChangeDate: Long = preferenceManager.getLongValue(Constants.SharedPrefs.TRACKER_CONNECTION_DATE, 0)\n        if (trackerChangeDate == 0L) {\n            return Single.just(false)\n        }\n        val miFitCheckLastShown: Long = preferenceManager.getLongValue(Constants.SharedPrefs.MI_FIT_CHECK_LAST_SHOW_DATE, 0)\n        val today = LocalDate.now().toEpochDay()\n        if (miFitCheckLastShown == today || trackerChangeDate == today) {\n            return Single.just(false)\n        }\n        val changeDate = LocalDate.ofEpochDay(trackerChangeDate)\n        return homeRepository.getDailyDistancesMapBetween(changeDate, LocalDate.now())\n                .firstOrError()\n                .map { shouldShowMiFitCheckDialog(it) }\n                .onErrorReturnItem(false)\n    }");
                    return result;
                } else {
                    Single result = Single.just(fF);
                    Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                    return result;
                }
            }
        }
    }

    /**
     * Passes for tracker values 0 and 2, and 0 is also what a missing key reads as. The date
     * checks and the mapping match shouldShowFitbitSyncDialog(), including its predicate and the
     * shared tracker_nudge_show_date key.
     */
    public final Single<Boolean> shouldShowTrackerNudgeDialog() {
        Boolean fF = Boolean.FALSE;
        int tracker = this.getPreferenceManager().getIntValue(
                "0", 0);
        if (tracker != 0 && tracker != 2) {
            Single result = Single.just(fF);
            Intrinsics.checkNotNullExpressionValue(result, "just(false)");
            return result;
        } else {
            long trackerChangeDate = this.getPreferenceManager().getLongValue(
                    "tracker_connection_date", 0L);
            if (trackerChangeDate == 0L) {
                Single result = Single.just(fF);
                Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                return result;
            } else {
                long trackerNudgeLastShown = this.getPreferenceManager().getLongValue(
                        "tracker_nudge_show_date", 0L);
                if (trackerNudgeLastShown == LocalDate.now().toEpochDay()) {
                    Single result = Single.just(fF);
                    Intrinsics.checkNotNullExpressionValue(result, "just(false)");
                    return result;
                } else {
                    LocalDate changeDate = LocalDate.ofEpochDay(trackerChangeDate);
                    Single result = this.getHomeRepository().getDailyDistancesMapBetween(changeDate, LocalDate.now()).firstOrError().map(new Function<Map<LocalDate, ? extends DailyTotals>, Boolean>() {
                        @Override
                        public final Boolean apply(Map<LocalDate, ? extends DailyTotals> it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return SyncDialogChecker.checkFitbitSync(SyncDialogChecker.this, it);
                        }
                    }).onErrorReturnItem(fF);
                    Intrinsics.checkNotNullExpressionValue(result, "fun shouldShowTrackerNudgeDialog(): Single<Boolean> {\n        val tracker: Int = preferenceManager.getIntValue(Constants.SharedPrefs.CONNECTED_TRACKER, 0)\n        if (tracker != 0 && tracker != 2) {\n            return Single.just(false)\n        }\n        val trackerChangeDate: Long = preferenceManager.getLongValue(Constants.SharedPrefs.TRACKER_CONNECTION_DATE, 0)\n        if (trackerChangeDate == 0L) {\n            return Single.just(false)\n        }\n        val trackerNudgeLastShown: Long = preferenceManager.getLongValue(Constants.SharedPrefs.TRACKER_NUDGE_SHOWN_DATE, 0)\n        if (trackerNudgeLastShown == LocalDate.now().toEpochDay()) {\n            return Single.just(false)\n        }\n        val changeDate = LocalDate.ofEpochDay(trackerChangeDate)\n        return homeRepository.getDailyDistancesMapBetween(changeDate, LocalDate.now())\n                .firstOrError()\n                .map { this.shouldShowFitbitSyncDialog(it) }\n                .onErrorReturnItem(false)\n    }");
                    return result;
                }
            }
        }
    }

}
