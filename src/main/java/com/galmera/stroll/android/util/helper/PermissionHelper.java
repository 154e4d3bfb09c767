/*
 * Wraps a fragment's runtime-permission request and sorts the answer into granted, denied, or
 * denied without a prompt. request records the callback and returns at once when nothing is
 * missing. Otherwise it notes whether a rationale could be shown before asking. The fragment must
 * forward its onRequestPermissionsResult so the answer reaches the callback; the other public
 * methods only rename these two entry points.
 */
package com.galmera.stroll.android.util.helper;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a fragment's runtime permissions and reports the outcome once. The fragment passes its
 * onRequestPermissionsResult on to this helper.
 */
public class PermissionHelper {

    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    /**
     * Set by the latest request; while it is null, results are ignored.
     */
    private PermissionCallback callback;
    /**
     * Whether a rationale could be shown before asking; if it still can't be shown after a denial,
     * the system denies without asking.
     */
    private boolean showRationale;

    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Calls onPermissionGranted at once when every permission is held; otherwise asks for the
     * missing ones.
     */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // requireContext throws when the fragment is not attached, so this must run while it
            // is.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Reported synchronously, before request returns; no prompt is shown and showRationale
            // keeps its old value.
            callback.onPermissionGranted();
            return;
        }
        showRationale = shouldShowRationale();
        // Only the permissions not yet held are asked for, under the code the result is matched
        // on.
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result is handled only when its code matches and request has recorded a callback.
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        // An empty result array, as when the request was interrupted, counts as a denial;
        // otherwise one refused permission is enough.
        boolean denied = grantResults.length == 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied = true;
            }
        }
        if (!denied) {
            callback.onPermissionGranted();
        } else if (!showRationale && !shouldShowRationale()) {
            callback.onPermissionDeniedBySystem();
        } else {
            callback.onPermissionDenied();
        }
    }

    /**
     * Same as {@link #request}, under the name the global chat uses.
     */
    public void checkPermissions(PermissionCallback callback) {
        request(callback);
    }

    /**
     * Same as {@link #request}, under the name the tip dialogs use.
     */
    public void requestPermissions(PermissionCallback callback) {
        request(callback);
    }

    /**
     * Same as {@link #onRequestPermissionsResult}, under the name the global chat uses.
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True when any permission in the helper's list, including those already granted, may get a
     * rationale.
     */
    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();

        /**
         * Denied with "don't ask again": only the app settings can grant it now.
         */
        void onPermissionDeniedBySystem();
    }
}
