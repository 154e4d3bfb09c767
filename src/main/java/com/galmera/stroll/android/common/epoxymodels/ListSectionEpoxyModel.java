/*
 * Concrete Epoxy model for the section header defined by ListSectionBaseModel, adding setters,
 * lifecycle hooks and equality. Setters that change text, textRes, color or textColor call
 * onMutation before writing the base field, and the many alias methods funnel into them. Setters
 * taking a CharSequence only derive the model id. addTo records the model's state, the bind hooks
 * check that it is unchanged, and equals and hashCode over the four attributes plus hook presence
 * drive those checks and Epoxy's diffing.
 */
package com.galmera.stroll.android.common.epoxymodels;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ListSectionEpoxyModel extends ListSectionBaseModel implements GeneratedModel<ListSectionBaseModel.ListSectionHolder>, ListSectionEpoxyModelBuilder {
  /**
   * Optional hooks; equals and hashCode count only whether each one is set.
   */
  private OnModelBoundListener<ListSectionEpoxyModel, ListSectionBaseModel.ListSectionHolder> boundListener;
  private OnModelUnboundListener<ListSectionEpoxyModel, ListSectionBaseModel.ListSectionHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ListSectionEpoxyModel, ListSectionBaseModel.ListSectionHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ListSectionEpoxyModel, ListSectionBaseModel.ListSectionHolder> visibilityListener;

  @Override
  public EpoxyModel<ListSectionBaseModel.ListSectionHolder> id(long id) {
    setId(id);
    return this;
  }

  public ListSectionEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * After bind, runs the bound listener, then fails if bind or the listener changed the model.
   */
  @Override
  public void handlePostBind(ListSectionBaseModel.ListSectionHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before bind, fails if a setter changed the model after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controllerView,
      ListSectionBaseModel.ListSectionHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected ListSectionBaseModel.ListSectionHolder createNewHolder(android.view.ViewParent parent) {
    return new ListSectionBaseModel.ListSectionHolder();
  }

  @Override
  public void unbind(ListSectionBaseModel.ListSectionHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Records the model's state after super.addTo adds it; the bind hooks compare against that
   * state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares the four display attributes, so Epoxy rebinds a header when any of them changes. text
   * uses equals; the other three are ints.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListSectionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ListSectionEpoxyModel that = (ListSectionEpoxyModel) o;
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
    if (color != that.color) {
      return false;
    }
    if (textColor != that.textColor) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same field order as equals. With no hooks set and text null, only color, textColor
   * and textRes add anything beyond the base hash times 31^8.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + color;
    _result = 31 * _result + textColor;
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + textRes;
    return _result;
  }

  @Override
  public String toString() {
    return "ListSectionEpoxyModel_{"
        + "color=" + color
        + ", textColor=" + textColor
        + ", text=" + text
        + ", textRes=" + textRes
        + "}"
        + super.toString();
  }

  /**
   * Interface entry point; like setTextCharSequence2, it sets only the id, not the shown text.
   */
  @Override
  public ListSectionEpoxyModelBuilder setTextCharSequence(CharSequence text) {
    this.setTextCharSequence2(text);
    return this;
  }

  /**
   * The first argument and args only feed the id; textRes is left as it was.
   */
  @Override
  public ListSectionEpoxyModelBuilder setTextWithArgs(CharSequence textRes,
      CharSequence[] args) {
    this.setTextWithArgs2(textRes, args);
    return this;
  }

  @Override
  public ListSectionEpoxyModelBuilder setTextString(String text) {
    this.setTextString2(text);
    return this;
  }

  @Override
  public ListSectionEpoxyModelBuilder setTextRes(int textRes) {
    this.setTextRes2(textRes);
    return this;
  }

  @Override
  public ListSectionEpoxyModelBuilder setColorRes(int colorRes) {
    this.setColorRes2(colorRes);
    return this;
  }

  /**
   * onMutation runs before the write, so a change made after the model was added is rejected
   * before the field changes. Each setter below that writes a field does the same.
   */
  public ListSectionEpoxyModel setTextColorRes(int textColorRes) {
    this.onMutation();
    super.textColor = textColorRes;
    return this;
  }

  public ListSectionEpoxyModel setTextString2(String text) {
    this.onMutation();
    super.text = text;
    return this;
  }

  public ListSectionEpoxyModel setTextRes2(int textRes) {
    this.onMutation();
    super.textRes = textRes;
    return this;
  }

  /**
   * Hashes the sequence into the id through the base id(CharSequence); there is no onMutation call
   * and no change to text.
   */
  public ListSectionEpoxyModel setTextCharSequence2(CharSequence string) {
    super.id(string);
    return this;
  }

  /**
   * Epoxy hashes the first sequence together with every extra one into a single long id.
   */
  public ListSectionEpoxyModel setTextWithArgs2(CharSequence string, CharSequence... args) {
    super.id(string, args);
    return this;
  }

  /**
   * Stored as a color resource id; bind resolves it and applies it to the header text and both
   * dividers.
   */
  public ListSectionEpoxyModel setColorRes2(int colorRes) {
    this.onMutation();
    super.color = colorRes;
    return this;
  }

  // Builder-style setters, as Epoxy generates them for each attribute.

  public ListSectionEpoxyModel setIdString(String id) {
    super.id(id);
    return this;
  }

  /**
   * Alias of setIdString; the string is hashed into the long id.
   */
  public ListSectionEpoxyModel withId(String id) {
    return this.setIdString(id);
  }

  public ListSectionEpoxyModel textRes(int textRes) {
    return this.setTextRes2(textRes);
  }

  public ListSectionEpoxyModel setText(String text) {
    return this.setTextString2(text);
  }

  public String getTextString() {
    return text;
  }

  public int getColorRes() {
    return color;
  }

  public ListSectionEpoxyModel TextCharSequence(CharSequence text) {
    return this.setTextCharSequence2(text);
  }

  public ListSectionEpoxyModel TextWithArgs(CharSequence text, CharSequence... args) {
    return this.setTextWithArgs2(text, args);
  }

  public ListSectionEpoxyModel TextString(String text) {
    return this.setTextString2(text);
  }

  public ListSectionEpoxyModel textString(String text) {
    return this.setTextString2(text);
  }

  public ListSectionEpoxyModel title(String text) {
    return this.setTextString2(text);
  }

  public ListSectionEpoxyModel titleRes(int textRes) {
    return this.setTextRes2(textRes);
  }

  public ListSectionEpoxyModel colorRes(int colorRes) {
    return this.setColorRes2(colorRes);
  }

  public ListSectionEpoxyModel textColorRes(int textColorRes) {
    return this.setTextColorRes(textColorRes);
  }

  /**
   * Overload of title(String): an int argument is treated as a string resource id.
   */
  public ListSectionEpoxyModel title(int textRes) {
    return this.setTextRes2(textRes);
  }

  /**
   * Sets the same color field as colorRes; bind applies it as the dividers' background and as the
   * text color.
   */
  public ListSectionEpoxyModel backgroundColor(int colorRes) {
    return this.setColorRes2(colorRes);
  }

  /**
   * Takes a color resource id, not a color value, because bind passes it to
   * ContextCompat.getColor.
   */
  public ListSectionEpoxyModel textColor(int textColorRes) {
    return this.setTextColorRes(textColorRes);
  }
}
