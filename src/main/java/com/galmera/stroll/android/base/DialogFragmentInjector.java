/*
 * Static setters for a BaseDialogFragment's Gson and preference store, reachable from this package
 * because the fields are protected.
 */
package com.galmera.stroll.android.base;

import com.galmera.stroll.android.data.local.PreferenceStore;

/**
 * Assigns fields directly; onActivityCreated later reassigns both through initServices.
 */
public final class DialogFragmentInjector {
    public static void injectGson(BaseDialogFragment instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectPreferences(BaseDialogFragment instance, PreferenceStore preferences) {
        instance.preferences = preferences;
    }
}
