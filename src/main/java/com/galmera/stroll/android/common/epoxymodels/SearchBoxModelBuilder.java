package com.galmera.stroll.android.common.epoxymodels;

/**
 * Chainable setters for SearchBoxModel, each returning the same builder.
 */
public interface SearchBoxModelBuilder {
    SearchBoxModelBuilder setText(CharSequence text);

    SearchBoxModelBuilder setHintTextRes(int hintTextRes);

    SearchBoxModelBuilder setCallback(l.z.b.l_2<? super String, l.t> callback);
}
