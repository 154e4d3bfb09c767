/*
 * Concrete Epoxy model for the plain text section, adding setters, lifecycle hooks and equality
 * over textRes and text. setTextString3 and its aliases call onMutation before writing the text,
 * while the CharSequence setter only derives the model id. addTo records state that the bind hooks
 * check for changes. equals and hashCode read the attributes through the base getters, because the
 * fields are private there.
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

public class PlainTextEpoxyModel extends PlainTextBaseModel implements GeneratedModel<BindingHolder>, PlainTextEpoxyModelBuilder {
  /**
   * Optional hooks; only whether each one is set counts in equals and hashCode.
   */
  private OnModelBoundListener<PlainTextEpoxyModel, BindingHolder> boundListener;
  private OnModelUnboundListener<PlainTextEpoxyModel, BindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<PlainTextEpoxyModel, BindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<PlainTextEpoxyModel, BindingHolder> visibilityListener;

  @Override
  public EpoxyModel<BindingHolder> id(long id) {
    setId(id);
    return this;
  }

  public PlainTextEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * After bind, runs the bound listener, then fails if bind or the listener changed the model.
   */
  @Override
  public void handlePostBind(BindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controllerView,
      BindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected BindingHolder createNewHolder(android.view.ViewParent parent) {
    return new BindingHolder();
  }

  @Override
  public void unbind(BindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Records state after super.addTo; handlePreBind and handlePostBind check against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * A textRes or text difference makes Epoxy rebind the row. Because bind prefers a nonzero
   * textRes, two models with the same textRes but different text still compare unequal even though
   * they show the same string.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlainTextEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PlainTextEpoxyModel that = (PlainTextEpoxyModel) o;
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
    if (getTextRes() != that.getTextRes()) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same order as equals. With no hooks set, the first four steps leave super.hashCode() times
    // 31^4; a textRes of 7 then gives that value times 31, plus 7.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + getTextRes();
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PlainText_{"
        + "textRes=" + getTextRes()
        + ", text=" + getText()
        + "}"
        + super.toString();
  }

  @Override
  public PlainTextEpoxyModelBuilder setTextCharSequence(CharSequence text) {
    this.setTextCharSequence3(text);
    return this;
  }

  @Override
  public PlainTextEpoxyModelBuilder setTextString(String text) {
    this.setTextString3(text);
    return this;
  }

  /**
   * onMutation precedes the write, so a change made after the model joined a controller is
   * rejected first.
   */
  public PlainTextEpoxyModel setTextString3(String text) {
    this.onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Only hashes the sequence into the id; text is left as it was.
   */
  public PlainTextEpoxyModel setTextCharSequence3(CharSequence string) {
    super.id(string);
    return this;
  }

  // Builder-style access, as Epoxy generates it for each attribute.

  public String getTextString() {
    return getText();
  }

  public PlainTextEpoxyModel textString(String text) {
    return this.setTextString3(text);
  }
}
