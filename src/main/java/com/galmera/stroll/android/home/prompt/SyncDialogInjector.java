/*
 * Assigns a SyncDialogChecker's repository and preference store directly; the values set here
 * replace whatever the constructor's injection put there.
 */
package com.galmera.stroll.android.home.prompt;

import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;

public final class SyncDialogInjector {
    public static void setHomeRepository(SyncDialogChecker sc, HomeRepository hr) {
        sc.homeRepository = hr;
    }

    public static void setPreferenceManager(SyncDialogChecker sc, PreferenceStore ps) {
        sc.preferenceManager = ps;
    }
}
