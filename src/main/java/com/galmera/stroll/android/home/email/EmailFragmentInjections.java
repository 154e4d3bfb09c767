/*
 * Setters that let the component assign EmailFragment's package-private presenter and preferences2
 * fields, called from DaggerEmailComponent.injectFragment.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.data.local.PreferenceStore;

public final class EmailFragmentInjections {
    public static void injectPresenter(EmailFragment emailFragment, EmailPresenter emailPresenter) {
        emailFragment.presenter = emailPresenter;
    }

    public static void injectPreferences2(EmailFragment emailFragment, PreferenceStore preferenceStore) {
        emailFragment.preferences2 = preferenceStore;
    }
}
