/*
 * Supplies the GroupCodeView held by a GroupCodeModule. Both get and the static provideView go
 * through a null check, so a module built with a null view fails with a NullPointerException when
 * the presenter is created.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewProvider implements Factory<GroupCodeView> {
    private final GroupCodeModule module;

    public ViewProvider(GroupCodeModule module) {
        this.module = module;
    }

    @Override
    public GroupCodeView get() {
        return provideView(module);
    }

    public static GroupCodeView provideView(GroupCodeModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
