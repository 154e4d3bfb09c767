/*
 * Builds accounts and teams by calling the app's API service and blocking on each reply, and
 * writes the local keys the app reads at start. Every call acts for whichever account actAs stored
 * last. So signUp switches to the new account before its follow-up calls, and team switches to the
 * admin before creating. launchInto and pickDate then drive the running app through AppHost and
 * Robolectric's main looper, settling after each step so the caller sees a finished screen.
 */
package com.galmera.stroll.android.weightloss;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.group.api.TeamUsersRequest;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.model.request.TrackerRequest;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/**
 * Accounts on the server stand-in for the weight-loss, leaderboard and chat tests, made through
 * the app's own ApiService2. Several accounts act in turn: the one stored as "user_details" is the
 * one the app (and these calls) act for.
 */
public final class Dieters {

    private Dieters() {
    }

    /**
     * Fetched from the current StrollApp instance on every call rather than kept in a field.
     */
    public static AppComponent app() {
        return StrollApp.getInstance().getAppComponent();
    }

    /** Registers an account that went through the first run, and acts as it. */
    public static AuthSessionResponse signUp(String name) {
        // The time zone is fixed to UTC and the device id is built from the name, so sign-ups
        // under different names register different devices. blockingFirst waits for the server's
        // reply.
        AuthSessionResponse user = app().apiService()
                .register(new DeviceRegistrationRequest(name, "Etc/UTC", "robolectric", "device-" + name))
                .blockingFirst();
        // This must come before the email and tracker calls, because they go out for the stored
        // account, not for the one just registered.
        actAs(user);
        app().apiService().updateEmail(new EmailRequest(name + "@mail.example")).blockingFirst();
        app().apiService().addBuiltInTracker(new TrackerRequest()).blockingFirst();
        // These first-run steps are marked done directly in local storage instead of through their
        // screens.
        app().localDataSource().putBoolean("goal_option_done", true);
        app().localDataSource().putBoolean("email_option_done", true);
        app().localDataSource().putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        return user;
    }

    /** The app acts for this account from now on. */
    public static void actAs(AuthSessionResponse user) {
        // Serialised with the app's own Gson, so the app reads it back in the same shape. It
        // replaces any account stored before.
        app().localDataSource().putString("user_details", app().gson().toJson(user));
    }

    /** The premium flag, written as PremiumChecker writes it after a purchase. */
    public static void premium() {
        app().localDataSource().putBoolean("is_premium", true);
    }

    /** A public team of the acting account (its admin), with the given accounts added. Returns its id. */
    public static long team(String name, AuthSessionResponse admin, AuthSessionResponse... members) {
        // Leaves the admin as the acting account after return. A caller that wants another account
        // must call actAs again.
        actAs(admin);
        CreateTeamRequest request = new CreateTeamRequest();
        request.setTeamName(name);
        request.setTeamPrivacy("public");
        request.setCategory("Friends");
        request.setLocation("Town");
        long id = app().apiService().createTeam(admin.getToken(), admin.getUsername(), request)
                .blockingFirst().getTeam().getId();
        // With no members given, no add request is sent at all.
        if (members.length > 0) {
            TeamUsersRequest add = new TeamUsersRequest();
            add.teamId = String.valueOf(id);
            add.userIds = new ArrayList<>();
            for (AuthSessionResponse member : members) {
                add.userIds.add(Integer.valueOf(member.getUserId()));
            }
            app().apiService().addTeamMembers(add).blockingFirst();
        }
        return id;
    }

    /** What the server holds for the acting account. */
    public static TeamsResponse teamsData() {
        return app().apiService().getTeamsData().blockingFirst();
    }

    /** Starts the app (it opens Home for the stored account) and shows the screen as MainActivity shows one. */
    public static AppHost launchInto(Fragment screen) throws InterruptedException {
        // Home for the stored account has to be up before the top activity is cast to MainActivity
        // and asked to show the screen.
        AppHost host = AppHost.launch();
        host.settle(1);
        ((MainActivity) host.top()).showFragment(screen, false, true);
        host.settle(2);
        return host;
    }

    /** Picks the date in the date picker on the screen (null: the date it opened with) and confirms it. */
    public static void pickDate(AppHost host, LocalDate date) throws InterruptedException {
        // Takes the dialog Robolectric recorded last. If that is not a date picker, or it has been
        // closed, this fails at once instead of clicking something else.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof DatePickerDialog) || !dialog.isShowing()) {
            throw new IllegalStateException("no date picker is shown");
        }
        // DatePicker months count from 0 while LocalDate's run from 1 to 12. So March 5 becomes
        // updateDate(year, 2, 5).
        if (date != null) {
            ((DatePickerDialog) dialog).getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        }
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted to the main looper before settling, so the
        // screen has taken the date when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        host.settle(0.5);
    }

    /**
     * Applies String.valueOf to each item, keeping order and size. A null item becomes the text
     * "null".
     */
    public static List<String> names(List<? extends Object> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) out.add(String.valueOf(item));
        return out;
    }
}
