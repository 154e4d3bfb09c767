/*
 * Renders a chat thread in a RecyclerView, splitting rows into the current user's messages and
 * everyone else's by comparing each sender id with currentUserId. getItemViewType picks 0 or 1,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder hands the position to that
 * holder's bind. bind fills text, time, image, quoted reply and likes through shared adapter
 * helpers: images go through loadImage or showImagePlaceholder, and quoted replies through
 * bindQuotedReply and then bindReply. Every tap is forwarded to the ChatActionListener as a list
 * position. The message list, user id, context and listener are set once in the constructor and
 * read by all of these.
 */
package com.galmera.stroll.android.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.util.GlideHelper;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.TimeUtils;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * The caller's list object itself, not a copy; every position passed to bind and to the
     * listener indexes into it.
     */
    private ArrayList<FireBaseChatUsersRequestResponse> messages;
    /**
     * Parsed with Integer.valueOf at each comparison, so it must be a decimal int string;
     * otherwise view-type and reply-name checks throw NumberFormatException.
     */
    private String currentUserId;
    /**
     * Used for Glide requests and for color lookups.
     */
    private Context context;
    private ChatActionListener listener;

    /**
     * Receives every tap as a list position. For quoted-reply taps, the position is the quoted
     * message's index, not the tapped row's.
     */
    public interface ChatActionListener {
        void onImageClick(int position);
        void onReplyClick(int position);
        void onLikeClick(int position, AppCompatImageView imgLike, boolean isSender);
        void onReplyInMessageClick(int position);
    }

    /**
     * Row for messages whose sender is the current user. It is an inner, non-static class, so bind
     * reads messages and listener from the adapter directly.
     */
    public class SendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_chat_sender_message)
        AppCompatTextView textViewChatSenderMessage;

        @BindView(R.id.img_fireBase_sender)
        AppCompatImageView imgFireBaseSender;

        @BindView(R.id.progress_sender)
        ProgressBar fireBasePro;

        @BindView(R.id.rl_img_load_send)
        RelativeLayout RLImageLoad;

        @BindView(R.id.txt_chat_sender_time)
        AppCompatTextView textViewChatSenderTime;

        @BindView(R.id.txt_chat_reply_name_in_message)
        AppCompatTextView txtChatReplyNameInMessageSender;

        @BindView(R.id.img_reply_in_message)
        AppCompatImageView imgReplyInMessageSender;

        @BindView(R.id.txt_chat_reply_message_in_message)
        AppCompatTextView txtChatReplyMessageInMessageSender;

        @BindView(R.id.cv_reply_in_message)
        CardView cvReplyInMessageSender;

        @BindView(R.id.img_like_send)
        AppCompatImageView imgLikeSend;

        @BindView(R.id.txt_like_count_send)
        AppCompatTextView txtLikeCountSend;

        @BindView(R.id.img_reply_send)
        AppCompatImageView imgReplySend;

        @BindView(R.id.ll_bottomLayer)
        LinearLayoutCompat llBottomLayer;

        @BindView(R.id.reply_side_bar)
        LinearLayoutCompat replySideBar;

        @BindView(R.id.ll_chat_sender)
        LinearLayoutCompat llChatSender;

        @BindView(R.id.ll_sender)
        LinearLayoutCompat llSender;


        public SendViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void onImageClick(int pos, View view) {
            listener.onImageClick(pos);
        }

        /**
         * Passes this row's like icon with isSender true; ReceiveViewHolder passes false.
         */
        private void onLikeClick(int pos, View view) {
            listener.onLikeClick(pos, imgLikeSend, true);
        }

        private void onReplyClick(int pos, View view) {
            listener.onReplyClick(pos);
        }

        /**
         * Makes the text view visible first because the image branches below hide it. A holder
         * bound earlier as an image row would otherwise keep its text hidden.
         */
        public void bind(final int pos,final RecyclerView.ViewHolder holder) {
            textViewChatSenderMessage.setVisibility(View.VISIBLE);
            textViewChatSenderMessage.setText((messages.get(pos).getText()));
            textViewChatSenderTime.setText(TimeUtils.formatTime((messages
                    .get(pos).getDate())));
            // Image handling depends on both fields. A photo URL with empty text loads the
            // picture, and both empty shows the placeholder. Any non-empty text keeps the text
            // view, even if a URL is set. Example: URL set and text "hi" matches neither branch,
            // so the text is shown.
            if (!TextUtils.isEmpty(messages.get(pos).getPhotoURL()) && TextUtils.isEmpty(messages.get(pos).getText())) {
                loadImage(pos, imgFireBaseSender, RLImageLoad, textViewChatSenderMessage, fireBasePro);
            } else if (TextUtils.isEmpty(messages.get(pos).getPhotoURL()) && TextUtils.isEmpty(messages.get(pos).getText())) {
                showImagePlaceholder(pos, imgFireBaseSender, RLImageLoad, textViewChatSenderMessage, fireBasePro);
            }
            // Each lambda captures pos at bind time, so taps report the position this row was
            // bound with.
            imgFireBaseSender.setOnClickListener(view -> onImageClick(pos, view));
            imgLikeSend.setOnClickListener(view -> onLikeClick(pos, view));
            imgReplySend.setOnClickListener(view -> onReplyClick(pos, view));
            // A non-null quote key shows the card here, but bindQuotedReply may hide it again if
            // the key isn't found.
            if (messages.get(pos).getQuote()!=null) {
                cvReplyInMessageSender.setVisibility(View.VISIBLE);
                bindQuotedReply("Sender",txtChatReplyNameInMessageSender,txtChatReplyMessageInMessageSender,
                        imgReplyInMessageSender,cvReplyInMessageSender,replySideBar,pos,llChatSender,llSender,holder);
            } else {
                cvReplyInMessageSender.setVisibility(View.GONE);
            }
            // Like state is applied last and only changes the count text and the icon background.
            bindLikes("Sender",imgLikeSend,txtLikeCountSend,pos);
        }

    }

    /**
     * Row for messages from anyone other than the current user; it follows the same flow as
     * SendViewHolder and adds a sender name.
     */
    public class ReceiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_chat_receiver_name)
        AppCompatTextView textViewChatReceiverName;

        @BindView(R.id.txt_chat_receiver_message)
        AppCompatTextView textViewChatReceiverMessage;

        @BindView(R.id.img_fireBase_receiver)
        AppCompatImageView imgFirebaseReceiver;

        @BindView(R.id.progress_receiver)
        ProgressBar firebaseProReceiver;

        @BindView(R.id.rl_Img_load_receiver)
        RelativeLayout RLImageLoadreceiver;

        @BindView(R.id.img_like_send)
        AppCompatImageView imgLike;

        @BindView(R.id.txt_like_count_send)
        AppCompatTextView textViewLikeCount;

        @BindView(R.id.img_reply_send)
        AppCompatImageView imgReply;

        @BindView(R.id.txt_chat_receiver_time)
        AppCompatTextView textViewChatReceiverTime;

        @BindView(R.id.ll_bottomLayer)
        LinearLayoutCompat llBottomLayer;

        @BindView(R.id.txt_chat_reply_name_in_message)
        AppCompatTextView txtChatReplyNameInMessage;

        @BindView(R.id.txt_chat_reply_message_in_message)
        AppCompatTextView txtChatReplyMessageInMessage;

        @BindView(R.id.img_reply_in_message)
        AppCompatImageView imgReplyInMessage;

        @BindView(R.id.cv_reply_in_message)
        CardView cvReplyInMessageSender;

        @BindView(R.id.reply_side_bar)
        LinearLayoutCompat replySideBar;

        @BindView(R.id.ll_chat_receiver)
        LinearLayoutCompat llChatReceiver;

        @BindView(R.id.ll_receiver)
        LinearLayoutCompat llReceiver;


        public ReceiveViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void onImageClick(int pos, View view) {
            listener.onImageClick(pos);
        }

        private void onLikeClick(int pos, View view) {
            listener.onLikeClick(pos, imgLike, false);
        }

        private void onReplyClick(int pos, View view) {
            listener.onReplyClick(pos);
        }

        public void bind(final int pos, final RecyclerView.ViewHolder holder) {
            textViewChatReceiverMessage.setVisibility(View.VISIBLE);
            textViewChatReceiverName.setText(messages.get(pos).getName());
            textViewChatReceiverMessage.setText((messages.get(pos).getText()));
            textViewChatReceiverTime.setText(TimeUtils.formatTime((messages
                    .get(pos).getDate())));
            if (!TextUtils.isEmpty(messages.get(pos).getPhotoURL()) && TextUtils.isEmpty(messages.get(pos).getText())) {
                loadImage(pos, imgFirebaseReceiver, RLImageLoadreceiver, textViewChatReceiverMessage, firebaseProReceiver);
            } else if (TextUtils.isEmpty(messages.get(pos).getPhotoURL()) && TextUtils.isEmpty(messages.get(pos).getText())) {
                showImagePlaceholder(pos, imgFirebaseReceiver, RLImageLoadreceiver, textViewChatReceiverMessage, firebaseProReceiver);
            }
            imgFirebaseReceiver.setOnClickListener(view -> onImageClick(pos, view));
            imgLike.setOnClickListener(view -> onLikeClick(pos, view));
            imgReply.setOnClickListener(view -> onReplyClick(pos, view));
            if (messages.get(pos).getQuote()!=null) {
                cvReplyInMessageSender.setVisibility(View.VISIBLE);
                bindQuotedReply("Receiver", txtChatReplyNameInMessage, txtChatReplyMessageInMessage,
                        imgReplyInMessage, cvReplyInMessageSender, replySideBar, pos, llChatReceiver, llReceiver, holder);
            } else {
                cvReplyInMessageSender.setVisibility(View.GONE);
            }

            bindLikes("Receiver",imgLike,textViewLikeCount,pos);
        }

    }

    private void bindQuotedReply(String senderType, AppCompatTextView txtChatReplyNameInMessage,
                                 AppCompatTextView txtChatReplyMessageInMessage, AppCompatImageView imgReplyInMessage,
                                 CardView cvReplyInMessageSender, LinearLayoutCompat replySideBar, int pos,
                                 LinearLayoutCompat llChatSender, LinearLayoutCompat llSender, RecyclerView.ViewHolder holder) {
        // findMessageIndex returns 0 for an unknown key, so the index alone doesn't show that a
        // match was found.
        int quotedIndex = findMessageIndex(messages.get(pos).getQuote());
        // Re-checking the key at the returned index tells a real match from the 0 fallback.
        // Example: quote "k9" is absent and index 0 holds "k1", so the card is hidden; if index 0
        // really is "k9", the reply is shown.
        if (!messages.get(quotedIndex).getMessagesKey().equalsIgnoreCase(messages.get(pos).getQuote())) {
            cvReplyInMessageSender.setVisibility(View.GONE);
            return;
        }
        // bindReply receives quotedIndex, so it shows the quoted message's name, text or photo,
        // and its taps report that index.
        bindReply(senderType, txtChatReplyNameInMessage, txtChatReplyMessageInMessage,
                imgReplyInMessage, cvReplyInMessageSender, replySideBar,
                quotedIndex,llChatSender,llSender,holder);
    }
    /**
     * Function to fetch Index of a message in messages List
     */
    public int findMessageIndex(String messagesKey) {
        // Scans from the end, so when keys repeat the latest match wins. Keys compare
        // case-insensitively, and a message with a null key throws here. When nothing matches,
        // including a null messagesKey, 0 is returned.
        for (int messageIndex = (messages.size() - 1); messageIndex >= 0; messageIndex--) {
            if (messages.get(messageIndex).getMessagesKey().equalsIgnoreCase(messagesKey)) {
                return messageIndex;
            }
        }
        return 0;
    }

    /**
     * Shows the image container and hides the text and spinner before loading. The
     * StorageReference is built from the stored URL and handed to Glide, with a placeholder shown
     * until the image arrives.
     */
    public void loadImage(final int pos, final AppCompatImageView imageView, final RelativeLayout RLImageLoad, final AppCompatTextView textViewChatReceiverMessage, final ProgressBar progressBar) {
        RLImageLoad.setVisibility(View.VISIBLE);
        textViewChatReceiverMessage.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        StorageReference mStorageReference = null;
        try {
            // getReferenceFromUrl throws IllegalArgumentException for a URL it can't turn into a
            // storage reference. That row gets the placeholder instead, and no Glide request is
            // made for it.
            mStorageReference = FirebaseStorage.getInstance().getReferenceFromUrl(messages.get(pos).getPhotoURL());
        }catch (IllegalArgumentException e){
            showImagePlaceholder(pos, imageView, RLImageLoad, textViewChatReceiverMessage, progressBar);
            return;
        }

        GlideHelper.withContext(context)
                .load(mStorageReference)
                .placeholder(R.drawable.image_place_holder).listener(
                new RequestListener<Drawable>() {
                    // Both callbacks return false, which leaves Glide to update the image view
                    // itself; they only log failures and hide the spinner.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        DebugLog.error("onLoadFailed-->" + e.getMessage());
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }

        ).into(imageView);
    }

    /**
     * pos isn't read. The row is set up like an image row and shows the local placeholder
     * drawable.
     */
    public void showImagePlaceholder(int pos, AppCompatImageView imageView, RelativeLayout RLImageLoad, AppCompatTextView textViewChatReceiverMessage, ProgressBar progressBar) {
        RLImageLoad.setVisibility(View.VISIBLE);
        textViewChatReceiverMessage.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        DebugLog.debug("responseArrayList.get(position).getPhotoURL()==>Empty Enter");

        GlideHelper.withContext(context).load(R.drawable.image_place_holder).into(imageView);
    }

    /**
     * Hides the count when there is no likes collection or the count is 0, and in that case leaves
     * the icon background as it was. Type is compared to "Sender" case-sensitively, and any other
     * value picks the receiver icons.
     */
    @SuppressLint("SetTextI18n,LocalSuppress,NewApi")
    public void bindLikes(String Type,AppCompatImageView imgLike,AppCompatTextView txtLikeCount,int pos) {
        if (messages.get(pos).getLikes()!=null && messages.get(pos).getLikeCount() != 0) {
            txtLikeCount.setVisibility(View.VISIBLE);
            txtLikeCount.setText(String.valueOf(messages.get(pos).getLikeCount()));
            // getOwnLike chooses selected over unselected. Example: Type "Sender", count 3 and own
            // like true give the text "3" and ic_sender_like_selected.
            imgLike.setBackgroundResource(Type.equals("Sender") ? messages.get(pos).getOwnLike()
                    ? R.drawable.ic_sender_like_selected : R.drawable.ic_sender_like_unselected
                    : messages.get(pos).getOwnLike()
                    ? R.drawable.ic_receiver_like_selected : R.drawable.ic_receiver_like_unselected);
        } else {
            txtLikeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a reply card from the message at position, which callers pass as the quoted message's
     * index. imgReplyInMessage is hidden first and shown again only for photo quotes, so a text
     * quote never keeps an old thumbnail.
     */
    @SuppressLint("ResourceAsColor")
    public void bindReply(String senderType, AppCompatTextView txtChatReplyNameInMessage,
                          AppCompatTextView txtChatReplyMessageInMessage, AppCompatImageView imgReplyInMessage,
                          CardView cvReplyInMessageSender, final LinearLayoutCompat replySideBar, int position,
                          LinearLayoutCompat llChatSender, LinearLayoutCompat llSender, RecyclerView.ViewHolder holder) {
        imgReplyInMessage.setVisibility(View.GONE);
        int MessageColor;
        // Unlike bindLikes, this comparison ignores case.
        if (senderType.equalsIgnoreCase("Sender")) {
            // In sender rows the quoted author reads "You" when the quoted message's sender is the
            // current user. Receiver rows always show the stored name.
            txtChatReplyNameInMessage.setText((messages.get(position).getSenderId().equals(Integer.valueOf(currentUserId)) ? "You" : messages.get(position).getName()));
            cvReplyInMessageSender.setCardBackgroundColor(context.getResources().getColor(R.color.chat_reply_sender));
            replySideBar.setBackgroundColor(context.getResources().getColor(R.color.chat_reply_sender_side_bar));
            txtChatReplyNameInMessage.setTextColor(context.getResources().getColor(R.color.chat_reply_sender_side_bar));
            // Sender rows reuse the side-bar color for the quoted text, while receiver rows use a
            // separate message color; either value is applied once below.
            MessageColor = context.getResources().getColor(R.color.chat_reply_sender_side_bar);
        } else {
            txtChatReplyNameInMessage.setText(messages.get(position).getName());
            cvReplyInMessageSender.setCardBackgroundColor(context.getResources().getColor(R.color.chat_reply_receiver));
            replySideBar.setBackgroundColor(context.getResources().getColor(R.color.chat_reply_receiver_side_bar));
            txtChatReplyNameInMessage.setTextColor(context.getResources().getColor(R.color.chat_reply_receiver_Reply_name));
            MessageColor = context.getResources().getColor(R.color.chat_reply_receiver_Reply_message);
        }
        txtChatReplyMessageInMessage.setTextColor(MessageColor);
        // An empty photo URL takes the text branch, as in the row binding.
        if (!TextUtils.isEmpty(messages.get(position).getPhotoURL())) {
            imgReplyInMessage.setVisibility(View.VISIBLE);
            txtChatReplyMessageInMessage.setText("Photo");
            StorageReference mStorage = null;
            // If the URL can't be turned into a reference, the error is logged and mStorage is
            // still null when it is passed to Glide.
            try {
                mStorage = FirebaseStorage.getInstance().getReferenceFromUrl(messages.get(position).getPhotoURL());
            } catch (IllegalArgumentException e) {
                DebugLog.error("getReferenceFromUrl-->" + e.getMessage());
            }
            GlideHelper.withContext(context)
                    .load(mStorage)
                    .placeholder(R.drawable.image_place_holder)
                    .into(imgReplyInMessage);
            // setMinimumWidth takes pixels; it widens the row's message container when the quote
            // is a photo.
            llChatSender.setMinimumWidth(450);

        } else {
            txtChatReplyMessageInMessage.setText(messages.get(position).getText());
        }

        // Both listeners report the quoted index: the thumbnail goes to onImageClick and the card
        // goes to onReplyInMessageClick.
        imgReplyInMessage.setOnClickListener(v -> onImageClick(position, v));
        cvReplyInMessageSender.setOnClickListener(v -> onReplyCardClick(position, v));

    }

    private void onReplyCardClick(int pos, View v) {
        listener.onReplyInMessageClick(pos);
    }

    private void onImageClick(int pos, View view) {
        listener.onImageClick(pos);
    }

    @Override
    public int getItemCount() {
        return  messages.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns 0 for the current user's messages and 1 for all others, and onCreateViewHolder
        // and onBindViewHolder switch on the same two values. Example: currentUserId "42" with
        // senderId 42 gives 0, the sender layout.
        return (messages.get(position).getSenderId().equals(Integer.valueOf(currentUserId))) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so its views aren't reused for another
        // message. This matters because bind sets some visibilities only in certain branches.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case 0:
                ( (SendViewHolder) holder).bind(position,holder);
                break;
            case 1:
                ( (ReceiveViewHolder) holder).bind(position,holder);
                break;
        }
    }


    public ChatAdapter(final Context c, String currentUserId, ArrayList<FireBaseChatUsersRequestResponse> messages, ChatActionListener mlistener) {
        this.context = c;
        this.currentUserId = currentUserId;
        this.messages = messages;
        this.listener = mlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
       switch (viewType) {
            case 0:
                return new SendViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_chat_sender, parent, false));
            case 1:
                return new ReceiveViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_chat_receiver, parent, false));
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }
}
