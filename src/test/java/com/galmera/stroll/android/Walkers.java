/*
 * Builds accounts and data on the local server for the app-level tests, all through the app's own
 * AppComponent services, so requests use the same client, Gson and stored token as the screens.
 * The account the app acts for is the JSON stored under "user_details": signUp and closedTeam
 * overwrite it, and runningTeamMatch switches to the rival and back through Dieters.actAs. Most
 * calls block with blockingFirst; the two await overloads instead idle the Robolectric main looper
 * while waiting, for answers delivered on the main thread, which blocking would never see.
 */
package com.galmera.stroll.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.model.request.ActivitySyncRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.model.request.StepRecord;
import com.galmera.stroll.android.model.request.TrackerRequest;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * Accounts on the server stand-in for the tests of the home, account and app-level screens, made
 * through the app's own ApiService2 (the stored user's token authorises the calls after signUp).
 */
public final class Walkers {

    private Walkers() {
    }

    public static AppComponent app() {
        return StrollApp.getInstance().getAppComponent();
    }

    /** Registers an account on the server and stores it as the app's signed-in user. */
    public static AuthSessionResponse signUp(String name) {
        // The device id is "device-<name>", so each name registers its own device, e.g.
        // "device-newbie".
        AuthSessionResponse user = app().apiService()
                .register(new DeviceRegistrationRequest(name, "Etc/UTC", "robolectric", "device-" + name))
                .blockingFirst();
        // Storing the reply under "user_details" makes it the signed-in user; the later apiService
        // calls in this class rely on that token.
        app().localDataSource().putString("user_details", app().gson().toJson(user));
        return user;
    }

    /** The signed-in user as the app stored it. */
    public static AuthSessionResponse storedUser() {
        return app().gson().fromJson(app().localDataSource().getString("user_details", ""), AuthSessionResponse.class);
    }

    /**
     * A user who went through the first run already: e-mail given, the phone as tracker, the
     * daily goal chosen and the weight-loss intro seen (so the server asks for no checkpoint and
     * Home shows no first-run prompt).
     */
    public static AuthSessionResponse onboarded(String name) {
        AuthSessionResponse user = signUp(name);
        // The server calls come first because they need the token signUp just stored; the e-mail
        // is "<name>@mail.example".
        app().apiService().updateEmail(new EmailRequest(name + "@mail.example")).blockingFirst();
        phoneTracker();
        // These three flags live only in local data, marking the first-run prompts as done.
        app().localDataSource().putBoolean("goal_option_done", true);
        app().localDataSource().putBoolean("email_option_done", true);
        app().localDataSource().putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        return user;
    }

    /** The phone chosen as tracker on the server; the device granted the activity permission it needs. */
    public static void phoneTracker() {
        app().apiService().addBuiltInTracker(new TrackerRequest()).blockingFirst();
        // Grants ACTIVITY_RECOGNITION to the Robolectric application, so code checking it sees it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** The value of a call whose answer comes on the main thread (the looper is idled meanwhile). */
    public static <T> T await(Single<T> call) throws InterruptedException {
        // test() subscribes at once; the loop idles the main looper and sleeps 10 ms up to 500
        // times, about 5 s, until a value or error arrives. assertNoErrors then fails on an error,
        // and values().get(0) throws if nothing came in time.
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Steps the phone reported for days before today (index 0 = daysAgo[0] days ago). */
    public static void walked(int[] daysAgo, int[] steps) {
        List<StepRecord> records = new ArrayList<>();
        for (int i = 0; i < daysAgo.length; i++) {
            records.add(new StepRecord(LocalDate.now().minusDays(daysAgo[i]).toString(), steps[i]));
        }
        app().apiService().sendInAppTrackerData(new ActivitySyncRequest(records, Collections.emptyList())).blockingFirst();
    }

    /** A closed (private) team of the given account, made as it (it acts as that account afterwards). Returns its id. */
    public static long closedTeam(String name, AuthSessionResponse admin) {
        // Storing admin as the user makes the app act as it from here on; the call also passes its
        // token and username explicitly.
        app().localDataSource().putString("user_details", app().gson().toJson(admin));
        // The request is built from JSON with the app's Gson, so it uses the request's serialized
        // field names.
        String json = "{\"team_name\": \"" + name + "\", \"team_privacy\": \"private\", \"category\": \"other\"}";
        return app().apiService().createTeam(admin.getToken(), admin.getUsername(),
                app().gson().fromJson(json, com.galmera.stroll.android.model.request.CreateTeamRequest.class))
                .blockingFirst().getTeam().getId();
    }

    /** The first value of a stream, delivered on the main thread as the screens get it (the looper is idled meanwhile). */
    public static <T> T await(io.reactivex.Observable<T> source) throws InterruptedException {
        // take(1) ends the subscription after the first value; value and error land in atomic
        // references, and the loop idles the main looper every 10 ms until one is set or 10 s
        // pass.
        java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
        source.take(1).subscribe(value::set, error::set);
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error.get() != null) {
            // An error from the stream fails the test as an AssertionError carrying the original
            // cause.
            throw new AssertionError(error.get());
        }
        org.junit.Assert.assertNotNull("no answer in 10 s", value.get());
        return value.get();
    }

    /** The acting account's teams as the challenge screens hold them (team.data.Team), from its teams data. */
    public static List<com.galmera.stroll.android.team.data.Team> ownTeams() {
        return com.galmera.stroll.android.team.data.Team.fromTeamDataList(app().apiService().getTeamsData().blockingFirst().teams);
    }

    /** The first text field under a view (the weight fields have no id of their own). */
    public static android.widget.EditText firstEditText(android.view.View view) {
        // Searches depth-first in child order and returns the first match, or null when the tree
        // holds no EditText.
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Two team admins for the team challenge tests: "rival" with the team Rovers (its teams are
     * added to rivalTeams), then "captain" with the team Walkers, for whom the app acts afterwards.
     * Returns {rival, captain}.
     */
    public static AuthSessionResponse[] rivalAndCaptain(List<com.galmera.stroll.android.team.data.Team> rivalTeams) {
        AuthSessionResponse rival = com.galmera.stroll.android.weightloss.Dieters.signUp("rival");
        com.galmera.stroll.android.weightloss.Dieters.team("Rovers", rival);
        // Read between the two sign-ups, so it lists the teams of the account acting at that
        // point.
        rivalTeams.addAll(ownTeams());
        AuthSessionResponse captain = com.galmera.stroll.android.weightloss.Dieters.signUp("captain");
        com.galmera.stroll.android.weightloss.Dieters.team("Walkers", captain);
        return new AuthSessionResponse[] {rival, captain};
    }

    /**
     * A two-team step challenge running from today for a week: the acting admin of hostTeam sends
     * it, the rival (admin of rivalTeam) accepts. The app acts for the host again afterwards.
     */
    public static void runningTeamMatch(AuthSessionResponse host, long hostTeam, AuthSessionResponse rival, long rivalTeam) throws InterruptedException {
        // Both challenge calls go through syncManager's challenge service and await, as their
        // answers come on the main thread.
        com.galmera.stroll.android.api.ApiService api = app().syncManager().getChallengeService();
        // The dates are LocalDate.toString ISO strings: today as start and seven days later as
        // end.
        await(api.sendTeamChallengeRequest(new com.galmera.stroll.android.model.request.CreateChallengeRequest(hostTeam,
                Collections.singletonList(rivalTeam), LocalDate.now().toString(), LocalDate.now().plusDays(7).toString())));
        // Acceptance has to come from the rival side, so the app switches to the rival;
        // getTeamsData then lists the received request and the first one's id is taken.
        com.galmera.stroll.android.weightloss.Dieters.actAs(rival);
        com.galmera.stroll.android.challenge.model.TeamChallengeRequestBody accept = new com.galmera.stroll.android.challenge.model.TeamChallengeRequestBody();
        accept.teamChallengeRequestId = app().apiService().getTeamsData().blockingFirst().stepChallenges.multiTeam.teamChallengeRequests.get(0).requestId;
        accept.opponentTeamIds = Collections.singletonList(rivalTeam);
        await(api.acceptTeamChallengeRequest(accept));
        // Switches back so later steps act as the host again.
        com.galmera.stroll.android.weightloss.Dieters.actAs(host);
    }
}
