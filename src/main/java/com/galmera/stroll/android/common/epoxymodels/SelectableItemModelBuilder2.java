/*
 * Chainable setters for selectable list rows; SelectableItemModelBuilderImpl implements each one
 * by forwarding to a numbered setter of its own and returning itself.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CompoundButton;

public interface SelectableItemModelBuilder2 {
    /**
     * Sets only the long id; the implementation calls super.id(long).
     */
    SelectableItemModelBuilder2 setId(long id);

    /**
     * Sets the text and the id in one call through id(CharSequence, long).
     */
    SelectableItemModelBuilder2 setTextAndId(CharSequence text, long id);

    SelectableItemModelBuilder2 setMemberName(String memberName);

    /**
     * The implementation writes this to the model's checked field.
     */
    SelectableItemModelBuilder2 setSelected(boolean selected);

    /**
     * The implementation writes this to checkBoxVisible, the same field premium(boolean) sets.
     */
    SelectableItemModelBuilder2 setShowCheckBox(boolean showCheckBox);

    SelectableItemModelBuilder2 setEnableCheckBox(boolean enableCheckBox);

    SelectableItemModelBuilder2 setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    SelectableItemModelBuilder2 setOnClickListener5(View.OnClickListener onClickListener);
}
