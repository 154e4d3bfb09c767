/*
 * Holds view references for a chat reply layout as public final fields, each set once in the
 * constructor after ViewDataBinding has been given the root view and local field count. It
 * declares no variables or setters; subclasses supply the binding steps.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView replyClose;
  @NonNull
  public final AppCompatImageView toolbarButton;
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final AppCompatImageView imgToolbarBack;

  protected ChatReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView imgReply, AppCompatImageView replyClose,
      AppCompatTextView txtChatReplyMessage, AppCompatTextView txtChatReplyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.replyClose = replyClose;
    this.toolbarButton = replyClose;
    this.backButton = replyClose;
    this.imgToolbarBack = replyClose;
  }
}
