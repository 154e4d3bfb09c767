/*
 * Runs one global chat channel on Firebase Realtime Database, covering paged message loading,
 * likes, quoted replies and image messages. onCreate takes the activity-scoped view model and
 * onCreateView inflates and binds the views. onActivityCreated then calls initServices, which sets
 * the database reference, builds the adapter and only after that starts the message stream,
 * because replaceMessages needs the adapter. Scroll-driven page numbers pass through a
 * PublishProcessor into the view model, and each result refills one shared messages list that the
 * adapter and date headers read by reference. An image send first pushes a placeholder message,
 * uploads the file under that placeholder's key, then overwrites the same key with the photo
 * reference.
 */
package com.galmera.stroll.android.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.chatImageProcess.ImageFullScreen;
import com.galmera.stroll.android.chat.chatImageProcess.ImageProcessor;
import com.galmera.stroll.android.chat.decoration.StickyHeaderDecoration;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.databinding.ChatBinding;
import com.galmera.stroll.android.util.GlideHelper;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.EndlessScrollListener;
import com.galmera.stroll.android.util.helper.ImageCompressor;
import com.galmera.stroll.android.util.helper.PermissionHelper;
import com.galmera.stroll.android.util.helper.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GlobalChatFragment extends BaseFragment implements ImageProcessor.ImageResultListener, ConfirmationImageSendFragment.ImageSendListener {

    @BindView(R.id.img_option)
    AppCompatImageView imgOption;

    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.ab_chat)
    AppBarLayout AppbarChat;

    @BindView(R.id.toolbar_chat)
    Toolbar ToolbarChat;

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    @BindView(R.id.img_send_image)
    AppCompatImageView imgSendImage;

    @BindView(R.id.edt_text_message)
    AppCompatEditText editTextMessage;

    @BindView(R.id.txt_send)
    AppCompatImageView txtSend;

    @BindView(R.id.ll_bottom)
    LinearLayoutCompat BottomLL;

    @BindView(R.id.img_list_empty)
    AppCompatTextView txtEmpty;

    @BindView(R.id.reply_close)
    AppCompatImageView replyClose;

    @BindView(R.id.txt_chat_reply_name)
    AppCompatTextView txtChatReplyName;

    @BindView(R.id.img_reply)
    AppCompatImageView imgReply;

    @BindView(R.id.txt_chat_reply_message)
    AppCompatTextView txtChatReplyMessage;

    @BindView(R.id.cv_reply_all)
    LinearLayout cvReplyAll;
    /**
     * Points at the "global-channel" node once initDatabase runs; every write in this class goes
     * under its "messages" child, keyed by push() or by an existing message key.
     */
    private com.google.firebase.database.DatabaseReference databaseReference;
    private Context context;
    private ChatAdapter chatAdapter;
    private PermissionHelper permissionHelper;
    private RecyclerView.ViewHolder selectedViewHolder;
    /**
     * Holds a list position, not a message key. attachQuote turns it into a key only at send time,
     * so the quote names whatever message sits at this index when the message is sent.
     */
    private int replyIndex;
    private ImageProcessor imageProcessor;
    /**
     * Receives page numbers from the endless scroll listener; startMessageListener seeds it with 0
     * and switches to a fresh page request on each emission.
     */
    private io.reactivex.processors.PublishProcessor<Integer> scrollPositionSubject = io.reactivex.processors.PublishProcessor.create();
    /**
     * One list instance shared with the adapter and the sticky-header callback. replaceMessages
     * refills it in place rather than reassigning it, so both holders keep seeing current data.
     */
    private ArrayList<FireBaseChatUsersRequestResponse> messages = new ArrayList<>();
    /**
     * True while the reply bar is showing. showReply sets it; sending, closing the reply or a
     * failed upload clears it. onSend deliberately keeps it set across the upload.
     */
    private boolean replyActive = false;
    private String imageUrl = "", lastMessageKey = "";
    private ChatBinding binding;
    private ChatMessagesViewModel viewModel;
    /**
     * Empty until initDatabase assigns it; subscribeToChannel reads it.
     */
    private String channelName = "";

    /**
     * Services start here rather than in onCreateView because initServices uses the views bound
     * there, such as imgOption and rvChat.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initServices();
    }


    /**
     * switchMap drops the previous page's publisher whenever a new page number arrives. If pages 1
     * and 2 are requested in quick succession, only page 2's results reach replaceMessages. Each
     * result replaces the whole list, so the screen always shows exactly the latest emitted list.
     */
    public void startMessageListener() {

        // Fetch a page of messages for every offset emitted by the scroll subject
        // and replace the displayed list with the result
        io.reactivex.disposables.Disposable messageSubscription = scrollPositionSubject
                .startWith(0)
                .switchMap(page -> fetchMessagesPage(page))
                .subscribe(this::replaceMessages, error -> logError(error));

        // Keep the subscription for later disposal
        compositeDisposable.add(messageSubscription);
        subscribeToChannel(channelName);

        // Runs before any page has arrived, so the empty-state text shows first while messages is
        // still empty.
        updateEmptyState();
    }


    /**
     * Shows exactly one of the list and the empty text: an empty list hides the RecyclerView and
     * shows txtEmpty, and a non-empty list does the reverse.
     */
    private void updateEmptyState() {
        // Update empty state view
        rvChat.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
        txtEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        rvChat.setHasFixedSize(true);
        // reverseLayout is true, so index 0 is drawn at the bottom. The newest message sits at
        // index 0, and higher indices move up toward older messages.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true);
        rvChat.setLayoutManager(layoutManager);

        chatAdapter = new ChatAdapter(context, getUserDetails().getUserId(), messages, new ChatAdapter.ChatActionListener() {

            @Override
            public void onLikeClick(int position, AppCompatImageView imgLike, boolean likeState) {
                toggleLikeAt(position);
            }

            @Override
            public void onImageClick(int position) {
                // Hide Keyboard
                hideKeyboard(requireActivity());
                FireBaseChatUsersRequestResponse chatMessage = messages.get(position);

                //Check If Message is Image
                if (chatMessage.getPhotoURL() == null) {
                    return;
                }

                ImageFullScreen imageFullScreen = new ImageFullScreen();
                imageFullScreen.setChatMessage(chatMessage);

                // open fragment
                replaceFragment(R.id.frame, imageFullScreen, true, true, null);
            }

            @Override
            public void onReplyInMessageClick(int position) {
                // Right after scrollToPosition the target row may not be laid out yet, so its
                // holder can be null. In that case the highlight is retried after 100 ms by
                // bindAfterScroll, which skips the highlight if the holder is still missing.
                rvChat.scrollToPosition(position);
                selectedViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                if (selectedViewHolder == null) {
                    new Handler().postDelayed(() -> bindAfterScroll(position), 100);
                } else {
                    selectedViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                    animateBackgroundColor(context, selectedViewHolder.itemView);
                }
            }

            @Override
            public void onReplyClick(int position) {
                // Show Keyboard
                showKeyboard(requireActivity(), editTextMessage);
                cvReplyAll.setVisibility(View.VISIBLE);
                // Remembered so that attachQuote can quote this message when the next message is
                // sent.
                replyIndex = position;
                showReply(position);
            }

            private void bindAfterScroll(int position) {
                selectedViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                if (selectedViewHolder != null) {
                    animateBackgroundColor(context, selectedViewHolder.itemView);
                }
            }
        });

        int headerOffset = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);

        // Built over the same messages list the adapter uses, so header positions follow every
        // in-place refill.
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(headerOffset, true, buildDateHeaderCallback(messages));
        rvChat.addItemDecoration(decoration);
        rvChat.setAdapter(chatAdapter);

        rvChat.addOnScrollListener(new EndlessScrollListener(rvChat.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Feeding the page into the subject triggers fetchMessagesPage through the
                // switchMap in startMessageListener.
                scrollPositionSubject.onNext(page);
            }
        });

    }

    /**
     * A row gets a date header when it is the last index (the oldest, drawn at the top) or when
     * its formatted date differs from the next index, its older neighbour. For example, with dates
     * [today, today, yesterday] at indices 0, 1 and 2, indices 1 and 2 are headers and index 0 is
     * not.
     */
    private StickyHeaderDecoration.SectionCallbacks buildDateHeaderCallback(List<FireBaseChatUsersRequestResponse> messages) {
        return new StickyHeaderDecoration.SectionCallbacks() {

            @Override
            public boolean isHeaderPosition(int position) {
                if (position < 0) {
                    return false; // No valid header for negative positions
                }

                // The size-1 test short-circuits first, so get(position + 1) is never reached for
                // the last index. Callers must still pass a position below size.
                return position == messages.size() - 1 || !TimeUtils.formatDate(messages.get(position).getDate()).
                        equalsIgnoreCase(TimeUtils.formatDate(messages.get(position + 1).getDate()));
            }

            @Override
            public String getHeaderTitle(int position) {
                if (position < 0) {
                    // A negative position yields an empty title instead of indexing the list.
                    return "";
                }
                return TimeUtils.formatDate(messages.get(position).getDate());
            }
        };
    }


    /**
     * Returns early when the sender id equals the current user id. Otherwise it builds a fresh
     * copy of the message through setLikesData, computes the new likes string, updates the local
     * flag and count, and writes the copy to messages/<key>. Likes are stored as ";id;id;". With
     * the user as 42: no likes gives ";42;" with count 1; ";7;" gains "42;" to become ";7;42;";
     * removing from ";7;42;" leaves ";7;"; removing the only like sets null.
     */
    private void toggleLike(int position, boolean setliked) {
        if (messages.get(position).getSenderId().equals(Integer.valueOf(getUserDetails().getUserId()))) {
            return;
        }
        // A new object is written, so the stored message holds only the fields copied through
        // setLikesData plus the likes set below.
        FireBaseChatUsersRequestResponse chatMessage = new FireBaseChatUsersRequestResponse();
        chatMessage.setLikesData(messages.get(position).getDate(),
                messages.get(position).getName(),
                messages.get(position).getSenderId(),
                messages.get(position).getText(),
                messages.get(position).getPhotoURL(),
                messages.get(position).getLikes(),
                messages.get(position).getQuote());
        String likes;
        Integer likeCount;
        // toggleLikeAt takes this path only when likes is null, so the string starts with just the
        // own id.
        if (setliked) {
            likes = ";" + getUserDetails().getUserId() + ";";
            chatMessage.setLikes(likes);
            messages.get(position).setOwnLike(true);
            messages.get(position).setLikeCount( 1);
        } else {
            //when like
            if (!messages.get(position).getOwnLike()) {
                // Appending "id;" keeps the ";id;id;" format only because the stored string
                // already ends in ";".
                likes = messages.get(position).getLikes() + getUserDetails().getUserId() + ";";
                chatMessage.setLikes(likes);
                messages.get(position).setOwnLike(true);
                messages.get(position).setLikeCount( messages.get(position).getLikeCount() + 1);
            } else {
                //when like remove
                if (messages.get(position).getLikeCount() == 1) {
                    // Null rather than an empty string, so the next tap sees null in toggleLikeAt
                    // and takes the setliked path again.
                    likes = null;
                    chatMessage.setLikes(null);
                    messages.get(position).setOwnLike(false);
                    messages.get(position).setLikeCount(0);
                } else if (messages.get(position).getLikeCount() > 1) {
                    // Likes are stored as ";id;id;", so remove only the own id between separators
                    String currentLikes = messages.get(position).getLikes();
                    likes = currentLikes == null ? "" : currentLikes.replace(";" + getUserDetails().getUserId() + ";", ";");
                    chatMessage.setLikes(likes);
                    messages.get(position).setOwnLike(false);
                    messages.get(position).setLikeCount(messages.get(position).getLikeCount() - 1);
                } else {
                    // Add the Value to FireBase
                    databaseReference.child("messages").child(messages.get(position).getMessagesKey()).setValue(chatMessage);
                    return;
                }
            }
        }
        // The local list and adapter change before the write, so the UI reflects the toggle
        // without waiting for the database.
        messages.get(position).setLikes(likes);
        chatAdapter.notifyDataSetChanged();

        // Add the Value to FireBase
        databaseReference.child("messages").child(messages.get(position).getMessagesKey()).setValue(chatMessage);
    }

    /**
     * Applies only while a reply is active: it stores the key of the message at replyIndex as the
     * quote and hides the reply bar. keepReply = true, used by onSend, leaves replyActive set so
     * that sendImageMessage can attach the same quote to the final image message and then clear
     * it.
     */
    private void attachQuote(FireBaseChatUsersRequestResponse chatMessage, boolean keepReply) {
        if (replyActive) {
            if (!keepReply) {
                replyActive = false;
            }
            fadeOutAndHide(cvReplyAll);

            // Add ReReply Data
            chatMessage.setQuote(messages.get(replyIndex).getMessagesKey());

            // Close ReplyView
            if (cvReplyAll.getVisibility() == View.VISIBLE) {
                cvReplyAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears one flag before adding the other, so the window never carries both FLAG_FULLSCREEN
     * and FLAG_FORCE_NOT_FULLSCREEN at once.
     */
    private void setFullScreen(boolean isFullscreen) {
        if (isFullscreen) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    private void initDatabase() {
        // Initialize Firebase Database
        databaseReference = FirebaseDatabase.getInstance().getReference("global-channel");
        channelName = "qwerty152436789";

    }

    /**
     * imageFile is the compressed copy created by uploadImage, deleted once the upload succeeds.
     * The URL stored is a gs-scheme reference built from the uploaded object's metadata path, the
     * same form that showReply later resolves with getReferenceFromUrl.
     */
    private void onImageUploaded(File imageFile, String key, UploadTask.TaskSnapshot data) {
        // Get the uploaded image reference as a string
        imageUrl = "gs://chat-storage.example/" + data.getMetadata().getPath().toString();

        imageFile.delete();

        // Send the complete message with image URL
        sendImageMessage(imageUrl, key);
    }

    /**
     * The offset is the page number: 0 from startWith, then each value reported by the scroll
     * listener.
     */
    private org.reactivestreams.Publisher<List<FireBaseChatUsersRequestResponse>> fetchMessagesPage(Integer offset) {
        return viewModel.getGlobalChatMessages(offset);
    }

    /**
     * Clearing and refilling the shared list, instead of assigning a new one, keeps the adapter
     * and header callback pointing at the current data.
     */
    private void replaceMessages(List<FireBaseChatUsersRequestResponse> newMessages) {
        messages.clear();
        messages.addAll(newMessages);
        chatAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void subscribeToChannel(String channelName) {
        // Resolves the same activity-scoped view model instance that onCreate stored in viewModel.
        new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class).subscribeToNewChatListener(channelName);
    }

    /**
     * Completion callback of the placeholder push in onSend. The generated key travels through the
     * upload so that sendImageMessage overwrites this same entry.
     */
    private void onMessageWritten(File imageFile, DatabaseError error, com.google.firebase.database.DatabaseReference ref) {
        lastMessageKey = ref.getKey();
        uploadImage(imageFile.getName(), imageFile.getAbsolutePath(), lastMessageKey);
    }

    private void updateSendButton(CharSequence text) {
        // Trimming means whitespace-only input counts as empty: "   " has a trimmed length of 0,
        // so the button is disabled and grey.
        if (text.toString().trim().length() > 0) {
            txtSend.setEnabled(true);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_blue));
        } else {
            txtSend.setEnabled(false);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_grey));
        }
    }

    /**
     * Quote is attached with keepReply = false, so sending a text message also ends the reply;
     * push() creates a fresh key for each message.
     */
    private void sendMessage(FireBaseChatUsersRequestResponse chatMessage) {
        attachQuote(chatMessage, false);
        // Add the Value to FireBase
        databaseReference.child("messages").push().setValue(chatMessage);
    }

    private void bindClickListeners() {
        // onClick Listener with Debounce
        setDebouncedClickListener(binding.attachButton, this::onClick);
        // Each listed view routes through onClick, which dispatches on the view id.
        setDebouncedClickListener(binding.closeButton, this::onClick);
        setDebouncedClickListener(binding.micButton, this::onClick);
        setDebouncedClickListener(binding.messageInput, this::onClick);
        setDebouncedClickListener(binding.emojiButton, this::onClick);
        setDebouncedClickListener(binding.toolbarLayout.toolbarButton, this::onClick);


        // Edit Text change listener
        io.reactivex.disposables.Disposable s = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.messageInput)
                .subscribe(text -> updateSendButton(text),
                        throwable -> logError(throwable));
        compositeDisposable.add(s);
    }


    private void toggleLikeAt(int position) {
        // Toggle like state at a specific position in the messages list.
        boolean shouldLike = messages.get(position).getLikes() == null;
        toggleLike(position, shouldLike);

    }

    private void showReply(int position) {
        // Show Reply Layout
        if (!replyActive) {
            slideInFromBottom(cvReplyAll);
        }
        // Set Reply Active
        replyActive = true;

        imgReply.setVisibility(View.GONE);
        // The name is compared ignoring case with the user's own name to show "You";
        // String.valueOf turns a null name into "null" instead of throwing.
        if (getUserDetails().getUserName().equalsIgnoreCase(String.valueOf(messages.get(position).getName()))) {
            txtChatReplyName.setText("You");
        } else {
            txtChatReplyName.setText(messages.get(position).getName());
        }

        // Photo messages show the label "Photo" and a thumbnail loaded through Glide from the
        // storage reference; other messages show their text.
        if (!TextUtils.isEmpty(messages.get(position).getPhotoURL())) {
            imgReply.setVisibility(View.VISIBLE);
            // Show This Message Text Type As Photo
            txtChatReplyMessage.setText("Photo");
            StorageReference ref = com.google.firebase.storage.FirebaseStorage.getInstance().getReferenceFromUrl(messages.get(position).getPhotoURL());

            GlideHelper.withContext(context)
                    .load(ref)
                    .placeholder(R.drawable.image_place_holder).into(imgReply);
        } else {
            // Show This Message Text
            txtChatReplyMessage.setText(messages.get(position).getText());
        }


    }

    private void showImageConfirmation(File resizeImgPath) {
        // Passes this fragment as the ImageSendListener, whose onSend receives the file when
        // sending is confirmed.
        ConfirmationImageSendFragment confirmationImageSendFragment = new ConfirmationImageSendFragment(this, resizeImgPath.getAbsolutePath(), resizeImgPath.getName(), resizeImgPath);
        ((MainActivity) requireActivity()).showFragment(confirmationImageSendFragment, true, true);
    }

    /**
     * Compresses the picked file and uploads the compressed copy to <timestamp>/<fixed
     * segment>/<imageName>. imageName is the original file's name, and the timestamp segment
     * separates uploads made at different times. Success hands off to onImageUploaded with the
     * message key; failure undoes the placeholder.
     */
    private void uploadImage(String imageName, String imagePath, String key) {

        // Compress the image
        String compressedImagePath = ImageCompressor.compressImage(imagePath, getContext());

        // Create a Firebase Storage reference for the image
        StorageReference imageRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().
                child(TimeUtils.toTimestampString(TimeUtils.now())).child("qwerty152436789").child(imageName);

        // Upload the compressed image file to Firebase Storage
        File inputFile = new File(compressedImagePath);
        Uri fileUri = Uri.fromFile(inputFile);
        UploadTask uploadTask = imageRef.putFile(fileUri);

        // Handle the upload success or failure
        uploadTask.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot>) taskSnapshot -> {
            onImageUploaded(inputFile, key, taskSnapshot);

        });
        // On failure the error is logged, the placeholder from onSend is removed, the reply that
        // onSend kept for the final write ends, and the user is informed.
        uploadTask.addOnFailureListener(e -> {
            DebugLog.log("fail upload=" + e.getMessage());
            // The key belongs to the placeholder pushed in onSend, so removing it leaves no empty
            // message in the channel.
            databaseReference.child("messages").child(key).removeValue();
            replyActive = false;
            showMessage(context.getString(R.string.generic_error));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Leave full screen
        setFullScreen(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().getWindow().setStatusBarColor(Color.parseColor("#F9F9F9"));
        }

        // Bind Fragment
        binding = ChatBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        unbinder = ButterKnife.bind(this, rootView);
        // Set Chat Name on Top
        txtTitle.setText("Stroll Global");

        //init Listener
        bindClickListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {

        // Set Chat Full screen
        setFullScreen(true);
        imgOption.setVisibility(View.GONE);

        subscribeToChannel(channelName);
        // Hide Keyboard
        hideKeyboard(requireActivity());

        super.onDestroyView();
    }

    /**
     * Dispatches on the clicked view's id; ids with no case do nothing.
     */
    public void onClick(View v) {
        FireBaseChatUsersRequestResponse chatMessage;
        switch (v.getId()) {
            case R.id.img_option:
                GlobalOptionDialog globalOptionDialog = new GlobalOptionDialog();
                globalOptionDialog.show(getParentFragmentManager(), "globalOptionDialog");
                break;
            case R.id.img_back:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.reply_close:
                replyActive = false;
                fadeOutAndHide(cvReplyAll);

                break;
            case R.id.img_send_image:

                // Below API 23 permissions are granted at install, so the picker opens directly.
                // From API 23 on, the three permissions in permissionHelper are checked first, and
                // both denial callbacks do nothing.
                if (Build.VERSION.SDK_INT < 23) {
                    imageProcessor.openImagePicker(requireActivity());
                    return;
                }
                permissionHelper.checkPermissions(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        imageProcessor.openImagePicker(requireActivity());
                    }

                    @Override
                    public void onPermissionDenied() {
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                    }
                });
                break;
            case R.id.edt_text_message:
                // Focusing the input scrolls to index 0, the newest message at the bottom. The
                // guard skips scrolling on an empty list.
                if (!messages.isEmpty()) {
                    rvChat.scrollToPosition(0);
                }
                break;
            case R.id.txt_send:
                String messageText = editTextMessage.getText().toString().trim();
                // Trimmed empty text is ignored. Otherwise the event is logged, a message is built
                // with the current time, user name, user id and text, it is pushed, and the input
                // is cleared.
                if (!messageText.isEmpty()) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                    firebaseAnalytics.logEvent("Personal_Chat_Sent", null);

                    // Create a Message
                    chatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.now(), getUserDetails().getUserName(), getUserDetails().getUserId(), messageText);

                    // Add the Value to FireBase
                    sendMessage(chatMessage);

                    editTextMessage.setText("");
                }
                break;
        }
    }


    /**
     * Writes to an existing key instead of push(), replacing the placeholder from onSend. The
     * message has empty text, and filePath holds the storage reference. Using keepReply = false
     * here ends the reply that onSend kept open.
     */
    public void sendImageMessage(String filePath, String key) {

        // create a new chat message
        FireBaseChatUsersRequestResponse chatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.now(), getUserDetails().getUserName(), getUserDetails().getUserId(), "", filePath);

        //Add the Quote to Message
        attachQuote(chatMessage, false);

        // Add the Value to FireBase
        databaseReference.child("messages").child(key).setValue(chatMessage);

        preferences = ((StrollApp) requireActivity().getApplication()).getAppComponent().getPreferences();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Init Context
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it is the same instance subscribeToChannel uses.
        viewModel = new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("Enter Fragment Activity result Class ");
        // Handle image picking result

        imageProcessor.handleActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper stays null until initServices runs, so early results are not forwarded.
        if (permissionHelper != null) {
            permissionHelper.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onImageResult(Bitmap bitmap, String imageName, File resizeImgPath) {
        DebugLog.log("ActivityResultData interface enter");
        showImageConfirmation(resizeImgPath);
    }

    @Override
    public void onSend(File DestImagefile) {
        FireBaseChatUsersRequestResponse chatMessage;
        // Create a Message
        chatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.now(), getUserDetails().getUserName(), getUserDetails().getUserId(), "", "");
        // Attach the quoted message and add the Value to FireBase
        attachQuote(chatMessage, true);
        databaseReference.child("messages").push().setValue(chatMessage, (error, ref) -> onMessageWritten(DestImagefile, error, ref));
    }


    /**
     * Order matters: the database reference must exist before any write, and the permission helper
     * and image processor must exist before the send-image click. setupRecyclerView creates
     * chatAdapter before startMessageListener, whose results call
     * chatAdapter.notifyDataSetChanged. The request code 10003 identifies this helper's permission
     * result.
     */
    public void initServices() {
        // Show Option in Fragment
        imgOption.setVisibility(View.VISIBLE);

        // Generate Analytics Parameter for Firebase
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("Personal_Chat_Open", params);

        //setup Database Reference
        initDatabase();

        // initiate the permission helper
        permissionHelper = new PermissionHelper(GlobalChatFragment.this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        }, 10003);

        // Initialize ImagePickerHelper
        imageProcessor = new ImageProcessor(GlobalChatFragment.this, requireActivity());

        //setup RecyclerView
        setupRecyclerView();
        //start listener
        startMessageListener();
    }
}
