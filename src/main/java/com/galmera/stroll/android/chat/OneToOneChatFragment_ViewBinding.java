/*
 * Binds the fragment's @BindView fields to views of its inflated layout and clears them again. The
 * constructor looks up each view by id and type in the given root; unbind sets every one of those
 * fields back to null and succeeds only once per instance.
 */
package com.galmera.stroll.android.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmera.stroll.android.R;

public class OneToOneChatFragment_ViewBinding implements Unbinder {
  private OneToOneChatFragment fragment;

  /**
   * Each lookup requires the view to exist with the declared type; otherwise an error is raised
   * that names the field through the description string.
   */
  public OneToOneChatFragment_ViewBinding(OneToOneChatFragment target, View source) {
    // Held so unbind() can later clear the fields of this same fragment.
    this.fragment = target;

    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.ToolbarChat = Utils.findRequiredViewAsType(source, R.id.toolbar_chat, "field 'ToolbarChat'", Toolbar.class);
    target.AppbarChat = Utils.findRequiredViewAsType(source, R.id.ab_chat, "field 'AppbarChat'", AppBarLayout.class);
    target.imgSendImage = Utils.findRequiredViewAsType(source, R.id.img_send_image, "field 'imgSendImage'", AppCompatImageView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.edt_text_message, "field 'editTextMessage'", AppCompatEditText.class);
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txtSend'", AppCompatImageView.class);
    target.BottomLL = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'BottomLL'", LinearLayoutCompat.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.img_list_empty, "field 'txtEmpty'", AppCompatTextView.class);
    target.replyClose = Utils.findRequiredViewAsType(source, R.id.reply_close, "field 'replyClose'", AppCompatImageView.class);
    target.txtChatReplyName = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_name, "field 'txtChatReplyName'", AppCompatTextView.class);
    target.imgReply = Utils.findRequiredViewAsType(source, R.id.img_reply, "field 'imgReply'", AppCompatImageView.class);
    target.txtChatReplyMessage = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_message, "field 'txtChatReplyMessage'", AppCompatTextView.class);
    target.cvReplyAll = Utils.findRequiredViewAsType(source, R.id.cv_reply_all, "field 'cvReplyAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneToOneChatFragment target = this.fragment;
    // A second unbind fails instead of silently doing nothing, because the target reference was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy, so these
    // fields must not be used until a new binding is made.
    target.rvChat = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.ToolbarChat = null;
    target.AppbarChat = null;
    target.imgSendImage = null;
    target.editTextMessage = null;
    target.txtSend = null;
    target.BottomLL = null;
    target.txtEmpty = null;
    target.replyClose = null;
    target.txtChatReplyName = null;
    target.imgReply = null;
    target.txtChatReplyMessage = null;
    target.cvReplyAll = null;
  }
}
