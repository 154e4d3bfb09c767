/*
 * Epoxy model base with no attributes. Its ListLoaderHolder adds nothing to BaseEpoxyModel, and
 * subclasses pick the layout.
 */
package com.galmera.stroll.android.common.epoxymodels;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.base.BaseEpoxyModel;

public abstract class ListLoaderBaseModel extends EpoxyModelWithHolder<ListLoaderBaseModel.ListLoaderHolder> {

    static class ListLoaderHolder extends BaseEpoxyModel {

    }
}
