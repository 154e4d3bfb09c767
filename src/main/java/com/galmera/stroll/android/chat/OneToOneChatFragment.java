/*
 * Runs a one-to-one chat screen backed by the Firebase Realtime Database under
 * user-channels/<chatId>/messages, with pages of messages fed from an activity-scoped view model
 * into a reverse-ordered RecyclerView. The lifecycle drives setup: onCreate obtains the view
 * model, onCreateView inflates and binds the views, and onActivityCreated calls initChat, which
 * resolves the chat id, builds the adapter and starts paging. Text messages are pushed under new
 * keys. An image is first pushed as a placeholder message, then uploaded to Firebase Storage, then
 * written again under the same key with its storage URL. Reply state (replyActive, replyPosition)
 * is shared by the reply panel and all three send paths, each of which calls applyReplyQuote to
 * attach the quoted message key.
 */
package com.galmera.stroll.android.chat;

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
import com.galmera.stroll.android.chat.chatImageProcess.ImagePicker;
import com.galmera.stroll.android.chat.decoration.StickyHeaderDecoration;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.databinding.ChatBinding;
import com.galmera.stroll.android.util.GlideHelper;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.EndlessScrollListener;
import com.galmera.stroll.android.util.helper.FileUtils;
import com.galmera.stroll.android.util.helper.PermissionHelper;
import com.galmera.stroll.android.util.helper.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OneToOneChatFragment extends BaseFragment implements ImagePicker.Callback, ConfirmationImageSendFragment.ImageSendListener {

    /**
     * Bundle keys for the receiver. They are written in onSaveInstanceState and read back in
     * initChatId.
     */
    private static final String RECEIVER_ID = "UserReceiveId";
    private static final String RECEIVER_NAME = "UserReceiveName";
    private static final String CHAT_ID = "ChatId";
    /**
     * True while the reply panel is open; applyReplyQuote reads it to decide whether an outgoing
     * message carries a quote, and the close button, a text send and an upload failure reset it.
     */
    private boolean replyActive = false;
    public StorageReference uploadRef;
    private RecyclerView.ViewHolder chatViewHolder;
    /**
     * Adapter over the messages list; it is refreshed with notifyDataSetChanged after page loads
     * and like changes.
     */
    private ChatAdapter ms;
    public FirebaseDatabase database;
    /**
     * Key of the latest placeholder image message, taken from the push completion and handed on to
     * the upload.
     */
    private String pushKey = "";
    private com.google.firebase.database.DatabaseReference chatRef;
    /**
     * Index into messages of the message being replied to; set on a reply tap and read by
     * applyReplyQuote.
     */
    private int replyPosition;
    /**
     * Stays empty until set through setChatId/setChannel, restored from saved state, or derived
     * from the two user ids in initChatId.
     */
    private String chatId = "";
    private Context context;
    private PermissionHelper permissionHelper;
    private ImagePicker imagePicker;
    private String receiverId;
    private String receiverName = "";
    private ChatBinding binding;
    /**
     * Carries page numbers from the endless scroll listener; loadMessages prepends page 0.
     */
    private  io.reactivex.processors.PublishProcessor<Integer> scrollPositionSubject = io.reactivex.processors.PublishProcessor.create();
    /**
     * The adapter and the header callback hold this same instance, so it must be changed in place
     * with clear/addAll; replacing it would leave both showing the old list.
     */
    private ArrayList<FireBaseChatUsersRequestResponse> messages = new ArrayList<>();
    private ChatMessagesViewModel messageViewModel;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar_chat)
    Toolbar ToolbarChat;
    @BindView(R.id.ab_chat)
    AppBarLayout AppbarChat;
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
     * Clears one flag before adding the other, so the window never holds both the fullscreen and
     * the force-not-fullscreen flag.
     */
    private void setFullScreen(boolean status) {
        if (status) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * Creates the callback that decides where the date headers of the chat go.
     */
    private StickyHeaderDecoration.SectionCallbacks createHeaderCallback(List<FireBaseChatUsersRequestResponse> list) {
        // The list is captured by reference, so headers follow later in-place changes to messages.
        return new StickyHeaderDecoration.SectionCallbacks() {
            //Whether the item at this position starts a new date section
            @Override
            public boolean isHeaderPosition(int position) {
                // Negative positions such as RecyclerView.NO_POSITION never start a section.
                if (position < 0)
                    return false;
                // An item starts a section when it is the last in the list or its formatted date
                // differs from the next index; e.g. indices 0 and 1 from one day and 2 from the
                // day before give headers at 1 and 2.
                return position == (list.size() - 1) ||
                        !TimeUtils.formatDate(list.get(position).getDate().longValue()).equalsIgnoreCase(
                                TimeUtils.formatDate(list.get(position + 1).getDate().longValue()));
            }

            @Override
            public String getHeaderTitle(int position) {
                // Negative positions get an empty title.
                if (position < 0)
                    return "";
                return TimeUtils.formatDate((list.get(position).getDate()));
            }
        };
    }

    /**
     * Called when the image has been uploaded. Builds the storage URL of the image,
     * deletes the local file and sends the image message under the pushed key.
     */
    private void onImageUploaded(File finalFile, String pushKey, UploadTask.TaskSnapshot taskSnapshot) {
        imageUrl = "gs://chat-storage.example/" + taskSnapshot.getMetadata().getPath().toString();
        // The local copy is deleted only after a successful upload; the failure path leaves the
        // file in place.
        finalFile.delete();
        sendImageMessage(imageUrl, pushKey);
    }

    //Set Title of User Who you chatting
    private void setTitle(String receiverName) {
        txtTitle.setText(receiverName);
    }

    /**
     * Loads a page of messages for the current chat.
     */
    private org.reactivestreams.Publisher<List<FireBaseChatUsersRequestResponse>> loadMessagePage(Integer page) {
        // Returning a Publisher lets switchMap in loadMessages drop a page request once a later
        // page number arrives.
        return messageViewModel.getMessagePage(chatId, page);
    }

    /**
     * Replaces the whole list with the emitted result rather than appending to it, then refreshes
     * the adapter and the empty-state views.
     */
    private void onMessagesLoaded(List messages1) {
        messages.clear();
        messages.addAll(messages1);
        ms.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Completion callback of the placeholder push in onSend; the new key becomes the third
     * argument of uploadImage, so the finished image message is later written under this same key.
     */
    private void onPushComplete(File finalFile, DatabaseError task, com.google.firebase.database.DatabaseReference databaseReference) {
        pushKey = databaseReference.getKey();
        uploadImage(finalFile.getName(), finalFile.getAbsolutePath(), pushKey);
    }

    private String imageUrl = "";


    /**
     * Whitespace-only text counts as empty: "  " trims to length 0 and disables the button with
     * the grey background, while "hi " enables it with the blue one.
     */
    private void updateSendButton(CharSequence text) {
        if (text.toString().trim().length() <= 0) {
            txtSend.setEnabled(false);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_grey));
        } else {
            txtSend.setEnabled(true);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_blue));
        }
    }

    /**
     * Routes clicks on the bound controls to onClick through setDebouncedClickListener, and
     * re-evaluates the send button on each text change of the input; that subscription is kept in
     * disposables.
     */
    private void setupListeners() {
        setDebouncedClickListener(binding.attachButton, this::onClick);
        setDebouncedClickListener(binding.closeButton, this::onClick);
        setDebouncedClickListener(binding.micButton, this::onClick);
        setDebouncedClickListener(binding.messageInput, this::onClick);
        setDebouncedClickListener(binding.emojiButton, this::onClick);
        setDebouncedClickListener(binding.toolbarLayout.backButton, this::onClick);
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.messageInput)
                .subscribe(text -> updateSendButton(text), e -> logError(e)));
    }

    /**
     * A null likes string means nobody has liked the message yet, so the tap likes it; otherwise
     * setLike chooses between adding and removing this user's like using ownLike and the like
     * count.
     */
    private void toggleLike(int position) {
        boolean setLike = messages.get(position).getLikes()==null;
        setLike(position, setLike);
    }


    /**
     * Starts observing the database for messages of the given chat.
     */
    private void observeChat(String chatId) {
        // ViewModelProvider on the activity returns one instance per class, so this is the same
        // view model held in messageViewModel.
        new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class).observeChat(chatId);
    }

    /**
     * Checks for messages and shows / hides the empty views as appropriate.
     */
    private void updateEmptyState() {

        // The list and the empty text always get opposite visibilities, so exactly one of them is
        // shown.
        rvChat.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
        txtEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /*
     * Likes or unlikes a message of the other user.
     * isLike is true when the message has no likes yet.
     * */
    public void setLike(int position, boolean isLike) {

        // Own messages cannot be liked: the method returns without any change when the sender id
        // equals this user's numeric id.
        if (messages.get(position).getSenderId().equals(Integer.valueOf(getUserDetails().getUserId()))) {
            return;
        }

        FireBaseChatUsersRequestResponse loveData = new FireBaseChatUsersRequestResponse();
        // loveData copies the stored fields of the message so that setValue can rewrite the whole
        // node; only its likes field is changed below.
        loveData.setLikesData(messages.get(position).getDate(), messages.get(position).getName(), messages.get(position).getSenderId(), messages.get(position).getText(), messages.get(position).getPhotoURL(), messages.get(position).getLikes(), messages.get(position).getQuote());

        Integer likeCount = null;
        String likes = null;

        // First like: user 9 gives ";9;" with a count of 1.
        if (isLike) {
            likes = ";" + getUserDetails().getUserId() + ";";
            loveData.setLikes(likes);
            messages.get(position).setOwnLike(true);
            likeCount = 1;

        } else {
            // Liked by others but not yet by this user: the id is appended, e.g. ";5;" becomes
            // ";5;9;" and the count goes from 1 to 2.
            if (!messages.get(position).getOwnLike()) {
                likes = messages.get(position).getLikes() + getUserDetails().getUserId() + ";";
                loveData.setLikes(likes);
                messages.get(position).setOwnLike(true);
                likeCount = messages.get(position).getLikeCount() + 1;
            } else {
                // A sole like by this user is removed entirely; likes becomes null both remotely
                // and locally, so the next tap goes through the first-like branch again.
                if (messages.get(position).getLikeCount() == 1) {
                    loveData.setLikes(null);
                    messages.get(position).setOwnLike(false);
                    likeCount = 0;
                } else if (messages.get(position).getLikeCount() > 1) {
                    // Likes are stored as ";id;id;", so only this user's entry is removed
                    String currentLikes = messages.get(position).getLikes();
                    // With user 9, ";5;9;" becomes ";5;" and the count drops from 2 to 1.
                    likes = currentLikes == null ? "" : currentLikes.replace(";" + getUserDetails().getUserId() + ";", ";");
                    loveData.setLikes(likes);
                    messages.get(position).setOwnLike(false);
                    likeCount = messages.get(position).getLikeCount() - 1;
                } else {
                    // With ownLike set and a count of zero or less, local state is left unchanged
                    // and the node is rewritten with its current fields only.
                    chatRef.child(chatId).child("messages").child(messages.get(position).getMessagesKey()).setValue(loveData);
                    return;
                }
            }
        }
        // Local state changes before the write, so the adapter shows the new like state without
        // waiting for the database.
        messages.get(position).setLikeCount(likeCount);
        messages.get(position).setLikes(likes);
        ms.notifyDataSetChanged();
        chatRef.child(chatId).child("messages").child(messages.get(position).getMessagesKey()).setValue(loveData);

    }

    /**
     * Must run after onCreate because the else branch uses messageViewModel. Saved state overrides
     * values given through the setters, and a missing chat id key keeps the current value.
     */
    public void initChatId(Bundle savedInstanceState) {

        database = FirebaseDatabase.getInstance();
        // All message paths below hang off this node as user-channels/<chatId>/messages/<key>.
        chatRef = database.getReference("user-channels");

        if (savedInstanceState != null) {
            receiverId = savedInstanceState.getString(RECEIVER_ID);
            receiverName = savedInstanceState.getString(RECEIVER_NAME);
            chatId = savedInstanceState.getString(CHAT_ID, chatId);
        }
        if (chatId.isEmpty()) {

            // Deriving a chat id needs both receiver fields and this user's id; without them the
            // fragment leaves by popping the back stack.
            if (TextUtils.isEmpty(receiverId) || TextUtils.isEmpty(receiverName) || getUserDetails().getUserId() == null) {
                requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }


            // The chat id joins both user ids, the lower one first
            if (Integer.valueOf(receiverId) > Integer.valueOf(getUserDetails().getUserId())) {
                // The ids compare as integers, not strings: receiver "12" and user "7" give
                // "-7-12", and receiver "3" with user "7" gives "-3-7", so both participants
                // derive the same id.
                chatId = "-" + getUserDetails().getUserId() + "-" + receiverId;
            } else {
                chatId = "-" + receiverId + "-" + getUserDetails().getUserId();
            }
        } else {
            // A chat opened by id may have no receiver name, so the title comes from the view
            // model; an error shows an empty title.
            disposables.add(messageViewModel.getChatTitle(chatId).onErrorReturnItem("").subscribe(s -> setTitle(s)));
        }
    }

    /**
     * Must follow setupRecyclerView, because onMessagesLoaded notifies the adapter and touches the
     * bound views.
     */
    public void loadMessages() {
        // Load a page of messages each time a page number is emitted
        disposables.add(scrollPositionSubject
                .startWith(0)
                .switchMap(page -> loadMessagePage(page))
                .subscribe(messages -> onMessagesLoaded(messages), e -> logError(e)));
        // Also starts live observation of this chat, then sets the empty state from the list as it
        // stands at this point.
        observeChat(chatId);
        updateEmptyState();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initChat needs rvChat bound in onCreateView and messageViewModel created in onCreate, so
        // it must run after both.
        initChat(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("Enter Fragment Activity result Class ");

        // Results of the picker's intents reach the fragment here and are handed to the
        // ImagePicker, which was created with this fragment as its callback.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    public void initChat(Bundle savedInstanceState) {
        // Order matters: the chat id must exist before loadMessages, and setupRecyclerView must
        // create the adapter before the first page is delivered.
        FirebaseAnalytics.getInstance(getContext()).logEvent("Personal_Chat_Open", new Bundle());
        initChatId(savedInstanceState);
        // Camera and storage permissions are requested together; the answer returns through
        // onRequestPermissionsResult.
        permissionHelper = new PermissionHelper(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 10002);
        imagePicker = new ImagePicker(this, requireActivity());
        setupRecyclerView();
        loadMessages();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, Glide and error strings, which use this field instead of
        // requireContext.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the same instance is shared with observeChat and survives the
        // fragment being recreated.
        messageViewModel = new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setFullScreen(false);
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().getWindow().setStatusBarColor(Color.parseColor("#F9F9F9"));
        }

        binding = ChatBinding.inflate(inflater, container, false);
        // ButterKnife fills the @BindView fields from the inflated root; the returned unbinder is
        // kept in the inherited field.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Shows a name given through setReceiverName; when the chat was opened by id, initChatId
        // later replaces it with the fetched title.
        txtTitle.setText(receiverName);
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Undoes the setFullScreen(false) made in onCreateView.
        setFullScreen(true);
        observeChat(chatId);
        hideKeyboard(requireActivity());
        super.onDestroyView();

    }

    /**
     * Dispatches on the view id; ids that are not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                getParentFragmentManager().popBackStack();


                break;
            case R.id.img_send_image:

                // Before API 23 permissions are granted at install time, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    imagePicker.pickImage(requireActivity());
                    return;

                }
                // A denial leaves the screen as it is, since both denial callbacks do nothing.
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        imagePicker.pickImage(requireActivity());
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
                String text = editTextMessage.getText().toString().trim();
                // Whitespace-only input is not sent and the input text is left as it is.
                if (text.isEmpty()) {
                    return;
                }
                FirebaseAnalytics.getInstance(getContext()).logEvent("Personal_Chat_Sent", null);

                // The sender id is stored as an Integer parsed from the user id string, the same
                // form setLike compares against.
                FireBaseChatUsersRequestResponse chatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.getCurrentTime(), getUserDetails().getUserName(), Integer.valueOf(getUserDetails().getUserId()), text);

                sendMessage(chatMessage);
                // The input is cleared only after sendMessage, which also consumes any open reply.
                editTextMessage.setText("");

                break;

            case R.id.reply_close:
                // Clearing the flag drops the pending quote, so the next message goes out without
                // one.
                replyActive = false;
                fadeOutAndHide(cvReplyAll);

                break;
        }

    }


    //Send image message to firebase
    public void sendImageMessage( String url,String file_name) {

        // Rebuilds the image message with its final URL and writes it with setValue at the given
        // key, replacing the placeholder pushed in onSend.
        FireBaseChatUsersRequestResponse imageChatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.getCurrentTime(), getUserDetails().getUserName(), Integer.valueOf(getUserDetails().getUserId()), "", url);

        // Passing false ends the reply that onSend kept open for this final write.
        applyReplyQuote(imageChatMessage,false);
        chatRef.child(chatId).child("messages").child(file_name).setValue(imageChatMessage);
        preferences= ((StrollApp) requireActivity().getApplication()).getAppComponent().getPreferences();
    }

    //Send normal message to firebase
    public void sendMessage(FireBaseChatUsersRequestResponse chatMessage) {

        applyReplyQuote(chatMessage,false);
        // push() creates a new unique child key, so each text message gets its own node.
        com.google.firebase.database.DatabaseReference messageRef = chatRef.child(chatId).child("messages").push();

        messageRef.setValue(chatMessage);

    }

    public void setChatId(String chatId){
        this.chatId = chatId;
    }

    /**
     * Same as setChatId, under the name the deep link router calls.
     */
    public void setChannel(String chatId) {
        setChatId(chatId);
    }


    public void showReply(int position) {
        // The panel slides in only when no reply is open, so choosing another message while
        // replying just swaps its contents.
        if (!replyActive) {
            slideInFromBottom(cvReplyAll);
        }
        replyActive = true;

        // Hidden first so a text reply does not keep the thumbnail of an earlier photo reply.
        imgReply.setVisibility(View.GONE);

        // Shows "You" when the sender name matches this user's name, ignoring case.
        txtChatReplyName.setText(getUserDetails().getUserName().equalsIgnoreCase(String.valueOf(messages.get(position).getName())) ? "You" : messages.get(position).getName());
        if (!TextUtils.isEmpty(messages.get(position).getPhotoURL())) {
            imgReply.setVisibility(View.VISIBLE);
            txtChatReplyMessage.setText("Photo");
            // The photo URL is a storage URL, so it is turned into a StorageReference for Glide to
            // load.
            StorageReference photoRef= com.google.firebase.storage.FirebaseStorage.getInstance().getReferenceFromUrl(messages.get(position).getPhotoURL());


            GlideHelper.withContext(context).load(photoRef)
                    .placeholder(R.drawable.image_place_holder).into(imgReply);
        } else {
            txtChatReplyMessage.setText(messages.get(position).getText());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the receiver and the chat id so that initChatId can rebuild the same chat after
        // recreation.
        outState.putString(RECEIVER_ID, receiverId);
        outState.putString(RECEIVER_NAME, receiverName);
        outState.putString(CHAT_ID, chatId);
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
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);

    }


    /**
     * This callback is invoked when an image has been picked.
     */
    @Override
    public void onImageResult(Bitmap bitmap, String name, File source) {
        DebugLog.log("ActivityResultData interface enter");

        // Only the source file is used: it goes to a confirmation screen, and sending continues in
        // onSend.
        showImageConfirmation(source);
    }


    @Override
    public void onSend(File images) {

        // Pushes a placeholder with empty text and photo URL first, so the message has a key
        // before the upload starts.
        FireBaseChatUsersRequestResponse imageChatMessage = new FireBaseChatUsersRequestResponse(TimeUtils.getCurrentTime(), getUserDetails().getUserName(), Integer.valueOf(getUserDetails().getUserId()), "", "");
        // Passing true keeps replyActive set, so sendImageMessage can apply the same quote again
        // when it overwrites this placeholder.
        applyReplyQuote(imageChatMessage,true);
        chatRef.child(chatId)
                .child("messages")
                .push().setValue(imageChatMessage, (databaseError, databaseReference) ->
                        onPushComplete(images, databaseError, databaseReference));

    }
    //Setup RecyclerView for Chat
    public void setupRecyclerView() {
        rvChat.setHasFixedSize(true);
        // reverseLayout is true, so index 0 sits at the bottom next to the input.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true);
        rvChat.setLayoutManager(layoutManager);
        // The adapter gets the shared messages list itself, so listener positions are indices into
        // that same list.
        ms = new ChatAdapter(context, getUserDetails().getUserId(), messages, new ChatAdapter.ChatActionListener() {
            @Override
            public void onLikeClick(int position,AppCompatImageView appCompatImageView, boolean isLiked) {
                toggleLike(position);
            }

            @Override
            public void onImageClick(int position) {
                hideKeyboard(requireActivity());
                FireBaseChatUsersRequestResponse chatModel = messages.get(position);
                if (chatModel.getPhotoURL()==null){
                    return;
                }
                ImageFullScreen imageFullScreen = new ImageFullScreen();

                imageFullScreen.setChatMessage(chatModel);
                replaceFragment(R.id.frame, imageFullScreen,true,true,null);

            }

            @Override
            public void onReplyInMessageClick(int position) {
                rvChat.scrollToPosition(position);
                // The view holder exists only once the target row is laid out; if the scroll has
                // not produced it yet, one retry runs after 100 ms.
                chatViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                if (chatViewHolder == null) {
                    new Handler().postDelayed(() -> showMessageAt(position),
                            100);
                } else {
                    chatViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                    animateBackgroundColor(context, chatViewHolder.itemView);

                }
            }
            // Checks again because the row may still be off screen after the delay, in which case
            // the highlight is skipped.
            private void showMessageAt(final int position) {
                chatViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                if (chatViewHolder != null && position != RecyclerView.NO_POSITION) {
                    animateBackgroundColor(context, chatViewHolder.itemView);
                }
            }

            @Override
            public void onReplyClick(int position) {
                showKeyboard(requireActivity(), editTextMessage);
                cvReplyAll.setVisibility(View.VISIBLE);
                // replyPosition is read later by applyReplyQuote when a message is sent.
                replyPosition = position;
                showReply(position);
            }


        });

        // Headers are computed from the same messages list and sized by the vertical margin
        // dimension.
        StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration(getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin), true, createHeaderCallback(messages));
        rvChat.addItemDecoration(itemDecoration);

        rvChat.setAdapter(ms);
        // Each page number reported here goes into scrollPositionSubject, whose switchMap in
        // loadMessages fetches that page.
        rvChat.addOnScrollListener(new EndlessScrollListener(rvChat.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int itemsBelow, RecyclerView view) {
                scrollPositionSubject.onNext(page);
            }
        });
    }

    /**
     * With adapterDetectChange true the panel is hidden but replyActive stays set, so a later call
     * with false attaches the same quote and ends the reply; with no reply open the message is
     * left unchanged.
     */
    public void applyReplyQuote(FireBaseChatUsersRequestResponse chatMessage1,boolean adapterDetectChange) {

        if (replyActive) {
            if(!adapterDetectChange){
                replyActive= false;
            }
            fadeOutAndHide(cvReplyAll);
            // The quote is the database key of the message at replyPosition, not its text.
            chatMessage1.setQuote(messages.get(replyPosition).getMessagesKey());
            if(cvReplyAll.getVisibility()==View.VISIBLE){
                cvReplyAll.setVisibility(View.GONE);
            }

        }
    }


    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        // permissionHelper is created in initChat, which runs only from onActivityCreated, so an
        // earlier result is passed to the superclass alone.
        if(permissionHelper!=null)
        permissionHelper.onRequestPermissionsResult(i, strings, ints);
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void showImageConfirmation(File images) {
       // The confirmation fragment reports back through onSend with this same file.
       ConfirmationImageSendFragment confirmationOptionsFragment = new ConfirmationImageSendFragment(this, images.getAbsolutePath(),images.getName(), images);
        ((MainActivity)requireActivity()).showFragment(confirmationOptionsFragment, true, true);
    }

    public void uploadImage(String name, String imgurl, String packageName) {
        // The path is resolved through FileUtils, and the object is stored under the date folder
        // of the current time, then this user's id, then the file name.
        String imageUri = FileUtils.getFilePath(imgurl, getContext());
        File imagefile = new File(imageUri);
         uploadRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference()
                .child(TimeUtils.getDateFolder(TimeUtils.getCurrentTime()))
                .child(getUserDetails().getUserId())
                .child(name);

        // The third argument is passed through as the message key. On an upload failure the
        // placeholder is removed, the reply kept for the final write ends, and the user is
        // informed.
        UploadTask uploadTask = uploadRef.putFile(Uri.fromFile(imagefile));

        // The cast selects the OnSuccessListener overload of addOnSuccessListener for the lambda.
        uploadTask.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot>) taskSnapshot -> onImageUploaded(imagefile,packageName,taskSnapshot))
                .addOnFailureListener(exception -> {
                    DebugLog.log("fail upload="+exception.getMessage());
                    chatRef.child(chatId).child("messages").child(packageName).removeValue();
                    replyActive = false;
                    showMessage(context.getString(R.string.generic_error));
                })
               ;
    }



}
