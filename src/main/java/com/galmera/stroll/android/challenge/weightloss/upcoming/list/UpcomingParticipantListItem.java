/*
 * Concrete Epoxy model for participant rows, adding listener fields, chainable setters, equality
 * and bind-time checks to the base model. Each text or isMe setter calls onMutation before
 * writing, so Epoxy can detect a change made after the model was added. handlePreBind and
 * handlePostBind then check that the model's state is unchanged around bind. equals and hashCode
 * cover text, isMe and whether each listener is set, which Epoxy's diffing uses to decide whether
 * a row must rebind. Several setter names delegate to the same update methods, so every caller
 * goes through one path.
 */
package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UpcomingParticipantListItem extends ParticipantListItemBase
    implements GeneratedModel<ParticipantListItemBase.ParticipantItemHolder>, ParticipantItemModelBuilder {
  /**
   * equals and hashCode compare these listeners only by whether they are set. Only the bind and
   * unbind listeners are called in this class.
   */
  private OnModelBoundListener<UpcomingParticipantListItem, ParticipantItemHolder> onBindListener;
  private OnModelUnboundListener<UpcomingParticipantListItem, ParticipantItemHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<UpcomingParticipantListItem, ParticipantItemHolder> onVisibilityChangedListener;
  private OnModelVisibilityChangedListener<UpcomingParticipantListItem, ParticipantItemHolder> onVisibilityStateChangedListener;

  public UpcomingParticipantListItem() {
    super();
  }

  @Override
  protected ParticipantItemHolder createNewHolder(android.view.ViewParent parent) {
    // Each new holder gets its view binding later, in its own bindView.
    return new ParticipantItemHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ParticipantItemHolder object,
      int position) {
    // This compares the model's current state against what was recorded when it was added, and
    // throws if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ParticipantItemHolder object,
      int position) {
    // The bind listener runs before the post-bind check, so a model change made inside the
    // listener is also caught.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UpcomingParticipantListItem id(CharSequence key, long id) {
    // The interface's id(key, id) goes through the same path as updateIdWithSequence, which passes
    // the key and number to the base model to form one id.
    updateIdWithSequence(key, id);
    return this;
  }

  public UpcomingParticipantListItem updateId(long id) {
    super.id(id);
    return this;
  }

  public UpcomingParticipantListItem updateIdWithSequence(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Overriding id(long) sends plain numeric ids through updateId as well.
    updateId(id);
    return this;
  }

  @Override
  public void unbind(ParticipantItemHolder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  public UpcomingParticipantListItem updateText(String text) {
    // onMutation must run before the field changes so the change is checked against the model's
    // added state.
    this.onMutation();
    this.text = text;
    return this;
  }


  @Override
  public ParticipantItemModelBuilder setText(String text) {
    updateText(text);
    return this;
  }

  public UpcomingParticipantListItem updateIsMe(boolean isMe) {
    this.onMutation();
    this.isMe = isMe;
    return this;
  }


  @Override
  public ParticipantItemModelBuilder setIsMe(boolean isMe) {
    updateIsMe(isMe);
    return this;
  }

  /*
   * The setters under the names the step challenge participant list calls.
   */

  public UpcomingParticipantListItem withId(CharSequence key, long id) {
    // These alias setters return the concrete type, so calls can keep chaining into other setters
    // of this class.
    return updateIdWithSequence(key, id);
  }

  public UpcomingParticipantListItem setName(String name) {
    return updateText(name);
  }

  public UpcomingParticipantListItem setIsCurrentUser(boolean isCurrentUser) {
    return updateIsMe(isCurrentUser);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base addTo, this records the model's state for the later bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpcomingParticipantListItem)) {
      return false;
    }
    // The base comparison covers state held by the base model, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    UpcomingParticipantListItem that = (UpcomingParticipantListItem) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    // This text comparison is null-safe, and two null texts count as equal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (isMe != that.isMe) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching how equals compares listeners.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isMe ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string lists text and isMe, then appends the base model's own description.
    return "UpcomingParticipantListItem_{"
        + "text=" + text
        + ", isMe=" + isMe
        + "}"
        + super.toString();
  }
}
