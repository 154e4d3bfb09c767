/*
 * Epoxy controller that hands model building to a ChallengeListBuilder. setDelegate stores the
 * builder and requests a rebuild, and buildModels then calls the builder's buildItems. While the
 * delegate is null, buildModels adds no models.
 */
package com.galmera.stroll.android.home;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder;

final class ChallengeListItemController extends EpoxyController {


    private ChallengeListBuilder delegate;

    public ChallengeListItemController() {

    }

    @Override
    protected void buildModels() {
        if (delegate != null) {
            delegate.buildItems();
        }
    }

    public final ChallengeListBuilder getDelegate() {
        return delegate;
    }

    public final void setDelegate(ChallengeListBuilder delegate) {
        this.delegate = delegate;
        requestModelBuild();
    }
}
