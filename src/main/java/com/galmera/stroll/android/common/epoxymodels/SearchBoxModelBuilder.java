/*
 * Chainable setters that SearchBoxModel implements, each returning the builder for the next call.
 */
package com.galmera.stroll.android.common.epoxymodels;

public interface SearchBoxModelBuilder {
    SearchBoxModelBuilder setText(CharSequence text);

    SearchBoxModelBuilder setHintTextRes(int hintTextRes);

    SearchBoxModelBuilder setCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback);
}
