/*
 * Builder contract for plain text models: text as a CharSequence or a String.
 */
package com.galmera.stroll.android.common.epoxymodels;

public interface PlainTextEpoxyModelBuilder {
    PlainTextEpoxyModelBuilder setTextCharSequence(CharSequence text);

    PlainTextEpoxyModelBuilder setTextString(String text);
}
