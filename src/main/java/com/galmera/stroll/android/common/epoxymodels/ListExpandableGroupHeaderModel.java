/*
 * Builds an expandable group header row for Epoxy lists on top of GroupHeaderModel's fields and
 * GroupHeaderHolder. The SelectableItemModelBuilder methods and the short builder aliases all
 * funnel into the set methods, and every set method that writes a header attribute calls
 * onMutation first, so changing the model after it was added to a controller goes through Epoxy's
 * mutation check. addTo records the model's state, and handlePreBind and handlePostBind check that
 * it is unchanged around binding. equals and hashCode over every attribute are what those checks
 * and Epoxy's diffing compare. Calls that take a CharSequence key only shape the model id, never
 * the title field.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ListExpandableGroupHeaderModel extends GroupHeaderModel implements GeneratedModel<GroupHeaderModel.GroupHeaderHolder>, SelectableItemModelBuilder {
  /**
   * Optional hooks: the bound listener runs after each bind and the unbound listener after each
   * unbind. equals and hashCode look only at whether each of the four is set.
   */
  private OnModelBoundListener<ListExpandableGroupHeaderModel, GroupHeaderModel.GroupHeaderHolder> boundListener;
  private OnModelUnboundListener<ListExpandableGroupHeaderModel, GroupHeaderModel.GroupHeaderHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ListExpandableGroupHeaderModel, GroupHeaderModel.GroupHeaderHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ListExpandableGroupHeaderModel, GroupHeaderModel.GroupHeaderHolder> visibilityListener;

  @Override
  public EpoxyModel<GroupHeaderModel.GroupHeaderHolder> id(long id) {
    setId(id);
    return this;
  }

  public ListExpandableGroupHeaderModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(GroupHeaderModel.GroupHeaderHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ListExpandableGroupHeaderModel setCheckboxEnabled(boolean checkboxEnabled) {
    // onMutation must run before the write: once the model is in a controller, Epoxy rejects the
    // change before the field is touched. The same order holds in every attribute setter below.
    this.onMutation();
    this.showCheckBox = checkboxEnabled;
    return this;
  }

  public ListExpandableGroupHeaderModel setChecked(boolean checked) {
    this.onMutation();
    this.isSelected = checked;
    return this;
  }

  public ListExpandableGroupHeaderModel setOnCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    this.onMutation();
    this.checkedChangeListener = onCheckChangeListener;
    return this;
  }

  public ListExpandableGroupHeaderModel setExpanded(boolean expanded) {
    this.onMutation();
    this.isExpanded = expanded;
    return this;
  }

  public ListExpandableGroupHeaderModel setTitle(String title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  public ListExpandableGroupHeaderModel setBackgroundRes(int backgroundRes) {
    this.onMutation();
    this.backgroundRes = backgroundRes;
    return this;
  }

  public ListExpandableGroupHeaderModel setClickListener(
      View.OnClickListener onClickListener) {
    this.onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controllerView,
      GroupHeaderModel.GroupHeaderHolder holder, int position) {
    // Runs before bind and fails if a setter changed the model after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected GroupHeaderModel.GroupHeaderHolder createNewHolder(android.view.ViewParent parent) {
    return new GroupHeaderModel.GroupHeaderHolder();
  }

  @Override
  public void unbind(GroupHeaderModel.GroupHeaderHolder holder) {
    // The base unbind runs first, so the unbound listener is called only after the base class is
    // done with the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller, then addWithDebugValidation records the state
    // that the later bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Used by Epoxy's diffing to decide whether a row must be rebound, and by the debug checks. The
   * four hook listeners count only by presence, while checkedChangeListener and onClickListener go
   * through their own equals. A new listener object therefore makes an otherwise identical model
   * unequal, unless that listener's equals says otherwise.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListExpandableGroupHeaderModel)) return false;
    if (!super.equals(o)) return false;
    ListExpandableGroupHeaderModel that = (ListExpandableGroupHeaderModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isExpanded != that.isExpanded) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (showCheckBox != that.showCheckBox) {
      return false;
    }
    if (backgroundRes != that.backgroundRes) {
      return false;
    }
    if (checkedChangeListener != null ? !checkedChangeListener.equals(that.checkedChangeListener) : that.checkedChangeListener != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same field order as equals, so equal models hash alike. Each step multiplies by 31
   * and adds the next field. Example: setting only boundListener adds 31^10, while setting only
   * unboundListener adds 31^9, both wrapping in int arithmetic.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (isExpanded ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (isSelected ? 1 : 0);
    _result = 31 * _result + (showCheckBox ? 1 : 0);
    _result = 31 * _result + backgroundRes;
    _result = 31 * _result + (checkedChangeListener != null ? checkedChangeListener.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ListExpandableGroupHeader_{"
        + "isExpanded=" + isExpanded
        + ", title=" + title
        + ", isSelected=" + isSelected
        + ", showCheckBox=" + showCheckBox
        + ", backgroundRes=" + backgroundRes
        + ", checkedChangeListener=" + checkedChangeListener
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * Builder-interface entry points: each forwards to the matching set method, so the onMutation
   * check is kept, and returns this as the interface type.
   */
  @Override
  public SelectableItemModelBuilder isExpanded(
      boolean expanded) {
    this.setExpanded(expanded);
    return this;
  }

  @Override
  public SelectableItemModelBuilder title(String title) {
    this.setTitle(title);
    return this;
  }

  @Override
  public SelectableItemModelBuilder key(CharSequence key) {
    this.setTitleCharSequence(key);
    return this;
  }

  /**
   * The interface names follow the fields: isSelected reaches setChecked, and showCheckBox reaches
   * setCheckboxEnabled.
   */
  @Override
  public SelectableItemModelBuilder isSelected(boolean isSelected) {
    this.setChecked(isSelected);
    return this;
  }

  @Override
  public SelectableItemModelBuilder showCheckBox(
      boolean showCheckBox) {
    this.setCheckboxEnabled(showCheckBox);
    return this;
  }

  @Override
  public SelectableItemModelBuilder backgroundRes(
      int backgroundRes) {
    this.setBackgroundRes(backgroundRes);
    return this;
  }

  @Override
  public SelectableItemModelBuilder checkedChangeListener(
      CompoundButton.OnCheckedChangeListener checkedChangeListener) {
    this.setOnCheckChangeListener(checkedChangeListener);
    return this;
  }

  @Override
  public SelectableItemModelBuilder onClickListener(
      View.OnClickListener clickListener) {
    this.setClickListener(clickListener);
    return this;
  }

  /**
   * Combines the title and the number into one id; nothing is written to the title field.
   */
  @Override
  public SelectableItemModelBuilder keyAndId(CharSequence title,
      long id) {
    this.setTitleAndId(title, id);
    return this;
  }

  public ListExpandableGroupHeaderModel setTitleAndId(CharSequence title, long id) {
    // Epoxy hashes the key together with the number into the single long id, so the same title
    // with different numbers gives different ids.
    super.id(title, id);
    return this;
  }

  public ListExpandableGroupHeaderModel setTitleCharSequence(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * Like key, derives the model id from title; the shown title is set through setTeamName.
   */
  @Override
  public SelectableItemModelBuilder setTitle(CharSequence title) {
    return this.setTitleCharSequence(title);
  }

  @Override
  public SelectableItemModelBuilder setTeamName(String teamName) {
    // A String argument picks the setTitle(String) overload, so the team name lands in the title
    // field rather than in the id, as setTitle(CharSequence) would do.
    return this.setTitle(teamName);
  }

  @Override
  public SelectableItemModelBuilder setOnCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    return this.setOnCheckChangeListener(onCheckedChangeListener);
  }

  @Override
  public SelectableItemModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
    return this.setClickListener(onClickListener);
  }

  // Builder-style setters, as Epoxy generates them for each attribute.

  public ListExpandableGroupHeaderModel setIdString(String id) {
    super.id(id);
    return this;
  }

  public ListExpandableGroupHeaderModel titleAndId(CharSequence title, long id) {
    return this.setTitleAndId(title, id);
  }

  public ListExpandableGroupHeaderModel expanded(boolean expanded) {
    return this.setExpanded(expanded);
  }

  public ListExpandableGroupHeaderModel titleString(String title) {
    return this.setTitle(title);
  }

  public ListExpandableGroupHeaderModel teamName(String title) {
    return this.setTitle(title);
  }

  public ListExpandableGroupHeaderModel checked(boolean checked) {
    return this.setChecked(checked);
  }

  public ListExpandableGroupHeaderModel checkboxEnabled(boolean checkboxEnabled) {
    return this.setCheckboxEnabled(checkboxEnabled);
  }

  /**
   * The add-opponent list's name for checkboxEnabled: its selected-teams header passes false, as
   * that header only expands and collapses.
   */
  public ListExpandableGroupHeaderModel showDivider(boolean showDivider) {
    return this.setCheckboxEnabled(showDivider);
  }

  public ListExpandableGroupHeaderModel onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    return this.setOnCheckChangeListener(onCheckedChangeListener);
  }

  public ListExpandableGroupHeaderModel clickListener(View.OnClickListener onClickListener) {
    return this.setClickListener(onClickListener);
  }
}
