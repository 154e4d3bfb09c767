/*
 * Assigns GroupCodeFragment's presenter field; DaggerGroupCodeComponent calls it after setting the
 * base-class fields.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

public final class GroupCodeFragmentInjector {
    public static void injectPresenter(GroupCodeFragment instance,
                                       GroupCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
