/*
 * Creates GroupCodePresenter instances. get asks the provider for a view on each call, while
 * newInstance takes the view directly; DaggerGroupCodeComponent uses newInstance. Neither method
 * injects the presenter's fields.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import dagger.internal.Factory;

public final class GroupCodePresenter_Factory implements Factory<GroupCodePresenter> {
    private final javax.inject.Provider<GroupCodeView> viewProvider;

    public GroupCodePresenter_Factory(javax.inject.Provider<GroupCodeView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public GroupCodePresenter get() {
        return newInstance(viewProvider.get());
    }

    public static GroupCodePresenter newInstance(GroupCodeView view) {
        return new GroupCodePresenter(view);
    }
}
