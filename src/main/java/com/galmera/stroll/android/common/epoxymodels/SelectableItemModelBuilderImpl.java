/*
 * Epoxy model for a selectable member row built on SelectableItemModel, adding change tracking,
 * listener hooks and equality. Interface setters and short builder aliases forward to one numbered
 * setter per field, which calls onMutation and writes the inherited field; the id setters call
 * super.id instead. addTo registers the model and then records its state, which handlePreBind and
 * handlePostBind compare against. equals and hashCode cover the member name, the selection, two
 * check box flags, both listeners and whether each of four Epoxy listener fields is set, so a
 * change to any of them makes Epoxy rebind the row.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every field setter calls onMutation() before writing. setId2 and setTextAndId2 go through
 * super.id(long) and super.id(CharSequence, long) instead.
 */
public class SelectableItemModelBuilderImpl extends SelectableItemModel implements com.airbnb.epoxy.GeneratedModel<SelectableItemModel.Holder>, SelectableItemModelBuilder2 {
    /**
     * Only whether each of these four listeners is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<SelectableItemModelBuilderImpl, SelectableItemModel.Holder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelectableItemModelBuilderImpl, SelectableItemModel.Holder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelectableItemModelBuilderImpl, SelectableItemModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelectableItemModelBuilderImpl, SelectableItemModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, SelectableItemModel.Holder object, int position) {
        // With debug validation on, a change made after addTo to any field that hashCode reads is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SelectableItemModel.Holder object, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded is called.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Running the bound listener first means a listener that changes the model also fails this
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SelectableItemModel.Holder object) {
        // super.unbind runs before the unbound listener.
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * This must call super.id(long), because id(long) below calls setId2, and this.id(long) here
     * would recurse without end.
     */
    public SelectableItemModelBuilderImpl setId2(long id) {
        super.id(id);
        return this;
    }

    public SelectableItemModelBuilderImpl setTextAndId2(CharSequence text, long id) {
        // Epoxy combines the text and the number into one long id, so the same number under
        // different texts usually gives different ids.
        super.id(text, id);
        return this;
    }

    public SelectableItemModelBuilderImpl setMemberName2(String memberName) {
        // onMutation runs before the write, so a change to a model Epoxy already holds is reported
        // while the field is still unchanged.
        onMutation();
        this.memberName = memberName;
        return this;
    }

    public SelectableItemModelBuilderImpl setSelected2(boolean selected) {
        onMutation();
        // The selection is stored in the inherited checked field.
        this.checked = selected;
        return this;
    }

    public SelectableItemModelBuilderImpl setShowCheckBox2(boolean showCheckBox) {
        onMutation();
        // premium(boolean) writes this same field.
        this.checkBoxVisible = showCheckBox;
        return this;
    }

    public SelectableItemModelBuilderImpl setEnableCheckBox2(boolean enableCheckBox) {
        onMutation();
        this.checkBoxEnabled = enableCheckBox;
        return this;
    }

    public SelectableItemModelBuilderImpl setCheckedChangeListener2(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        onMutation();
        this.onCheckedChangeListener = checkedChangeListener;
        return this;
    }

    public SelectableItemModelBuilderImpl setOnClickListener6(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected SelectableItemModel.Holder createNewHolder(android.view.ViewParent parent) {
        // Each view Epoxy creates for this model gets a fresh Holder.
        return new SelectableItemModel.Holder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        setId2(id);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setId(long id) {
        // Shares setId2 with id(long), so both paths end in the same super.id(long) call.
        setId2(id);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setTextAndId(CharSequence text, long id) {
        setTextAndId2(text, id);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setMemberName(String memberName) {
        setMemberName2(memberName);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setSelected(boolean selected) {
        setSelected2(selected);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setShowCheckBox(boolean showCheckBox) {
        setShowCheckBox2(showCheckBox);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setEnableCheckBox(boolean enableCheckBox) {
        setEnableCheckBox2(enableCheckBox);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        setCheckedChangeListener2(checkedChangeListener);
        return this;
    }

    @Override
    public SelectableItemModelBuilder2 setOnClickListener5(View.OnClickListener onClickListener) {
        setOnClickListener6(onClickListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectableItemModelBuilderImpl)) return false;
        // super.equals compares the state the Epoxy base model keeps, such as the id.
        if (!super.equals(o)) return false;

        SelectableItemModelBuilderImpl that = (SelectableItemModelBuilderImpl) o;

        // Listeners count only by presence: two rows with different bound listeners still compare
        // equal.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-aware comparison: two null names are equal, and a null name never equals a non-null
        // one.
        if (memberName != null ? !memberName.equals(that.memberName) : that.memberName != null) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        if (checkBoxVisible != that.checkBoxVisible) {
            return false;
        }
        if (checkBoxEnabled != that.checkBoxEnabled) {
            return false;
        }
        // The change listener is compared by its own equals; a listener that keeps Object.equals
        // matches only itself, so a new instance on each build makes the rows differ and rebinds
        // them.
        if (onCheckedChangeListener != null ? !onCheckedChangeListener.equals(that.onCheckedChangeListener) : that.onCheckedChangeListener != null) {
            return false;
        }
        // The click listener follows the same rule.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // This must read the same fields as equals so that equal models hash alike; each step is
        // 31 times the running value plus one field.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (memberName != null ? memberName.hashCode() : 0);
        // Booleans add 1 or 0; e.g. from a running value r, checked true with both flags false
        // gives 31*(31*(31*r+1)) = 29791r+961.
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (checkBoxVisible ? 1 : 0);
        result = 31 * result + (checkBoxEnabled ? 1 : 0);
        result = 31 * result + (onCheckedChangeListener != null ? onCheckedChangeListener.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the builder names, not the fields: isSelected shows checked, showCheckBox
        // shows checkBoxVisible and enableCheckBox shows checkBoxEnabled.
        return "SelectableItemModel_{" +
                "memberName=" + memberName +
                ", isSelected=" + checked +
                ", showCheckBox=" + checkBoxVisible +
                ", enableCheckBox=" + checkBoxEnabled +
                ", checkedChangeListener=" + onCheckedChangeListener +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController lifecycleOwner) {
        // super.addTo runs first, then addWithDebugValidation with the same owner.
        super.addTo(lifecycleOwner);
        // This records the state that the bind-time checks in handlePreBind and handlePostBind
        // compare against.
        addWithDebugValidation(lifecycleOwner);
    }

    // Builder-style setters, as Epoxy generates them for each attribute.

    public SelectableItemModelBuilderImpl textAndId(CharSequence text, long id) {
        // Each alias below forwards to the same numbered setter as its interface method, so every
        // name for a field writes it the same way.
        return setTextAndId2(text, id);
    }

    public SelectableItemModelBuilderImpl memberName(String memberName) {
        return setMemberName2(memberName);
    }

    /**
     * name, memberName and setMemberName all write memberName.
     */
    public SelectableItemModelBuilderImpl name(String memberName) {
        return setMemberName2(memberName);
    }

    public SelectableItemModelBuilderImpl selected(boolean selected) {
        return setSelected2(selected);
    }

    /**
     * selected, isSelected and checked are three names for the one checked field.
     */
    public SelectableItemModelBuilderImpl isSelected(boolean selected) {
        return setSelected2(selected);
    }

    public SelectableItemModelBuilderImpl checked(boolean selected) {
        return setSelected2(selected);
    }

    public SelectableItemModelBuilderImpl showCheckBox(boolean showCheckBox) {
        return setShowCheckBox2(showCheckBox);
    }

    public SelectableItemModelBuilderImpl enableCheckBox(boolean enableCheckBox) {
        return setEnableCheckBox2(enableCheckBox);
    }

    /**
     * enabled and enableCheckBox both write checkBoxEnabled.
     */
    public SelectableItemModelBuilderImpl enabled(boolean enableCheckBox) {
        return setEnableCheckBox2(enableCheckBox);
    }

    public SelectableItemModelBuilderImpl checkedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        return setCheckedChangeListener2(checkedChangeListener);
    }

    public SelectableItemModelBuilderImpl onClickListener(View.OnClickListener onClickListener) {
        return setOnClickListener6(onClickListener);
    }

    /**
     * clickListener and onClickListener both set the row's click listener.
     */
    public SelectableItemModelBuilderImpl clickListener(View.OnClickListener onClickListener) {
        return setOnClickListener6(onClickListener);
    }

    /**
     * Premium users pick several opponents with the checkbox; without premium the checkbox is
     * hidden and a tap on the row picks the one opponent.
     */
    public SelectableItemModelBuilderImpl premium(boolean premium) {
        // Writes checkBoxVisible, the same field as showCheckBox, so whichever is called last
        // wins.
        return setShowCheckBox2(premium);
    }
}
