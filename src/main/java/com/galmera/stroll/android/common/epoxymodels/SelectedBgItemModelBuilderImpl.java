/*
 * Epoxy model for a row with a selectable background, built on SelectedBgItemModel and adding
 * change tracking, listener hooks and equality. Interface setters and short aliases forward to
 * numbered setters that call onMutation and write inherited fields; the id setters call super.id
 * instead. addTo registers the model and records its state for the checks in handlePreBind and
 * handlePostBind. equals and hashCode cover the member name, the selection, two check box flags,
 * the background resource, the change listener and whether each of four Epoxy listener fields is
 * set.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.widget.CompoundButton;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every field setter calls onMutation() before writing. setId and setTextAndId3 go through
 * super.id(long) and super.id(CharSequence, long) instead.
 */
public class SelectedBgItemModelBuilderImpl extends SelectedBgItemModel implements com.airbnb.epoxy.GeneratedModel<SelectedBgItemModel.Holder>, SelectedBgItemModelBuilder {
    /**
     * Only whether each of these four listeners is null counts in equals and hashCode.
     */
    private OnModelBoundListener<SelectedBgItemModelBuilderImpl, Holder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelectedBgItemModelBuilderImpl, Holder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelectedBgItemModelBuilderImpl, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelectedBgItemModelBuilderImpl, Holder> onVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Holder object, int position) {
        // With debug validation on, a change made after addTo to any field that hashCode reads is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded is called.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Because the bound listener runs first, a listener that changes the model also fails this
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        // super.unbind runs before the unbound listener.
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * This has no interface counterpart. It must call super.id(long), because id(long) below calls
     * setId, and this.id(long) would recurse without end.
     */
    public SelectedBgItemModelBuilderImpl setId(long id) {
        super.id(id);
        return this;
    }

    public SelectedBgItemModelBuilderImpl setTextAndId3(CharSequence text, long id) {
        // Epoxy combines the text and the number into one long id.
        super.id(text, id);
        return this;
    }

    public SelectedBgItemModelBuilderImpl setMemberName3(String memberName) {
        // onMutation runs before the write, so a change to a model Epoxy already holds is reported
        // while the field is still unchanged.
        onMutation();
        this.memberName = memberName;
        return this;
    }

    public SelectedBgItemModelBuilderImpl setSelected3(boolean selected) {
        onMutation();
        // The selection is stored in the inherited checked field.
        this.checked = selected;
        return this;
    }

    public SelectedBgItemModelBuilderImpl setEnableCheckBox3(boolean enableCheckBox) {
        onMutation();
        this.checkBoxEnabled = enableCheckBox;
        return this;
    }

    public SelectedBgItemModelBuilderImpl setBackgroundRes3(int backgroundRes) {
        onMutation();
        // Stored as selectedBackgroundRes, an int resource id that equals compares by value.
        this.selectedBackgroundRes = backgroundRes;
        return this;
    }

    public SelectedBgItemModelBuilderImpl setCheckedChangeListener3(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        onMutation();
        this.onCheckedChangeListener = checkedChangeListener;
        return this;
    }

    @Override
    protected Holder createNewHolder(android.view.ViewParent parent) {
        // Each view Epoxy creates for this model gets a fresh Holder.
        return new Holder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Routes through setId, which calls super.id(long), so the two never call each other.
        setId(id);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setTextAndId(CharSequence text, long id) {
        setTextAndId3(text, id);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setMemberName(String memberName) {
        setMemberName3(memberName);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setSelected(boolean selected) {
        setSelected3(selected);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setEnableCheckBox(boolean enableCheckBox) {
        setEnableCheckBox3(enableCheckBox);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setBackgroundRes(int backgroundRes) {
        setBackgroundRes3(backgroundRes);
        return this;
    }

    @Override
    public SelectedBgItemModelBuilder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        setCheckedChangeListener3(checkedChangeListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectedBgItemModelBuilderImpl)) return false;
        // super.equals compares the state the Epoxy base model keeps, such as the id.
        if (!super.equals(o)) return false;

        SelectedBgItemModelBuilderImpl that = (SelectedBgItemModelBuilderImpl) o;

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
        if (memberName != null ? !memberName.equals(that.memberName) : that.memberName != null) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        // checkBoxVisible takes part even though no setter in this class writes it; its value is
        // whatever the inherited field holds.
        if (checkBoxVisible != that.checkBoxVisible) {
            return false;
        }
        if (checkBoxEnabled != that.checkBoxEnabled) {
            return false;
        }
        // Two rows with the same background resource id match here.
        if (selectedBackgroundRes != that.selectedBackgroundRes) {
            return false;
        }
        // The change listener is compared by its own equals; a listener that keeps Object.equals
        // matches only itself, so a new instance on each build makes the rows differ.
        if (onCheckedChangeListener != null ? !onCheckedChangeListener.equals(that.onCheckedChangeListener) : that.onCheckedChangeListener != null) {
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
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (checkBoxVisible ? 1 : 0);
        result = 31 * result + (checkBoxEnabled ? 1 : 0);
        // The resource id is added directly; e.g. a running value r and resource 5 give 31r+5.
        result = 31 * result + selectedBackgroundRes;
        result = 31 * result + (onCheckedChangeListener != null ? onCheckedChangeListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the builder names: isSelected shows checked and backgroundRes shows
        // selectedBackgroundRes.
        return "SelectedBgItemModel_{" +
                "memberName=" + memberName +
                ", isSelected=" + checked +
                ", showCheckBox=" + checkBoxVisible +
                ", enableCheckBox=" + checkBoxEnabled +
                ", backgroundRes=" + selectedBackgroundRes +
                ", checkedChangeListener=" + onCheckedChangeListener +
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

    public SelectedBgItemModelBuilderImpl textAndId(CharSequence text, long id) {
        // Each alias below forwards to the same numbered setter as its interface method.
        return setTextAndId3(text, id);
    }

    public SelectedBgItemModelBuilderImpl memberName(String memberName) {
        return setMemberName3(memberName);
    }

    /**
     * name, memberName and setMemberName all write memberName.
     */
    public SelectedBgItemModelBuilderImpl name(String memberName) {
        return setMemberName3(memberName);
    }

    public SelectedBgItemModelBuilderImpl selected(boolean selected) {
        return setSelected3(selected);
    }

    /**
     * selected, isSelected and checked are three names for the one checked field.
     */
    public SelectedBgItemModelBuilderImpl isSelected(boolean selected) {
        return setSelected3(selected);
    }

    public SelectedBgItemModelBuilderImpl checked(boolean selected) {
        return setSelected3(selected);
    }

    public SelectedBgItemModelBuilderImpl enableCheckBox(boolean enableCheckBox) {
        return setEnableCheckBox3(enableCheckBox);
    }

    /**
     * enabled and enableCheckBox both write checkBoxEnabled.
     */
    public SelectedBgItemModelBuilderImpl enabled(boolean enableCheckBox) {
        return setEnableCheckBox3(enableCheckBox);
    }

    public SelectedBgItemModelBuilderImpl backgroundRes(int backgroundRes) {
        // Same path as setBackgroundRes, through setBackgroundRes3 and its onMutation call.
        return setBackgroundRes3(backgroundRes);
    }

    public SelectedBgItemModelBuilderImpl checkedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        return setCheckedChangeListener3(checkedChangeListener);
    }
}
