/*
 * Chainable setters for a selectable list item; each returns the builder, so calls can be joined
 * in one expression.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CompoundButton;

public interface SelectableItemModelBuilder {

    SelectableItemModelBuilder setTitle(CharSequence title);

    SelectableItemModelBuilder setTeamName(String teamName);

    /**
     * Takes a title and a numeric id in one call, as keyAndId does with a key.
     */
    SelectableItemModelBuilder setTitleAndId(CharSequence title, long id);

    SelectableItemModelBuilder setChecked(boolean checked);

    SelectableItemModelBuilder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    /**
     * The expanded flag can be set through setExpanded or isExpanded, and the background through
     * setBackgroundRes or backgroundRes; each pair takes the same type of value.
     */
    SelectableItemModelBuilder setExpanded(boolean expanded);

    SelectableItemModelBuilder setCheckboxEnabled(boolean checkboxEnabled);

    SelectableItemModelBuilder setBackgroundRes(int backgroundRes);

    SelectableItemModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    SelectableItemModelBuilder isExpanded(boolean expanded);

    SelectableItemModelBuilder title(String title);

    /**
     * key takes any CharSequence, while title takes only a String.
     */
    SelectableItemModelBuilder key(CharSequence key);

    SelectableItemModelBuilder isSelected(boolean isSelected);

    SelectableItemModelBuilder showCheckBox(boolean showCheckBox);

    SelectableItemModelBuilder backgroundRes(int backgroundRes);

    SelectableItemModelBuilder checkedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    SelectableItemModelBuilder onClickListener(View.OnClickListener clickListener);

    SelectableItemModelBuilder keyAndId(CharSequence title, long id);
}
