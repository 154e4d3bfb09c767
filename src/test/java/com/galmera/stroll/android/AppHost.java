package com.galmera.stroll.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The device's part, for the tests and the start command: launches the app from SplashActivity,
 * starts the activities it asks for, lets the main looper and background work run, and clicks,
 * types, goes back and answers permission prompts and outside screens as a user would.
 */
public class AppHost {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The last screen outside the app (browser tab, sign-in, prompt) that the app opened. */
    public Intent outside;

    public static AppHost launch() throws InterruptedException {
        AppHost host = new AppHost();
        host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        host.settle(2);
        return host;
    }

    private void start(Class<? extends Activity> type, Intent intent) {
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The fragment shown in MainActivity's frame, or null. */
    public Fragment screen() {
        Activity activity = top();
        return activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame) : null;
    }

    /** Idles the main looper (and its clock) while background work and the server answer. */
    public void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            followActivities();
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** Starts the app's own activities that were asked for, and drops the finished ones. */
    private void followActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            // the app's own screens run here; the rest (browser, sign-in, permission prompt) is outside
            if (component == null || !component.getClassName().startsWith(RuntimeEnvironment.getApplication().getPackageName() + ".")) {
                outside = next;
                System.out.println("(outside the app: " + next + ")");
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    System.out.println("(the device asks for a permission: allow or deny)");
                }
                continue;
            }
            try {
                start(Class.forName(component.getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
            }
        }
    }

    /** A screen outside the app (sign-in, browser tab) closing with the given result. */
    public void answerOutside(int resultCode) {
        if (outside == null) throw new IllegalStateException("no screen outside the app is open");
        shadowOf(top()).receiveResult(outside, resultCode, new Intent());
        outside = null;
    }

    /** The device's permission prompt: grants or denies what the app asked for last. */
    public void answerPermissions(boolean allow) {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission was asked for");
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public void back() {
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
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + target);
        ((EditText) view).setText(text);
    }

    public void click(String target) {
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
        View view = find(target);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isClickable()) throw new IllegalArgumentException("nothing to click: " + target);
        view.performClick();
    }

    /** A visible view by id name or by text, in the dialogs first, then in the activity. */
    public View find(String target) {
        for (View root : roots()) {
            View found = find(root, target);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no view " + target);
    }

    private View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (target.equals(idName(view.getId()))
                || (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // the fragment container shows its top fragment; the ones under it are covered
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), target);
                if (found != null) return found;
                if (view.getId() == R.id.frame) break;
            }
        }
        return null;
    }

    /** The windows on screen: the shown dialogs first, then the top activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The app's own id names only; framework ids are left out. */
    public static String idName(int id) {
        if (id == View.NO_ID || (id >>> 24) != 0x7f) return null;
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
