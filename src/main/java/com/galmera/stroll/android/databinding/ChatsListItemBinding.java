/*
 * Abstract binding for a chat list row. It holds the row's views, declares setters that a subclass
 * implements, and offers getters that read back the protected fields those setters fill. Two of
 * the public view fields are second names for views already held, so callers may use either name.
 * The static bind methods attach to a row view already inflated from chat_chats_list_item.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class ChatsListItemBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final android.widget.FrameLayout progressContainer;
  public final TextView statusView;
  public final TextView actionView;
  public final ImageView globalChatIcon;
  /**
   * The title view, under the name the row binding writes it by.
   */
  public final TextView captionView;
  /**
   * Values held for subclass bindings. The row binding keeps each setter's value in a field of
   * another name (setTitle in caption, setSubtitle in title, setExpanded in selected, setOnline in
   * expanded, setCaption in subtitle); the getters below follow that.
   */
  protected String title;
  protected String subtitle;
  protected boolean expanded;
  protected boolean selected;
  protected String caption;
  /**
   * mUnread and mSelected back getUnread and getSelected directly.
   */
  protected boolean mUnread;
  protected boolean mSelected;

  /**
   * Stores six views under their own names plus the two aliases below; all of them come from the
   * layout that was already inflated.
   */
  protected ChatsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBackgroundView, TextView titleView, TextView subtitleView, ImageView iconView,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.FrameLayout progressContainer, TextView statusView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.progressContainer = progressContainer;
    this.statusView = statusView;
    this.actionView = actionView;
    // globalChatIcon and iconView are the same ImageView object, so a change made through either
    // name shows on one view.
    this.globalChatIcon = iconView;
    this.captionView = titleView;
  }

  /**
   * Subclasses implement every setter; the getters below never call them and only read the stored
   * fields.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setExpanded(boolean expanded);

  public abstract void setSelected(boolean selected);

  public abstract void setUnread(boolean unread);

  public abstract void setOnline(boolean online);

  public abstract void setCaption(String caption);

  public String getTitle() {
    return caption;
  }

  public String getSubtitle() {
    return title;
  }

  public boolean getExpanded() {
    return selected;
  }

  public boolean getSelected() {
    return mSelected;
  }

  public boolean getUnread() {
    return mUnread;
  }

  public boolean getOnline() {
    return expanded;
  }

  public String getCaption() {
    return subtitle;
  }

  public static ChatsListItemBinding bind(View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatsListItemBinding bind(View view, Object component) {
    // The view must have been inflated from chat_chats_list_item for the returned binding to be of
    // this type.
    return (ChatsListItemBinding)ViewDataBinding.bind(component, view, R.layout.chat_chats_list_item);
  }
}
