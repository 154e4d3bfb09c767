/*
 * Chainable setters for rows with a selected background, implemented by
 * SelectedBgItemModelBuilderImpl. Unlike SelectableItemModelBuilder2, it has no long-only id
 * setter, no check box visibility setter and no click listener setter.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.widget.CompoundButton;

public interface SelectedBgItemModelBuilder {
    SelectedBgItemModelBuilder setTextAndId(CharSequence text, long id);

    SelectedBgItemModelBuilder setMemberName(String memberName);

    SelectedBgItemModelBuilder setSelected(boolean selected);

    SelectedBgItemModelBuilder setEnableCheckBox(boolean enableCheckBox);

    /**
     * The implementation stores this as selectedBackgroundRes.
     */
    SelectedBgItemModelBuilder setBackgroundRes(int backgroundRes);

    SelectedBgItemModelBuilder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);
}
