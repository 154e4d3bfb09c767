/*
 * Hosts the app's screens in one frame container and decides which fragment shows. It opens home
 * or login at start, then service messages, update prompts, tracker setup and goal dialogs, driven
 * by the app-status response and by notification payloads. registerDeviceToken fetches the status
 * through the HomePresenter view model and passes it to handleServiceStatus, which chooses among
 * these screens using markers and timestamps kept in preferences. Tracker setup leaves the
 * activity for a Custom Tab, the store or the fitness permission flow, and resumes in
 * onActivityResult by request code: 1001 for the tab, 1003 for fitness permissions. The activity
 * listens on EventBus only between onStart and onStop, and finishes itself on stop unless an
 * external result is awaited or one of four fragments is on screen.
 */
package com.galmera.stroll.android;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.api.model.NotificationPayload;
import com.galmera.stroll.android.base.BaseActivity;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.weightupdate.dialog.WeightUpdateDialog;
import com.galmera.stroll.android.chat.GlobalChatFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.databinding.FrameLayoutBinding;
import com.galmera.stroll.android.deeplink.DeepLinkRouter;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.home.HomePresenter;
import com.galmera.stroll.android.home.ServiceMessageFragment;
import com.galmera.stroll.android.home.UpdateFragment;
import com.galmera.stroll.android.home.email.EmailFragment;
import com.galmera.stroll.android.home.share.ShareConfirmationFragment;
import com.galmera.stroll.android.home.share.ShareFragment;
import com.galmera.stroll.android.home.trackerselection.MiBandFragment;
import com.galmera.stroll.android.home.trackerselection.ReturnToMainFragment;
import com.galmera.stroll.android.home.trackerselection.TrackingOptionFragment;
import com.galmera.stroll.android.login.LoginFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.recoveraccount.RecoverAccountFragment;
import com.galmera.stroll.android.service.UploadInAppTrackerDataWorker;
import com.galmera.stroll.android.team.group.b2b.groupcode.GroupCodeFragment;
import com.galmera.stroll.android.util.Constants;
import com.galmera.stroll.android.util.helper.DebugLog;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class MainActivity extends BaseActivity {

    /**
     * True for two seconds after a first back press on an empty back stack; a second press within
     * that window exits.
     */
    private boolean backPressedOnce = false;
    /**
     * Set when the status lists an incomplete tracker checkpoint. showTrackingOptions clears it
     * only when it actually shows the screen, so onSessionReady retries while it stays true.
     */
    private boolean trackingOptionPending = false;
    private HomePresenter viewModel;
    /**
     * True from launching the tracker Custom Tab until its result, so onStop does not finish the
     * activity while the tab covers it.
     */
    private boolean awaitingExternalResult = false;

    /**
     * Chooses the first screen from whether user details are stored. It runs only on a fresh
     * start, since a restored state already has its fragment.
     */
    private void initServices() {
        if (hasUserDetails()) {
            replaceFragment(R.id.frame, new HomeFragment(), true, false, null);
        } else {
            replaceFragment(R.id.frame, new LoginFragment(), true, false, null);
        }
    }

    /**
     * Preference key "0" holds an int. Unless it equals 2, the periodic tracker upload is
     * cancelled on every create.
     */
    private void cancelTrackerUploadWork() {
        if (preferences.getInt("0", 0) != 2) {
            WorkManager.getInstance(MainActivity.this).cancelUniqueWork("TRACKER_UPLOAD_WORK");
        }
    }

    private void startBackgroundServices() {
        marketRepository.refresh();
    }

    private void startTrackerUpload() {
        scheduleTrackerUpload();
    }

    /**
     * Hourly work under a unique name. REPLACE discards any existing schedule under that name, and
     * the same name lets cancelTrackerUploadWork stop it.
     */
    private void scheduleTrackerUpload() {
        PeriodicWorkRequest uploadInAppTrackerRequest =
                new PeriodicWorkRequest.Builder(UploadInAppTrackerDataWorker.class, 1, TimeUnit.HOURS)
                        .build();
        WorkManager.getInstance(MainActivity.this)
                .enqueueUniquePeriodicWork("TRACKER_UPLOAD_WORK", ExistingPeriodicWorkPolicy.REPLACE, uploadInAppTrackerRequest);
    }

    /**
     * Asks PackageManager for the package; NameNotFoundException means the app is not installed.
     */
    private boolean isGoogleFitInstalled() {
        PackageManager pm = getPackageManager();
        boolean appInstalled = false;
        try {
            pm.getPackageInfo("com.google.android.apps.fitness", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public void showShareConfirmation(ShareConfirmationFragment shareConfirmationFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, shareConfirmationFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showShare(ShareFragment shareFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, shareFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void addFitbitTracker() {
        // getUserDetails must not be null here, because getEditToken is called on it directly to
        // build the tracker URL.
        launchAddTracker("https://service.example/add_tracker?tracker_type=fitbit&edit_token=" + getUserDetails().getEditToken());
    }

    /**
     * Without the app installed, this asks whether to open its store page. Yes goes to the store;
     * No returns to the tracking options.
     */
    public void addGoogleFitTracker() {
        if (isGoogleFitInstalled()) {
            launchAddTracker("https://service.example/add_tracker?tracker_type=google_fit&edit_token=" + getUserDetails().getEditToken());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.google_fit_not_installed));
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.yes), (dialog1, which1) -> {
                onInstallConfirmed(dialog1, which1);
            });
            builder.setNegativeButton(getString(R.string.no), (dialog12, which12) -> {
                onInstallDeclined(dialog12, which12);
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void onInstallConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        openGoogleFitInMarket();
    }

    private void onInstallDeclined(DialogInterface dialog, int which) {
        showTrackingOptions();
    }

    public void addMiFitTracker() {
        launchAddTracker("https://service.example/add_tracker?tracker_type=mi_fit&edit_token=" + getUserDetails().getEditToken());
    }

    /**
     * Opens the URL in a Custom Tab with request code 1001 so onActivityResult can resume the
     * flow. The flag is set first because onStop fires as the tab covers the activity.
     */
    private void launchAddTracker(String url) {
        awaitingExternalResult = true;
        CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
        customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        customTabsIntentBuilder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_setting_cross));
        CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
        customTabsIntent.intent.setData(Uri.parse(url));
        startActivityForResult(customTabsIntent.intent, 1001);
    }

    /**
     * If no app handles market URIs, the user is asked to choose another tracking option and the
     * options screen is shown again.
     */
    private void openGoogleFitInMarket() {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.google.android.apps.fitness"));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            showMessage(getString(R.string.choose_different_tracking_option));
            showTrackingOptions();
        }
    }

    /**
     * Finishing and relaunching gives a new instance that runs initServices and
     * registerDeviceToken again.
     */
    public void restartActivity() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Handles one status response in priority order: service message, forced update, update
     * reminder, then checkpoints. A message applies only when its currentServiceVersion is at
     * least 102. Returning after a message is shown skips the update and checkpoint checks for
     * this response.
     */
    public void handleServiceStatus(AppStatusResponse appStatusResponse) {
        if (appStatusResponse.getServiceMessage() != null) {
            if (102 <= appStatusResponse.getServiceMessage().currentServiceVersion) {
                if (appStatusResponse.getServiceMessage().oneTime) {
                    // One-time messages are shown once per app version
                    if (preferences.getInt("SERVICE_MESSAGE_SHOWN", 0) < 102) {
                        showServiceMessage(appStatusResponse.getServiceMessage().message);
                        return;
                    }
                } else {
                    // Other messages are shown at most once a day
                    String lastDateString = preferences.getString("SERVICE_MESSAGE_LAST_SHOWN", "");
                    // An empty stored string means the message was never shown. Example: stored
                    // yesterday 10:00 and now today 09:00. Now minus one day is yesterday 09:00,
                    // and 10:00 is not before that, so the message waits until after 10:00.
                    LocalDateTime lastMidnight = TextUtils.isEmpty(lastDateString) ? null : LocalDateTime.parse(lastDateString);
                    if (lastMidnight == null || lastMidnight.isBefore(LocalDateTime.now().minusDays(1))) {
                        // This timestamp and the SERVICE_MESSAGE_SHOWN marker written by
                        // showServiceMessage are both set. As a result, a daily message also
                        // counts as the one-time message having been shown.
                        preferences.putString("SERVICE_MESSAGE_LAST_SHOWN", DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now()));
                        showServiceMessage(appStatusResponse.getServiceMessage().message);
                        return;
                    }
                }
            }
        }
        // A forced update shows on every response. The optional reminder stores 102 first, so it
        // appears only while the stored value is below 102.
        if (appStatusResponse.isForceUpdate()) {
            showUpdate(true);
        } else if (appStatusResponse.isUpdateAvailable()
                && preferences.getInt("UPDATE_REMINDER_SHOWN", 0) < 102) {
            preferences.putInt("UPDATE_REMINDER_SHOWN", 102);
            showUpdate(false);
        } else {
            // email_option_done becomes true exactly when "email" is absent from the incomplete
            // checkpoints.
            preferences.putBoolean("email_option_done", !appStatusResponse.getIncompleteCheckpoints().contains("email"));
            // An incomplete tracker checkpoint wins over the new-login restart. is_new_login is
            // cleared on both paths, so recreate runs once per login.
            if (appStatusResponse.getIncompleteCheckpoints().contains("tracker")) {
                preferences.putBoolean("is_new_login", false);
                trackingOptionPending = true;
                showTrackingOptions();
            } else if (preferences.getBoolean("is_new_login", false)) {
                preferences.putBoolean("is_new_login", false);
                recreate();
            }
        }
    }

    /**
     * Stores 102 for every message shown, whether one-time or daily, then replaces the frame with
     * a back-stack entry.
     */
    private void showServiceMessage(String message) {
        preferences.putInt("SERVICE_MESSAGE_SHOWN", 102);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, ServiceMessageFragment.newInstance(message));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Does nothing while EmailFragment is on screen, leaving trackingOptionPending set for a later
     * retry. When it does show the options, it turns debugMode off, which makes onBackPressed
     * ignore back on this screen.
     */
    private void showTrackingOptions() {
        if (!(getSupportFragmentManager().findFragmentById(R.id.frame) instanceof EmailFragment)) {
            trackingOptionPending = false;
            Constants.debugMode = false;
            showFragment(new TrackingOptionFragment(), true, true);
        }
    }

    private void showUpdate(boolean forced) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, UpdateFragment.newInstance(forced));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * NONE means no dialog. Other types add the dialog over the current fragment instead of
     * replacing it, so the screen below stays in place.
     */
    private void showGoalFragment(WeightUpdateDialog.DialogType type) {
        if (type != WeightUpdateDialog.DialogType.NONE) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frame, WeightUpdateDialog.newInstance(type));
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Skipped without user details. The FirebaseInstanceId id goes to fetchAppStatus, the
     * subscription is kept in disposables, and errors are only printed.
     */
    public void registerDeviceToken() {
        if (getUserDetails() == null)
            return;
        Disposable subscription = viewModel
                .fetchAppStatus(FirebaseInstanceId.getInstance().getId())
                .subscribe(
                        this::handleServiceStatus,
                        Throwable::printStackTrace
                );
        disposables.add(subscription);
    }

    /**
     * Skipped while TrackingOptionFragment is on screen. On Android Q and later, the activity
     * recognition permission is requested first, and its result arrives in
     * onRequestPermissionsResult with code 1. Otherwise the step-count fitness permissions are
     * checked, and the upload is scheduled only when they are held.
     */
    public void checkActivityPermissions() {
        if (!(getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TrackingOptionFragment)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                requestActivityRecognitionPermission();
            } else {
                FitnessOptions.Builder fitnessOptionsBuilder = FitnessOptions.builder();
                fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE);
                fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
                FitnessOptions fitnessOptions = fitnessOptionsBuilder.build();
                if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
                    requestFitnessPermissions();
                } else {
                    startTrackerUpload();
                }
            }
        }
    }

    private void requestActivityRecognitionPermission() {
        ActivityCompat.requestPermissions(MainActivity.this
                , new String[]{Manifest.permission.ACTIVITY_RECOGNITION}
                , 1);
    }

    private void requestFitnessPermissions() {
        FitnessOptions.Builder fitnessOptionsBuilder = FitnessOptions.builder();
        fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE);
        fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
        FitnessOptions fitnessOptions = fitnessOptionsBuilder.build();
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
            // The result returns to onActivityResult with code 1003: RESULT_OK schedules the
            // upload, and anything else shows the tracking options.
            GoogleSignIn.requestPermissions(
                    this,
                    1003,
                    GoogleSignIn.getLastSignedInAccount(this),
                    fitnessOptions);
        } else {
            startTrackerUpload();
        }
    }

    @Override
    public void onSessionReady() {
        super.onSessionReady();
        // Retries tracking options that were held back earlier, for example while EmailFragment
        // was on screen.
        if (trackingOptionPending) {
            showTrackingOptions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the tracker Custom Tab. If preference "0" equals 3, the frame shows
        // ReturnToMainFragment without a back-stack entry; otherwise the activity restarts and
        // runs its start-up steps again.
        if (requestCode == 1001) {
            awaitingExternalResult = false;
            if (preferences.getInt("0", 0) == 3) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, new ReturnToMainFragment());
                fragmentTransaction.commit();
            } else {
                finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                startTrackerUpload();
            }else {
                showTrackingOptions();
            }
        }

        // Forwarded for every request code, including 1001 and 1003, to whichever of these four
        // fragments is on screen; other fragments never see results from here.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (currentFragment instanceof MarketFragment
                || currentFragment instanceof OneToOneChatFragment
                || currentFragment instanceof TeamChatFragment
                || currentFragment instanceof GlobalChatFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment-manager branch runs only while getBackStackEntryCount() is positive.
        // Otherwise the double-press exit rule applies.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
            // RecoverAccountFragment always pops. TrackingOptionFragment and MiBandFragment ignore
            // back unless debugMode is set. A ScreenMarker fragment swallows the press, and any
            // other fragment gets default handling.
            if (fragment instanceof RecoverAccountFragment) {
                getSupportFragmentManager().popBackStack();
            } else if (fragment instanceof TrackingOptionFragment
                    || fragment instanceof MiBandFragment) {
                if (!Constants.debugMode) {
                    DebugLog.log("Back not allowed");
                } else {
                    super.onBackPressed();
                }
            } else if (!(fragment instanceof ScreenMarker)) {
                super.onBackPressed();
            }
        } else if (!backPressedOnce) {
            // Require a second back press within two seconds to exit
            backPressedOnce = true;
            showMessage("Press Back again to exit.");
            // resetBackPressed runs 2000 ms later on this thread's looper, closing the exit
            // window.
            new Handler().postDelayed(this::resetBackPressed, 2000);
        } else {
            super.onBackPressed();
        }
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    /**
     * Order matters: the content view and view model come first, because the fragments need the
     * frame and registerDeviceToken uses viewModel. Then the launch intent is routed, the status
     * is fetched, marketRepository.refresh runs, and tracker work is cancelled unless preference
     * "0" is 2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(HomePresenter.class);

        if (savedInstanceState == null) {
            initServices();
        }
        if (getIntent() != null) {
            // The launch intent is handled like a later one, so a notification tap that starts the
            // activity is routed too.
            onNewIntent(getIntent());
        }
        registerDeviceToken();
        startBackgroundServices();
        cancelTrackerUploadWork();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Any intent carrying extras is parsed as a notification payload; intents without
            // extras are ignored.
            if (intent.getExtras() != null) {
                NotificationPayload notificationPayload = NotificationPayload.fromIntent(intent);
                onNotificationPayload(notificationPayload);
            }
        }
    }

    /** A notification's payload, from a tap or posted by the messaging service while the app is open. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationPayload(NotificationPayload notificationPayload) {
        // Reached from onNewIntent and from EventBus on the main thread while registered. Only
        // payloads the router recognises lead to navigation and then to the goal check.
        DeepLinkRouter router = new DeepLinkRouter(this);
        if (router.hasLink(notificationPayload)) {
            router.handleNotification(notificationPayload, isPremium());
            handleGoalOption();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    private void handleGoalOption() {
        // Continues only after the goal option is done and for premium users. Each call adds a new
        // observeCardType subscription, and each emitted type may add a WeightUpdateDialog.
        if (!preferences.getBoolean("goal_option_done", false)) {
            return;
        }
        if (!isPremium())
            return;
        Disposable subscription = viewModel.observeCardType().subscribe(
                dialogType -> {
                    showGoalFragment(dialogType);
                },
                Throwable::printStackTrace);
        disposables.add(subscription);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the activity recognition request. A denial, or empty results from a cancelled
        // request, falls back to the tracking options.
        if (requestCode == 1) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showTrackingOptions();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart's register. The activity then finishes unless a Custom Tab result is
        // pending or the frame holds LoginFragment, RecoverAccountFragment, HomeFragment or
        // GroupCodeFragment.
        EventBus.getDefault().unregister(this);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (!awaitingExternalResult &&
                !(fragment instanceof LoginFragment)
                && !(fragment instanceof RecoverAccountFragment)
                && !(fragment instanceof HomeFragment)
                && !(fragment instanceof GroupCodeFragment)) {
            finish();
        }
    }

    public void showFragment(Fragment fragment, boolean popBackstack, boolean addToBackstack) {
        // Every screen change passes through replaceFragment on the single frame container.
        replaceFragment(R.id.frame, fragment, popBackstack, addToBackstack, null);
    }

    /**
     * Same as showFragment, under the name the history screens call.
     */
    public void openFragment(Fragment fragment, boolean popBackstack, boolean addToBackstack) {
        showFragment(fragment, popBackstack, addToBackstack);
    }

}
