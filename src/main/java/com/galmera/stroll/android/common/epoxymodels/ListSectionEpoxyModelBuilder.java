/*
 * Builder contract for section headers: text as a string or resource, a color resource, and
 * CharSequence forms that, in ListSectionEpoxyModel, set only the id.
 */
package com.galmera.stroll.android.common.epoxymodels;

public interface ListSectionEpoxyModelBuilder {
    ListSectionEpoxyModelBuilder setTextCharSequence(CharSequence text);

    ListSectionEpoxyModelBuilder setTextString(String text);

    ListSectionEpoxyModelBuilder setTextRes(int textRes);

    ListSectionEpoxyModelBuilder setTextWithArgs(CharSequence text, CharSequence... args);

    ListSectionEpoxyModelBuilder setColorRes(int colorRes);
}
