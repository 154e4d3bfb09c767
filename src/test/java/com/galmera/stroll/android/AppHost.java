/*
 * Drives the app under Robolectric through a stack of ActivityControllers whose last entry is the
 * screen on top. settle advances the main looper in 100 ms steps and starts the activities the app
 * asked for. It also moves foreign intents into outside, destroys finished activities and notes
 * snackbars before they vanish. Callers therefore act, then settle, then read takeMessages or
 * answer what opened outside. find, roots and clickable give the gestures their targets, while
 * walk, push and tap feed StandInFitStore, the messaging service and the launcher.
 */
package com.galmera.stroll.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.galmera.stroll.android.splash.SplashActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.StandInFitStore;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * The device's part, for the tests and the start command: launches the app from SplashActivity,
 * starts the activities it asks for, lets the main looper and background work run, and clicks,
 * types, scrolls, goes back and answers permission prompts and outside screens as a user would,
 * and walks, receives pushes and taps notifications as the phone does.
 */
public class AppHost {

    /** The host of the app's own server (the default of its API setting), whose pages the app opens. */
    private static final String SERVER_HOST = "service.example";

    /**
     * Controllers in start order; the last is the top activity, and followActivities removes
     * finished ones wherever they sit.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The last screen outside the app (browser tab, sign-in, prompt) that the app opened. */
    public Intent outside;
    /** Snackbars seen while the looper ran, the toasts reported so far and the notifications. */
    private final Set<View> snackbarsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Lines waiting for takeMessages, filled by noteSnackbars during settle and by takeMessages
     * itself.
     */
    private final List<String> messages = new ArrayList<>();
    /**
     * How many of the application's shown toasts were already reported; that list only grows, so
     * reporting resumes from here.
     */
    private int toastsReported;
    /**
     * Notifications already turned into messages, compared by identity.
     */
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The end of the last walk's activity segment. */
    private long walkedUntil;

    /**
     * Starts the splash screen as the launcher would, with MAIN and LAUNCHER, and settles for two
     * seconds before handing back the host.
     */
    public static AppHost launch() throws InterruptedException {
        AppHost host = new AppHost();
        host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        host.settle(2);
        return host;
    }

    private void start(Class<? extends Activity> type, Intent intent) {
        // setup drives the new activity through create, start, resume and visible, so it is on
        // screen when this returns.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity top() {
        // Throws when every activity has finished; closed() tells beforehand.
        return stack.get(stack.size() - 1).get();
    }

    /** The fragment shown in MainActivity's frame, or null. */
    public Fragment screen() {
        Activity activity = top();
        // Any other activity, or one without that frame, gives null.
        return activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame) : null;
    }

    /** Idles the main looper (and its clock) while background work and the server answer. */
    public void settle(double seconds) throws InterruptedException {
        // Loops at least once. Each round moves the looper clock 100 ms while real time moves at
        // least 25 ms. So settle(2) stops after at most about 80 rounds, about 8 s of app time, or
        // sooner when the last activity finishes.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            followActivities();
            // Checked every round because snackbars disappear after their duration; once noted,
            // takeMessages reports them even if they are gone.
            if (!stack.isEmpty()) for (View root : roots()) noteSnackbars(root);
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** Starts the app's own activities that were asked for, and drops the finished ones. */
    private void followActivities() {
        Intent next;
        // Each started intent is taken from the queue once, so none is handled twice.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            // the app's own screens run here; the rest (browser, sign-in, permission prompt) is outside
            if (component == null || !component.getClassName().startsWith(RuntimeEnvironment.getApplication().getPackageName() + ".")) {
                // Only the latest is kept; an earlier outside intent that is not yet answered is
                // replaced.
                outside = next;
                System.out.println("(outside the app: " + next + ")");
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    System.out.println("(the device asks for a permission: allow or deny)");
                }
                // Only pages on SERVER_HOST are fetched, so the output shows what the user would
                // read there.
                if (Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null && SERVER_HOST.equals(next.getData().getHost())) {
                    System.out.println("(the browser shows: " + load(next.getData()) + ")");
                }
                continue;
            }
            try {
                // The intent goes along, so the new activity sees its extras.
                start(Class.forName(component.getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs backwards so remove(i) never shifts an entry not yet checked; removed activities go
        // through pause, stop and destroy.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
            }
        }
    }

    /** A page of the app's own server, as the browser loads it: from where the app's API setting points. */
    private static String load(Uri page) {
        // Keeps the page's path and query but swaps in the scheme and host:port from the
        // stroll.api.url system property, so the page comes from wherever the app's API points.
        Uri api = Uri.parse(System.getProperty("stroll.api.url"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(page.buildUpon().scheme(api.getScheme())
                    .encodedAuthority(api.getEncodedAuthority()).build().toString()).openConnection();
            // Status 400 and up reads the error stream, so the error body is shown rather than an
            // exception.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // A failed load shows the exception text as the page.
            return e.toString();
        }
    }

    private void noteSnackbars(View view) {
        if (view instanceof Snackbar.SnackbarLayout) {
            TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
            // add returns false for a layout seen before, so each snackbar is noted once however
            // many rounds it stays.
            if (snackbarsSeen.add(view) && text != null) messages.add("snackbar '" + text.getText() + "'");
        } else if (view instanceof ViewGroup) {
            // Searches the whole view tree, since a snackbar can sit anywhere below the root.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) noteSnackbars(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The snackbars and toasts shown since the last call, even those gone by now, and the notifications posted. */
    public List<String> takeMessages() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsReported < toasts.size(); toastsReported++) {
            // The toast's text is read from its shadow's field named text.
            messages.add("toast '" + ReflectionHelpers.getField(shadowOf(toasts.get(toastsReported)), "text") + "'");
        }
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Every posted notification is scanned each time; only ones not seen before become
            // messages.
            if (notificationsSeen.add(notification)) {
                messages.add("notification '" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + "' '" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "'");
            }
        }
        // A copy is returned and the pending list is emptied, so each message comes back once.
        List<String> taken = new ArrayList<>(messages);
        messages.clear();
        return taken;
    }

    /** A screen outside the app (sign-in, browser tab) closing with the given result. */
    public void answerOutside(int resultCode) {
        answerOutside(resultCode, null);
    }

    /**
     * A screen outside the app closing with the given result: Google's sign-in leaves the device
     * signed in with the scopes the app asked for; an image picker answers with the given picture.
     */
    public void answerOutside(int resultCode, File picture) {
        // Needs a screen that the app opened and settle caught, and that is not yet answered.
        if (outside == null) throw new IllegalStateException("no screen outside the app is open");
        Intent data = new Intent();
        Bundle config = outside.getBundleExtra("config");
        // Only a successful Google sign-in intent, recognised by a SignInConfiguration under its
        // config extras, gets an account; other screens return data without one.
        if (resultCode == Activity.RESULT_OK && config != null && config.getParcelable("config") instanceof SignInConfiguration) {
            GoogleSignInAccount account = signInToGoogle(((SignInConfiguration) config.getParcelable("config")).zzm().getScopes());
            // These two extras carry the account and a success status in the result.
            data.putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        if (picture != null) {
            // A missing picture file is refused before any result is sent.
            if (!picture.isFile()) throw new IllegalArgumentException("no picture " + picture);
            data.setData(Uri.fromFile(picture.getAbsoluteFile()));
        }
        // The top activity receives the result as if the outside screen had closed; outside is
        // then cleared, so answering twice fails.
        shadowOf(top()).receiveResult(outside, resultCode, data);
        outside = null;
    }

    /**
     * What Google's sign-in screen leaves on the device once the user allowed the scopes: the
     * signed-in account with them granted, beside those granted before (the library's own store).
     */
    public static GoogleSignInAccount signInToGoogle(Collection<Scope> scopes) {
        com.google.android.gms.auth.api.signin.internal.zzp store =
                com.google.android.gms.auth.api.signin.internal.zzp.zzd(RuntimeEnvironment.getApplication());
        // Collects the scopes granted earlier plus those just asked for, so a new sign-in keeps
        // the earlier grants.
        JSONArray granted = new JSONArray();
        if (store.zzh() != null) {
            for (Scope scope : store.zzh().getGrantedScopes()) granted.put(scope.getScopeUri());
        }
        for (Scope scope : scopes) granted.put(scope.getScopeUri());
        try {
            // The account is built from JSON with a fixed id and an expiry one hour ahead, in
            // seconds.
            GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject()
                    .put("id", "1001")
                    .put("email", "walker@gmail.example")
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", "walker")
                    .put("grantedScopes", granted).toString());
            store.zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
            return account;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's permission prompt: grants or denies what the app asked for, and closes with
     * the permissions named, as the prompt's result to the activity (which may then ask again).
     */
    public void answerPermissions(boolean allow) {
        Intent prompt = outside;
        // Valid only while the last outside screen is the permission prompt.
        if (prompt == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(prompt.getAction())) {
            throw new IllegalStateException("no permission prompt is open");
        }
        // Cleared before the result goes out; a fresh request made in response becomes outside at
        // the next settle.
        outside = null;
        String[] permissions = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        // Every asked permission gets the same answer.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting reaches the application's permission state, so later checkSelfPermission calls
        // see it; a denial revokes nothing granted before.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // Delivered with RESULT_OK and the names and results extras even on denial, as the system
        // prompt does.
        shadowOf(top()).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    public void back() {
        // The first dialog still showing takes the back press; the top activity gets it only when
        // no dialog is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                return;
            }
        }
        top().onBackPressed();
    }

    public void type(String target, String text) {
        View view = find(target);
        // Only EditText views can be typed into; setText replaces the whole content.
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + target);
        ((EditText) view).setText(text);
    }

    public void click(String target) {
        // An open popup menu is checked first: an item whose title or id name matches is chosen,
        // and the menu closes before its listener runs.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (target.equals(String.valueOf(item.getTitle())) || target.equals(idName(item.getItemId()))) {
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return;
                }
            }
        }
        // Prefers matches a tap can reach, then climbs to the clickable view that handles the tap.
        View view = clickable(find(target, true));
        if (view == null) throw new IllegalArgumentException("nothing to click: " + target);
        // A disabled view throws rather than silently ignoring the click.
        if (!view.isEnabled()) throw new IllegalStateException(target + " is disabled");
        view.performClick();
    }

    /** Taps the close icon of a chip. */
    public void clickIcon(String target) {
        View view = find(target);
        // Walks up from the found view, say the chip's text, to the Chip itself.
        while (!(view instanceof Chip) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!(view instanceof Chip) || !((Chip) view).isCloseIconVisible()) {
            throw new IllegalArgumentException("no chip with an icon: " + target);
        }
        ((Chip) view).performCloseIconClick();
    }

    /** Drags a seek bar's thumb to the value and lets go, as a finger does. */
    public void slide(String target, int value) {
        View view = find(target);
        if (!(view instanceof SeekBar)) throw new IllegalArgumentException("no seek bar " + target);
        SeekBar bar = (SeekBar) view;
        // Maps values to x along the track. With 200 px of track, range 0..100 and progress 20,
        // the finger goes down at 40 and lifts at 150 for value 75, both plus the left padding.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / (bar.getMax() - bar.getMin());
        float to = bar.getPaddingLeft() + width * (value - bar.getMin()) / (bar.getMax() - bar.getMin());
        long now = SystemClock.uptimeMillis();
        // Down, move and up follow 100 ms apart, all at the bar's vertical middle, so the SeekBar
        // treats them as a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, to, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, to, bar.getHeight() / 2f, 0));
    }

    /** Scrolls the list or scroll view that holds the target by its height, down or up. */
    public void scroll(String target, boolean up) {
        // canScrollVertically takes a negative direction for up and a positive one for down.
        int direction = up ? -1 : 1;
        View view = find(target);
        // Climbs to the nearest ancestor that can still scroll that way.
        while (!view.canScrollVertically(direction) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.canScrollVertically(direction)) throw new IllegalArgumentException("nothing to scroll " + (up ? "up" : "down") + ": " + target);
        // A list moves its rows with scrollListBy; any other view shifts its content with
        // scrollBy, both by one view height.
        if (view instanceof AbsListView) {
            ((AbsListView) view).scrollListBy(direction * view.getHeight());
        } else {
            view.scrollBy(0, direction * view.getHeight());
        }
    }

    /**
     * The phone counts steps (and calories) in the last hour of today through Google Fit, and an
     * hour passes for the app's periodic work: the device's job scheduler runs what is due.
     */
    public void walk(int steps, float calories) throws InterruptedException {
        long now = System.currentTimeMillis();
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The window is the last hour but never starts before today's midnight: at 00:20 the steps
        // are spread over the 20 minutes since midnight.
        long start = Math.max(midnight, now - 3_600_000L);
        StandInFitStore.recordSteps(start, now, steps);
        if (calories > 0) {
            // Google Fit gives calories by activity segment (CalorieDataSource reads them so): the
            // walk is one, after the last walk's so that none is counted twice.
            StandInFitStore.recordCalories(start, now, calories);
            // A walk ending at 11:00 followed by one ending at 11:30 gives a second segment of
            // 11:00 to 11:30, though its window starts at 10:30.
            StandInFitStore.recordActivitySegment(FitnessActivities.WALKING, Math.max(start, walkedUntil), now);
            walkedUntil = now;
        }
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        List<String> due = new ArrayList<>();
        // the work database is not read on the main thread
        Thread reader = new Thread(() -> {
            WorkSpecDao specs = workManager.getWorkDatabase().workSpecDao();
            for (WorkSpec spec : specs.getScheduledWork()) {
                // Only periodic work waiting to run is taken; one-off work, and work that is
                // running or finished, is skipped.
                if (!spec.isPeriodic() || spec.state != WorkInfo.State.ENQUEUED) continue;
                // Moves a recorded period start back to at least one interval before now, so the
                // period counts as elapsed. Work on a 15-minute interval last started 5 minutes
                // ago gets a start 15 minutes ago; a zero start is left as it is.
                if (spec.periodStartTime != 0) specs.setPeriodStartTime(spec.id, Math.min(spec.periodStartTime, now - spec.intervalDuration));
                due.add(spec.id);
            }
        });
        reader.start();
        reader.join();
        // Every collected id is started, after the reader thread has finished.
        for (String id : due) workManager.startWork(id);
    }

    /** A Firebase message with these data reaches the app's messaging service. */
    public void push(Map<String, String> data) {
        // Finds the app's service for the messaging-event action and uses the first match; the
        // call fails when the app declares none.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String service = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(event, 0).get(0).serviceInfo.name;
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        try {
            // The service is created through Robolectric, and onMessageReceived is called directly
            // with the data wrapped as a RemoteMessage.
            FirebaseMessagingService messaging = Robolectric.buildService(
                    Class.forName(service).asSubclass(FirebaseMessagingService.class), event).create().get();
            messaging.onMessageReceived(new RemoteMessage(bundle));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap on a tray notification: the launcher activity starts with the notification's extras. */
    public void tap(Map<String, String> extras) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Extras go in as strings, as in a notification's data.
        for (Map.Entry<String, String> entry : extras.entrySet()) launch.putExtra(entry.getKey(), entry.getValue());
        try {
            // The launcher activity is pushed onto the stack directly, on top of whatever runs;
            // callers settle afterwards for whatever it starts.
            start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A visible view by id name or by text, in the dialogs first, then in the activity, in the
     * order of the screen; "name #2" is the second of them.
     */
    public View find(String target) {
        return find(target, false);
    }

    /** Such a view, or with toClick one that a tap reaches (through its parents) where there is one. */
    private View find(String target, boolean toClick) {
        int nth = 1;
        // Splits an ordinal: "Save #2" looks for "Save" and takes the second match; without an
        // ordinal, the first match is used.
        Matcher ordinal = Pattern.compile("(.*) #(\\d+)").matcher(target);
        if (ordinal.matches()) {
            target = ordinal.group(1);
            nth = Integer.parseInt(ordinal.group(2));
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) find(root, target, found);
        List<View> reached = new ArrayList<>();
        // Collects, as a separate list, the views from which a tap reaches a clickable view.
        for (View view : found) if (clickable(view) != null) reached.add(view);
        // For a click, only reachable matches count when there are any, so the ordinal skips views
        // no tap can reach; otherwise all matches count.
        if (toClick && !reached.isEmpty()) found = reached;
        // Too few matches throw, naming the target and the ordinal.
        if (found.size() < nth) throw new IllegalArgumentException("no view " + target + (nth > 1 ? " #" + nth : ""));
        return found.get(nth - 1);
    }

    /** The view itself or its nearest clickable parent, or null. */
    private static View clickable(View view) {
        // Climbs parents until one is clickable; reaching the root without one gives null.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.isClickable() ? view : null;
    }

    private void find(View view, String target, List<View> found) {
        // A view that isn't VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return;
        // Matches either the app id name or the exact text of a TextView, buttons included.
        if (target.equals(idName(view.getId()))
                || (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText())))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // the fragment container shows its top fragment only; the ones under it are covered
            for (int i = view.getId() == R.id.frame ? Math.max(0, group.getChildCount() - 1) : 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), target, found);
            }
        }
    }

    /** The windows on screen: the shown dialogs first, then the top activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs stay in that list once shown, so only those still showing and with a window
            // count.
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The app's own id names only; framework ids are left out. */
    public static String idName(int id) {
        // App resource ids carry 0x7f in their top byte. Framework ids and generated view ids have
        // another top byte and give null without a lookup.
        if (id == View.NO_ID || (id >>> 24) != 0x7f) return null;
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            // An id with no entry name gives null instead of an exception.
            return null;
        }
    }
}
