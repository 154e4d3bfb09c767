/*
 * Builder contract for loader models: sets the id from a title and a number.
 */
package com.galmera.stroll.android.common.epoxymodels;

public interface ListLoaderEpoxyModelBuilder {
    ListLoaderEpoxyModelBuilder setTitleAndId(CharSequence title, long id);
}
