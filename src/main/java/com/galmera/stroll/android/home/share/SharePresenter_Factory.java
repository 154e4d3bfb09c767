package com.galmera.stroll.android.home.share;

import h.a.b;

public final class SharePresenter_Factory implements b<SharePresenter> {
    /**
     * Builds the presenter with its view only. The other fields come from
     * SharePresenter_MembersInjector.
     */
    public static SharePresenter newSharePresenter(ShareView view) {
        return new SharePresenter(view);
    }
}
