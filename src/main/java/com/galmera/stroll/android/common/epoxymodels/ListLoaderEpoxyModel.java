/*
 * Concrete Epoxy model that shows the team_list_loader layout and carries no attributes. Two
 * instances therefore differ only by id, by base model state and by which hook listeners are set.
 * addTo records the model's state, and the pre- and post-bind hooks check that it is unchanged.
 * The only way to shape the model is its id: a number, or a title key with or without a number,
 * which Epoxy hashes into one long.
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
import com.galmera.stroll.android.R;

public class ListLoaderEpoxyModel extends ListLoaderBaseModel implements GeneratedModel<ListLoaderBaseModel.ListLoaderHolder>, ListLoaderEpoxyModelBuilder {
  /**
   * Optional hooks; only their presence counts in equals and hashCode.
   */
  private OnModelBoundListener<ListLoaderEpoxyModel, ListLoaderBaseModel.ListLoaderHolder> boundListener;
  private OnModelUnboundListener<ListLoaderEpoxyModel, ListLoaderBaseModel.ListLoaderHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ListLoaderEpoxyModel, ListLoaderBaseModel.ListLoaderHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ListLoaderEpoxyModel, ListLoaderBaseModel.ListLoaderHolder> visibilityListener;

  @Override
  public EpoxyModel<ListLoaderBaseModel.ListLoaderHolder> id(long id) {
    setId(id);
    return this;
  }

  public ListLoaderEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * After bind, the bound listener runs, then the check fails if bind or the listener changed the
   * model.
   */
  @Override
  public void handlePostBind(ListLoaderBaseModel.ListLoaderHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before bind, fails if the model changed after addTo recorded it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controllerView,
      ListLoaderBaseModel.ListLoaderHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected ListLoaderBaseModel.ListLoaderHolder createNewHolder(android.view.ViewParent parent) {
    return new ListLoaderBaseModel.ListLoaderHolder();
  }

  @Override
  public void unbind(ListLoaderBaseModel.ListLoaderHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs addWithDebugValidation after super.addTo has added the model, recording the state the
   * bind-time checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * With no attributes, equality beyond the base comparison rests only on which hooks are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListLoaderEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ListLoaderEpoxyModel that = (ListLoaderEpoxyModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with no hooks set, each of the four steps multiplies by 31 and adds 0, so the
    // result is super.hashCode() times 31^4 (923521) in int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ListLoaderEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.team_list_loader;
  }

  /**
   * Interface entry point; forwards to setTitleAndId3, which only sets the id and skips
   * onMutation.
   */
  @Override
  public ListLoaderEpoxyModelBuilder setTitleAndId(CharSequence title,
      long id) {
    return setTitleAndId3(title, id);
  }

  public ListLoaderEpoxyModel setTitleAndId3(CharSequence stringCharSequence, long id) {
    // Epoxy combines the key's hash and the number into one long id, so equal titles with
    // different numbers stay distinct.
    super.id(stringCharSequence, id);
    return this;
  }

  public ListLoaderEpoxyModel setTitleCharSequence(CharSequence string) {
    // Id from the key alone, so two loaders built with the same string share an id.
    super.id(string);
    return this;
  }

  // Builder-style setter, as Epoxy generates it for each attribute.

  public ListLoaderEpoxyModel titleAndId(CharSequence title, long id) {
    return this.setTitleAndId3(title, id);
  }
}
