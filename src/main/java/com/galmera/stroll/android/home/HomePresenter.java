/*
 * Backs the home screen by exposing repository streams for daily totals, calories, weights and
 * challenge data, and by computing derived values such as activity streaks, calendar week counts,
 * team marker changes and which weight dialog to show. Loading the dashboard snapshot first checks
 * local activity data, refreshing it from the server when the check passes. Each snapshot is then
 * written into PreferenceStore as Gson-serialized user details, tracker id and flags. Firebase
 * anonymous auth and Realtime Database writes push the FCM token and user name under preference
 * flags. The last five methods forward to others under different names.
 */
package com.galmera.stroll.android.home;

import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.model.request.PushRegistrationRequest;
import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.api.model.SuccessResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.weightupdate.dialog.WeightUpdateDialog;
import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.challenges.ActiveChallengesResponse;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.track.model.Checkpoint;
import com.galmera.stroll.android.track.model.Segment;
import com.galmera.stroll.android.util.Utils;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

public class HomePresenter extends BaseViewModel {

    /**
     * These fields are assigned from outside the class, for example through HomeFieldSetters, and
     * the methods below read them without null checks.
     */
    HomeRepository repository;
    ChatListRepository chatSession;
    PreferenceStore preferences;
    TeamRepository2 stepTracker;
    Gson gson;

    public HomePresenter() {
        // Runs the component's injectView during construction, so StrollApp.getInstance() must
        // already return an app whose component is built.
        DaggerHomeComponent.builder()
                .appComponent(StrollApp.getInstance().getAppComponent())
                .build()
                .injectView(this);
    }

    private void onTrackerUpdate(StatusResponse it) {
        // Every status response from submitDailyTarget clears the team cache, whatever the
        // response contains.
        stepTracker.clearTeamCache();
    }

    /**
     * Refreshes when there are no local entries at all, or when the first entry's date passes
     * isAfter against a cutoff derived from LocalDate.now() with 15.
     */
    private void maybeRefresh(List<DailyTotals> safe) {
        // Example: a first entry dated 10 days ago is after this cutoff, so refreshData runs; one
        // dated 20 days ago is not, so nothing is refreshed.
        LocalDate cutoff = LocalDate.now()
                .minusDays(15L);

        if (safe.isEmpty() || safe.get(0).date.isAfter(cutoff)) {
            refreshData();
        }
    }

    private void listenAuthChanges() {
        // Starts an anonymous sign-in on each call; the completion callback hands the task to
        // onAuthChanged.
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnCompleteListener(task -> onAuthChanged(task));
    }

    private void refreshData() {
        // Emitted items are discarded, errors are only printed, and the subscription is not kept,
        // so this fetch cannot be cancelled from here.
        repository.fetchSummaries()
                .ignoreElements()
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Returns without syncing if user.isSuccessful() is false or getCurrentUser() still returns
     * null.
     */
    private void onAuthChanged(Task user) {
        if (!user.isSuccessful() || FirebaseAuth.getInstance()
                .getCurrentUser() == null) {
            return;
        }
        syncUserToDatabase();
    }

    private void syncUserToDatabase() {
        // Every write goes under userinfo, then the user id from the stored details, then profile.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("userinfo");
        // The token is written only while is_new_token_available is false. The flag is set right
        // after setValue is issued, without waiting for the write's result.
        if (!preferences.getBoolean("is_new_token_available", false)) {
            reference.child(getUserDetails().getUserId())
                    .child("profile")
                    .child("fcm-token")
                    .setValue(preferences.getString("FCM_TOKEN", ""));
            preferences.putBoolean("is_new_token_available", true);
        }

        // The name is written only while the FirebaseAuth flag is false, and the flag is then set
        // true unconditionally, so later syncs skip the name.
        if (!preferences.getBoolean("FirebaseAuth", false)) {
            reference.child(getUserDetails().getUserId())
                    .child("profile")
                    .child("name")
                    .setValue(getUserDetails().getUsername());
        }
        preferences.putBoolean("FirebaseAuth", true);
    }

    private void applyHomeSnapshot(DashboardResponse response) {
        AuthSessionResponse details = getUserDetails();
        // The snapshot's numeric user id, as a string, replaces the stored id only when the stored
        // one is empty or already equal to it.
        String uid = String.valueOf(response.userIsland.userId);

        if (TextUtils.isEmpty(details.getUserId()) || details.getUserId()
                .equals(uid)) {
            details.setUserId(uid);
        }

        // Today's distance and steps are looked up under the device date's ISO key, yyyy-MM-dd; a
        // day missing from either map stores 0.
        String today = DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.now());
        Float kilometres = response.userIsland.dailyKilometres.get(today);
        Integer steps = response.userIsland.dailySteps.get(today);

        details.setKilometres(kilometres != null ? kilometres.floatValue() : 0d);
        details.setCount(steps != null ? steps.intValue() : 0);
        // The updated details are serialized back to user_details, which getUserDetails parses on
        // later calls. is_premium is only ever set to true here, never cleared.
        preferences.putString("user_details", gson.toJson(details));
        preferences.putBoolean("is_b2b_user", response.userInfo.isB2bUser);
        preferences.putString("total_per_days_kms", String.valueOf(response.userIsland.totalPerDayKms));
        preferences.putBoolean("is_free_trial_complete", response.userInfo.isFreeTrialComplete);
        if (response.userInfo.isB2bUser) {
            preferences.putBoolean("is_premium", true);
        }

        // Stores the tracker type as a numeric id; unknown types leave the stored value unchanged
        String type = response.userTrackerInfo.provider;
        // The equality checks ignore case and give 0, 2 and 3, while the last branch lowercases
        // before its prefix test and gives 1.
        int count = -1;
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("google_fit")) {
                count = 0;
            } else if (type.equalsIgnoreCase("builtin")) {
                count = 2;
            } else if (type.equalsIgnoreCase("mi_fit")) {
                count = 3;
            } else if (type.toLowerCase()
                    .startsWith("fitbit")) {
                count = 1;
            }
            if (count >= 0) {
                preferences.putInt("0", count);
            }
        }

        // Syncs now if getCurrentUser() has a user; otherwise waits for the auth task to finish.
        if (FirebaseAuth.getInstance()
                .getCurrentUser() != null) {
            syncUserToDatabase();
        } else {
            listenAuthChanges();
        }

        // The chat refresh runs for every snapshot, after all the preference writes above.
        chatSession.refreshChatsIfNeeded();
    }

    void saveChallengeEntries(List<DashboardResponse.TeamVictoryMarker> myTeamRemote) {
        repository.saveRecords(myTeamRemote);
    }

    private void loadActivities() {
        // Only the first emission is used. If the stream completes empty, the fallback empty list
        // makes maybeRefresh call refreshData.
        repository.observeEntries()
                .first(new ArrayList<>())
                .subscribe(safe -> maybeRefresh(safe), Throwable::printStackTrace);
    }

    private boolean isInKms() {
        // False when the flag was never written, and observeDailyTarget then converts the target
        // from miles.
        return preferences.getBoolean("is_in_kms", false);
    }

    public LocalDate findWeekEnd(YearMonth range) {
        // Example: a month ending on a Wednesday yields the following Sunday in the next month,
        // while a month ending on a Sunday yields that day.
        return range.atEndOfMonth()
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
    }

    /**
     * The checks run in order: CHALLENGE_BEGIN, then NONE when there is no end date or the dialog
     * was shown within two days, then CHALLENGE_END, then REGULAR or NO_UPDATES.
     */
    private WeightUpdateDialog.DialogType resolveHomeCard(DashboardResponse remote, List<DailyWeight> history) {
        String currentStart = remote.userIsland.weightlossChallengeStartDate;
        // The date is compared as an epoch-day count, and this class reads it but never writes it.
        long lastShown = preferences.getLong("weight_update_dialog_shown_date", 0L);
        long today = LocalDate.now()
                .toEpochDay();

        if (!TextUtils.isEmpty(currentStart)) {
            // Both challenge dates must be ISO yyyy-MM-dd, since any other text makes the parse
            // throw inside observeCardType's zip function.
            LocalDate start = LocalDate.from(DateTimeFormatter.ISO_LOCAL_DATE.parse(currentStart));
            // The shown <= 3 test lets the begin dialog be returned at counts 0 through 3, so four
            // times per challenge start date.
            int shown = preferences.getInt("CHALLENGE_BEGIN_DIALOG_SHOWN", 0);
            boolean shouldShow = false;
            if (history.isEmpty()) {
                if (lastShown < today) {
                    // The counter restarts when a different challenge begins
                    if (!currentStart.equals(preferences.getString("CHALLENGE_BEGIN_DIALOG_START_DATE", ""))) {
                        shown = 0;
                    }
                    shouldShow = shown <= 3;
                }
            } else {
                DailyWeight firstEntry = history.get(0);
                // When there is weight history, the begin dialog is considered only if the
                // challenge started after the date of the entry at index 0.
                if (start.isAfter(firstEntry.date) && lastShown < today) {
                    if (!currentStart.equals(preferences.getString("CHALLENGE_BEGIN_DIALOG_START_DATE", ""))) {
                        shown = 0;
                    }
                    shouldShow = shown <= 3;
                }
            }
            if (shouldShow) {
                preferences.putInt("CHALLENGE_BEGIN_DIALOG_SHOWN", shown + 1);
                preferences.putString("CHALLENGE_BEGIN_DIALOG_START_DATE", currentStart);
                return WeightUpdateDialog.DialogType.CHALLENGE_BEGIN;
            }
        }

        String currentEnd = remote.userIsland.weightlossChallengeEndDate;
        if (TextUtils.isEmpty(currentEnd)) {
            return WeightUpdateDialog.DialogType.NONE;
        }

        // Example: a dialog shown two days ago makes lastShown equal today - 2, so NONE is
        // returned; three days ago lets the checks continue.
        if (lastShown >= today - 2L) {
            return WeightUpdateDialog.DialogType.NONE;
        }

        LocalDate end = LocalDate.from(DateTimeFormatter.ISO_LOCAL_DATE.parse(currentEnd));
        // True when the end date is at most five days ahead, or already past. Example: an end five
        // days ahead gives end+1 = today+6, so CHALLENGE_END; six days ahead does not.
        if (end.plusDays(1L)
                .toEpochDay() <= today + 6L) {
            return WeightUpdateDialog.DialogType.CHALLENGE_END;
        }

        if (history.isEmpty()) {
            return WeightUpdateDialog.DialogType.REGULAR;
        }

        DailyWeight latest = history.get(0);
        // REGULAR when the entry at index 0 is at most nine days old. Ten or more days old gives
        // NO_UPDATES.
        return latest.date.toEpochDay() > today - 10L
                ? WeightUpdateDialog.DialogType.REGULAR
                : WeightUpdateDialog.DialogType.NO_UPDATES;
    }

    public Observable<AppStatusResponse> fetchAppStatus(String id) {
        // Sends the platform name, the OS release and the stored FCM token, with the string "none"
        // when no token was ever stored.
        PushRegistrationRequest request = new PushRegistrationRequest(
                id,
                "android",
                Build.VERSION.RELEASE,
                preferences.getString("FCM_TOKEN", "none"),
                102);
        return repository.fetchByQuery(request);
    }

    List<Long> getMyTeamIds() {
        // Example: "12;x;7" yields [12, 0, 7]. Any piece that is not a valid long, including an
        // empty one between two semicolons, becomes 0.
        return com.annimon.stream.Stream.of(Arrays.asList(preferences.getString("my_team_ids_list", "")
                        .split(";")))
                .map(it -> {
                    try {
                        return Long.parseLong(it);
                    } catch (NumberFormatException ignore) {
                        return 0L;
                    }
                })
                .toList();
    }

    private AuthSessionResponse getUserDetails() {
        // Parses the stored JSON on every call, so each caller gets a new object that reflects the
        // latest applyHomeSnapshot write.
        return gson.fromJson(preferences.getString("user_details", ""), AuthSessionResponse.class);
    }

    // Keeps teams whose marker count rose, or fell into a different shield level
    Observable<List<Segment>> computeKmsChanges(List<DashboardResponse.TeamVictoryMarker> targets) {
        // The mapping runs again for each emission of stored records and compares it against the
        // targets list captured when this method was called.
        return repository.observeRecords()
                .map(list -> {
                    if (list.isEmpty()) {
                        return new ArrayList<>();
                    }

                    // Stored records are indexed from timestamp to count, and each team is looked
                    // up by its id. Teams with no stored entry produce no segment.
                    Map<Object, Integer> indexed = new HashMap<>();
                    for (Checkpoint entry : list) {
                        indexed.put(entry.timestamp, entry.count);
                    }
                    List<Segment> changes = new ArrayList<>();
                    for (DashboardResponse.TeamVictoryMarker team : targets) {
                        int next = team.victoryMarkers;
                        Integer previous = indexed.get(team.id);
                        if (previous != null) {
                            // Example: stored 5 and new 7 adds a segment, while stored 7 and new 5
                            // is skipped when both counts give the same level and added when the
                            // levels differ.
                            if (next == previous || (next - previous < 0 && ShieldLevels.levelFor(next) == ShieldLevels.levelFor(previous)))
                                continue;
                            changes.add(new Segment(team.id, team.name, previous, next));
                        }
                    }
                    return changes;
                });
    }

    Observable<Result<ActiveChallengesResponse>> observeMetrics() {
        // Subscribers first receive Result.successWithoutValue. Each fetched response then becomes
        // a Result whose condition is its status flag, carrying its message.
        return repository.fetchRaw()
                .map(response -> Result.ofCondition(response.isStatus(), response.getMessage(), response))
                .startWith(Result.successWithoutValue());
    }

    Observable<DashboardResponse> loadHomeSnapshot() {
        // loadActivities runs when this method is called, not when the stream is subscribed. Each
        // snapshot is applied to preferences before it reaches the subscriber.
        loadActivities();
        return repository.fetchSnapshot()
                .doOnNext(it -> applyHomeSnapshot(it));
    }

    public Observable<List<DailyCalories>> getDailySummaries() {
        return repository.observeTotals();
    }

    public Observable<List<DailyTotals>> getDailyActivities() {
        return repository.observeEntries();
    }

    public Single<List<DailyWeight>> getChallengeActivities() {
        // firstOrError signals an error if the stream completes without any item.
        return repository.observeValues()
                .firstOrError();
    }

    public Single<WeightUpdateDialog.DialogType> observeCardType() {
        // zipWith pairs the first state with the first weight list. If either stream completes
        // without emitting, first falls back to NONE.
        return repository.observeState()
                .zipWith(repository.observeValuesAll(), (remote, local) -> resolveHomeCard(remote, local))
                .first(WeightUpdateDialog.DialogType.NONE);
    }

    public Observable<DailyTargetResponse> saveWeight(float weight) {
        return repository.saveWeight(weight);
    }

    public Observable<LoginResponse> fetchSessionInfo(String token) {
        return repository.fetchByName(token);
    }

    public Observable<StatusResponse> submitDailyTarget(float weight) {
        // Each response clears the team cache before it is passed on.
        return repository.fetchWithValue(weight)
                .doOnNext(it -> onTrackerUpdate(it));
    }

    public Observable<SuccessResponse> getActivityStats() {
        return repository.fetchCategories();
    }

    public Observable<List<DailyWeight>> getChallengeEntries() {
        return repository.observeValuesAll();
    }

    // Counts consecutive days, starting today, that head the list; removes today's entry from the list
    private int countStreakDays(List<DailyTotals> entries) {
        if (entries.isEmpty()) return 0;

        // Example: entries for today, yesterday, two days ago and four days ago give 3. The walk
        // assumes dates in descending order without repeats, so a repeated date ends the streak at
        // that point.
        int streak = 0;
        LocalDate today = LocalDate.now();

        if (entries.get(0).date.equals(today)) {
            entries.remove(entries.get(0));
            streak++;
        }

        // The cursor starts at today.minusDays(1L) whether or not today was present.
        LocalDate cursor = today.minusDays(1L);
        Iterator<DailyTotals> iterator = entries.iterator();
        while (iterator.hasNext()) {
            DailyTotals it = iterator.next();
            // Stops at the first gap, so entries after it are never examined.
            if (!it.date.equals(cursor)) break;
            streak++;
            cursor = cursor.minusDays(1L);
        }
        return streak;
    }

    public int countWeeks(YearMonth range) {
        // The count starts at 1 for the week holding the first Sunday, and each later step that
        // starts before the last day adds one. Example: a 30-day month starting on a Monday steps
        // 7, 14, 21, 28, 35 and gives 5.
        int count = 1;
        LocalDate current = range.atDay(1);
        LocalDate lastDay = range.atEndOfMonth();

        current = LocalDate.from(current)
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));

        while (current.isBefore(lastDay)) {
            current = current.plusDays(7L);
            count++;
        }
        return count;
    }

    public Observable<Pair<LocalDate, LocalDate>> observeCurrentWeek() {
        return repository.observeValues()
                .map(entries -> {
                    // With no entries, both ends of the pair are LocalDate.now().
                    if (entries.isEmpty()) {
                        return new Pair<>(LocalDate.now(), LocalDate.now());
                    }
                    // Otherwise the pair runs from the date of the entry at index 0 to today.
                    return new Pair<>(entries.get(0).date, LocalDate.now());
                });
    }

    public LocalDate getWeekStartDate(int week, YearMonth range) {
        LocalDate safeDate = range.atDay(1);
        // Week 1 starts on the Monday on or before the first of the month, which can fall in the
        // previous month. Example: week 3 is that Monday plus 14 days.
        LocalDate monday = LocalDate.from(safeDate)
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long currentWeek = (week - 1) * 7;
        monday = monday.plusDays(currentWeek);
        return monday;
    }

    Observable<Integer> observeDailyTarget() {
        final int value = preferences.getInt("daily_target", 3);
        // A stored -1 is treated as unset and replaced by the default of 3.
        int target = value != -1 ? value : 3;
        // The streak is counted on each list the repository emits for this distance, and
        // countStreakDays removes today's entry from that list.
        double distance = (isInKms() ? target : Utils.milesToKm(target));
        return repository.observeEntriesForValue(distance)
                .map(list -> countStreakDays(list));
    }

    Observable<Map<LocalDate, DailyCalories>> observeWeekDayMap() {
        // Spans the Monday on or before today to the Sunday on or after today, so on a Monday or
        // Sunday that day is itself a bound. getWeekActivities and observeWeekMap build the same
        // range.
        LocalDate first = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate last = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        return repository.observeTotalMapInRange(first, last);
    }

    public Observable<List<DailyTotals>> getWeekActivities() {
        LocalDate first = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate last = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        return repository.observeEntriesInRange(first, last);
    }

    Observable<Map<LocalDate, DailyTotals>> observeWeekMap() {
        LocalDate first = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate last = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        return repository.observeEntryMapInRange(first, last);
    }

    public Single<List<DailyWeight>> getChallengeEntriesForWeek(Pair<LocalDate, LocalDate> week) {
        // Queries from week.first to week.second and signals an error if the stream completes
        // empty.
        return repository.observeValuesInRange(week.first, week.second)
                .firstOrError();
    }

    /*
     * The calls of the weight history screen under the names it uses.
     */

    /** Same as submitDailyTarget. */
    public Observable<StatusResponse> updateWeight(float weight) {
        return submitDailyTarget(weight);
    }

    /** Same as getChallengeEntries. */
    public Observable<List<DailyWeight>> getLatestWeights() {
        return getChallengeEntries();
    }

    /** Same as getChallengeEntriesForWeek. */
    public Single<List<DailyWeight>> getWeightsInRange(Pair<LocalDate, LocalDate> week) {
        return getChallengeEntriesForWeek(week);
    }

    /** Same as observeCurrentWeek. */
    public Observable<Pair<LocalDate, LocalDate>> getDateBounds() {
        return observeCurrentWeek();
    }

    /** Same as getChallengeActivities. */
    public Single<List<DailyWeight>> getAllWeights() {
        return getChallengeActivities();
    }
}
