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
        AuthSessionResponse user = app().apiService()
                .register(new DeviceRegistrationRequest(name, "Etc/UTC", "robolectric", "device-" + name))
                .blockingFirst();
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
        app().apiService().updateEmail(new EmailRequest(name + "@mail.example")).blockingFirst();
        phoneTracker();
        app().localDataSource().putBoolean("goal_option_done", true);
        app().localDataSource().putBoolean("email_option_done", true);
        app().localDataSource().putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);
        return user;
    }

    /** The phone chosen as tracker on the server; the device granted the activity permission it needs. */
    public static void phoneTracker() {
        app().apiService().addBuiltInTracker(new TrackerRequest()).blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** The value of a call whose answer comes on the main thread (the looper is idled meanwhile). */
    public static <T> T await(Single<T> call) throws InterruptedException {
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
}
