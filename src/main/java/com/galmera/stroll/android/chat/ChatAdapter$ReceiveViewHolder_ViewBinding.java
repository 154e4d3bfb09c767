/*
 * Connects each view field of ChatAdapter.ReceiveViewHolder to the matching child of an inflated
 * receiver row, and later lets the holder drop those references. ButterKnife.bind in the holder's
 * constructor loads this class by the holder's binary name plus the _ViewBinding suffix, then
 * calls the (target, View) constructor, which fills all seventeen fields in one pass. unbind is
 * the only other entry point, and the saved target is the state both methods share.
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

public class ChatAdapter$ReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private ChatAdapter.ReceiveViewHolder target;

    /**
     * Each lookup searches the source row by id and casts to the declared class.
     * findRequiredViewAsType throws when an id is absent or the view has another type, and the
     * quoted field text names the field in that error. So the receiver layout must hold every id
     * listed here, including the like, reply and bottom-layer ids that the sender row also uses.
     */
    public ChatAdapter$ReceiveViewHolder_ViewBinding(ChatAdapter.ReceiveViewHolder target, View source) {
        this.target = target;

        target.textViewChatReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_chat_receiver_name, "field 'textViewChatReceiverName'", AppCompatTextView.class);
        target.textViewChatReceiverMessage = Utils.findRequiredViewAsType(source, R.id.txt_chat_receiver_message, "field 'textViewChatReceiverMessage'", AppCompatTextView.class);
        target.imgFirebaseReceiver = Utils.findRequiredViewAsType(source, R.id.img_fireBase_receiver, "field 'imgFirebaseReceiver'", AppCompatImageView.class);
        target.firebaseProReceiver = Utils.findRequiredViewAsType(source, R.id.progress_receiver, "field 'firebaseProReceiver'", ProgressBar.class);
        target.RLImageLoadreceiver = Utils.findRequiredViewAsType(source, R.id.rl_Img_load_receiver, "field 'RLImageLoadreceiver'", RelativeLayout.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like_send, "field 'imgLike'", AppCompatImageView.class);
        target.textViewLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count_send, "field 'textViewLikeCount'", AppCompatTextView.class);
        target.imgReply = Utils.findRequiredViewAsType(source, R.id.img_reply_send, "field 'imgReply'", AppCompatImageView.class);
        target.textViewChatReceiverTime = Utils.findRequiredViewAsType(source, R.id.txt_chat_receiver_time, "field 'textViewChatReceiverTime'", AppCompatTextView.class);
        target.llBottomLayer = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayer, "field 'llBottomLayer'", LinearLayoutCompat.class);
        target.txtChatReplyNameInMessage = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_name_in_message, "field 'txtChatReplyNameInMessage'", AppCompatTextView.class);
        target.txtChatReplyMessageInMessage = Utils.findRequiredViewAsType(source, R.id.txt_chat_reply_message_in_message, "field 'txtChatReplyMessageInMessage'", AppCompatTextView.class);
        target.imgReplyInMessage = Utils.findRequiredViewAsType(source, R.id.img_reply_in_message, "field 'imgReplyInMessage'", AppCompatImageView.class);
        target.cvReplyInMessageSender = Utils.findRequiredViewAsType(source, R.id.cv_reply_in_message, "field 'cvReplyInMessageSender'", CardView.class);
        target.replySideBar = Utils.findRequiredViewAsType(source, R.id.reply_side_bar, "field 'replySideBar'", LinearLayoutCompat.class);
        target.llChatReceiver = Utils.findRequiredViewAsType(source, R.id.ll_chat_receiver, "field 'llChatReceiver'", LinearLayoutCompat.class);
        target.llReceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'llReceiver'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the holder's fields can
        // still be nulled below.
        ChatAdapter.ReceiveViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the row's views be collected even if the holder lives on; any
        // holder code that touches these fields afterwards gets null.
        target.textViewChatReceiverName = null;
        target.textViewChatReceiverMessage = null;
        target.imgFirebaseReceiver = null;
        target.firebaseProReceiver = null;
        target.RLImageLoadreceiver = null;
        target.imgLike = null;
        target.textViewLikeCount = null;
        target.imgReply = null;
        target.textViewChatReceiverTime = null;
        target.llBottomLayer = null;
        target.txtChatReplyNameInMessage = null;
        target.txtChatReplyMessageInMessage = null;
        target.imgReplyInMessage = null;
        target.cvReplyInMessageSender = null;
        target.replySideBar = null;
        target.llChatReceiver = null;
        target.llReceiver = null;
    }
}
