/*
 * Abstract binding for the fragment_chat layout. The constructor receives every view the layout
 * names and keeps six of them as public fields, one of which, toolbarLayout, is the nested binding
 * of an included reply layout. The inflate methods create the binding from the layout resource.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galmera.stroll.android.R;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatReplyBinding toolbarLayout;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView attachButton;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final AppCompatImageView micButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * toolbarLayout is a child binding, so the views of the included layout are reached through it
   * rather than through fields of this class.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ChatReplyBinding toolbarLayout, AppCompatEditText messageInput,
      AppCompatImageView attachButton, AppCompatTextView emptyView,
      AppCompatImageView emojiButton, AppCompatImageView micButton, LinearLayoutCompat footer,
      RecyclerView messageList, Toolbar toolbar, AppCompatImageView closeButton,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both overloads end in inflateInternal with fragment_chat, and the result is cast to
    // ChatBinding.
    return (ChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }
}
