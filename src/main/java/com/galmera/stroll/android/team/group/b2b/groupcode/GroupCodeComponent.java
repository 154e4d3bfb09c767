/*
 * Injection entry point that fills GroupCodeFragment's base fields and its presenter.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

public interface GroupCodeComponent {
    void inject(GroupCodeFragment fragment);
}
