package com.galmera.stroll.android.chat.messagelist.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galmera.stroll.android.chat.list.ChatsListItem;

/**
 * Generated-style model for ChatListItemModel. Equality and hash cover the chat row and the
 * presence of each listener, so an unchanged row is recognised between builds.
 */
public class ChatListItemModel_ extends ChatListItemModel implements GeneratedModel<ChatListItemModel.ChatListItemHolder> {
  private OnModelBoundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> onModelBoundListener;

  private OnModelUnboundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> onModelVisibilityChangedListener;

  public ChatListItemModel_() {
    super();
  }

  @Override
  protected ChatListItemModel.ChatListItemHolder createNewHolder(android.view.ViewParent parent) {
    return new ChatListItemModel.ChatListItemHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ChatListItemModel.ChatListItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ChatListItemModel.ChatListItemHolder object, int position) {
    OnModelBoundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> listener;
    if ((listener = onModelBoundListener) != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ChatListItemModel_ onBind(OnModelBoundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ChatListItemModel.ChatListItemHolder object) {
    super.unbind(object);
    OnModelUnboundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> listener;
    if ((listener = onModelUnboundListener) != null) {
      listener.onModelUnbound(this, object);
    }
  }

  public ChatListItemModel_ onUnbind(OnModelUnboundListener<ChatListItemModel_, ChatListItemModel.ChatListItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  public ChatListItemModel_ chat(ChatsListItem chat) {
    onMutation();
    super.setChat(chat);
    return this;
  }

  public ChatListItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ChatListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatListItemModel_ that = (ChatListItemModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (getChat() != null ? !getChat().equals(that.getChat()) : that.getChat() != null) {
      return false;
    }
    // Click listeners are lambdas made anew on every build, so only their presence counts.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getChat() != null ? getChat().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatListItemModel_{" +
        "chat=" + getChat() +
        "}" + super.toString();
  }
}
