/*
 * Holds the ShareView it was built with and hands it back to ShareViewProvider.
 */
package com.galmera.stroll.android.home.share;

public class ShareViewModule {

    private ShareView view;

    ShareViewModule(ShareView mView) {
        this.view = mView;
    }

    ShareView provideView() {
        return view;
    }
}
