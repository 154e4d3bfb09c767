/*
 * Fills the sixteen view fields of ChatAdapter.SendViewHolder from an inflated sender row and
 * clears them again when asked. The holder's constructor reaches this class through
 * ButterKnife.bind, which loads it by the holder's binary name with _ViewBinding appended and
 * invokes the (target, View) constructor. The saved target is the only state, and it decides
 * whether unbind may still run.
 */
package com.galmera.stroll.android.chat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class ChatAdapter$SendViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null after that.
     */
    private ChatAdapter.SendViewHolder target;

    /**
     * Ids are resolved against the source row only. A missing id or a view of another class makes
     * findRequiredViewAsType throw, with the quoted field name in the message. The reply, like and
     * bottom-layer ids match those bound for the receiver row, and this row binds no name view.
     */
    public ChatAdapter$SendViewHolder_ViewBinding(ChatAdapter.SendViewHolder target, View source) {
        this.target = target;

        target.textViewChatSenderMessage = Utils.findRequiredViewAsType(source, R.id.txt_chat_sender_message, "field 'textViewChatSenderMessage'", AppCompatTextView.class);
        target.imgFireBaseSender = Utils.findRequiredViewAsType(source, R.id.img_fireBase_sender, "field 'imgFireBaseSender'", AppCompatImageView.class);
        target.fireBasePro = Utils.findRequiredViewAsType(source, R.id.progress_sender, "field 'fireBasePro'", ProgressBar.class);
        target.RLImageLoad = Utils.findRequiredViewAsType(source, R.id.rl_img_load_send, "field 'RLImageLoad'", RelativeLayout.class);
        target.textViewChatSenderTime = Utils.findRequiredViewAsType(source, R.id.txt_chat_sender_time, "field 'textViewChatSenderTime'", AppCompatTextView.class);
        target.txtChatReplyNameInMessageSender = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_name_in_message, "field 'txtChatReplyNameInMessageSender'", AppCompatTextView.class);
        target.imgReplyInMessageSender = Utils.findRequiredViewAsType(source, R.id.img_reply_in_message, "field 'imgReplyInMessageSender'", AppCompatImageView.class);
        target.txtChatReplyMessageInMessageSender = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_message_in_message, "field 'txtChatReplyMessageInMessageSender'", AppCompatTextView.class);
        target.cvReplyInMessageSender = Utils.findRequiredViewAsType(source, R.id.cv_reply_in_message, "field 'cvReplyInMessageSender'", CardView.class);
        target.imgLikeSend = Utils.findRequiredViewAsType(source, R.id.img_like_send, "field 'imgLikeSend'", AppCompatImageView.class);
        target.txtLikeCountSend = Utils.findRequiredViewAsType(source, R.id.txt_like_count_send, "field 'txtLikeCountSend'", AppCompatTextView.class);
        target.imgReplySend = Utils.findRequiredViewAsType(source, R.id.img_reply_send, "field 'imgReplySend'", AppCompatImageView.class);
        target.llBottomLayer = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayer, "field 'llBottomLayer'", LinearLayoutCompat.class);
        target.replySideBar = Utils.findRequiredViewAsType(source, R.id.reply_side_bar, "field 'replySideBar'", LinearLayoutCompat.class);
        target.llChatSender = Utils.findRequiredViewAsType(source, R.id.ll_chat_sender, "field 'llChatSender'", LinearLayoutCompat.class);
        target.llSender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'llSender'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling the field first means a repeated unbind
        // throws IllegalStateException rather than clearing twice.
        ChatAdapter.SendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so binding message data to this holder
        // again would fail.
        target.textViewChatSenderMessage = null;
        target.imgFireBaseSender = null;
        target.fireBasePro = null;
        target.RLImageLoad = null;
        target.textViewChatSenderTime = null;
        target.txtChatReplyNameInMessageSender = null;
        target.imgReplyInMessageSender = null;
        target.txtChatReplyMessageInMessageSender = null;
        target.cvReplyInMessageSender = null;
        target.imgLikeSend = null;
        target.txtLikeCountSend = null;
        target.imgReplySend = null;
        target.llBottomLayer = null;
        target.replySideBar = null;
        target.llChatSender = null;
        target.llSender = null;
    }
}
