package com.galmera.stroll.android.team.group.b2b.groupcode;

import dagger.internal.Preconditions;

import h.a.b;

public final class ViewProvider implements b<GroupCodeView> {
    public static GroupCodeView provideView(GroupCodeModule module) {
        // A module that holds a null view fails here rather than later inside the presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
