package com.galmera.stroll.android.team.group.b2b.groupcode;

import h.a.b;

public final class GroupCodePresenter_Factory implements b<GroupCodePresenter> {
    /**
     * Builds the presenter with only its view; the remaining fields are filled in afterwards by
     * GroupCodePresenter_MembersInjector.
     */
    public static GroupCodePresenter newInstance(GroupCodeView view) {
        return new GroupCodePresenter(view);
    }
}
