/*
 * Epoxy model for a plain text section. bind writes a string resource into the holder binding's
 * sectionText view when textRes is nonzero, and the text string otherwise.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;

public abstract class PlainTextBaseModel extends EpoxyModelWithHolder<BindingHolder> {

    private int textRes;
    /**
     * Defaults to an empty string, so equals and hashCode see a non-null value until setText is
     * called.
     */
    private String text = "";

    @Override
    public void bind(BindingHolder holder) {
        int textRes = this.textRes;
        TextView textView = holder.getBinding().sectionText;
        if (textRes != 0) {
            textView.setText(this.textRes);
        } else {
            textView.setText(text);
        }
    }

    public final String getText() {
        return text;
    }

    public final int getTextRes() {
        return textRes;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    protected int getDefaultLayout() { return R.layout.group_add_member_list_text_section; }
}
