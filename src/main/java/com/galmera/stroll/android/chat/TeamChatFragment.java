/*
 * Shows one team channel's chat and writes to the Firebase Realtime Database under
 * team-channels/<channelKey>/messages. setChannelInfo must run before the view is created, because
 * onCreateView reads teamName and onActivityCreated calls initServices, which uses channelKey.
 * initServices sets up the recycler view and then subscribes to paged loads from the
 * activity-scoped ChatMessagesViewModel. Every delivered page replaces the contents of
 * chatMessages, and that one list object is shared with the adapter and the date-header callback.
 * Image sends run in a chain: picker, onImageProcessed, confirmation, onSend placeholder push,
 * uploadImage, then onImageUploaded, which overwrites the placeholder under the same key.
 * replyActive and replyPosition carry a pending quote from the reply panel into whichever send
 * runs next.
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
import com.google.firebase.database.DatabaseReference;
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
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.databinding.FragmentTeamChatBinding;
import com.galmera.stroll.android.util.GlideHelper;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.EndlessScrollListener;
import com.galmera.stroll.android.util.helper.FileUtils;
import com.galmera.stroll.android.util.helper.PermissionHelper;
import com.galmera.stroll.android.util.helper.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeamChatFragment extends BaseFragment
        implements ImageProcessor.Listener, ConfirmationImageSendFragment.ImageSendListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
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
     * Set in initServices and written to after each successful image upload.
     */
    PreferenceStore localStore;
    public FirebaseDatabase database;
    private Context context;
    private ChatAdapter chatAdapter;
    /**
     * Holder of the message that a tapped quote points to, used only to highlight it.
     */
    private RecyclerView.ViewHolder replyViewHolder;
    private PermissionHelper permissionHelper;
    /**
     * Storage location of the most recent upload, replaced on each uploadImage call.
     */
    public StorageReference uploadReference;
    private FragmentTeamChatBinding binding;
    private ImageProcessor imageProcessor;
    /**
     * Both stay null until initServices runs initFirebaseRefs; sendMessageWithImage checks for
     * that case.
     */
    private DatabaseReference teamChannelsRef, teamsInfoRef;
    /**
     * Activity-scoped, so this is the same instance that loadChatViewModel fetches again.
     */
    private ChatMessagesViewModel viewModel;

    /**
     * Index in chatMessages of the message being replied to, set by onReplyClick and read by
     * attachQuote.
     */
    private int replyPosition;
    private String channelKey;

    /**
     * Each page number from EndlessScrollListener is pushed here, and loadMessages switchMaps it
     * to a page load.
     */
    private io.reactivex.processors.PublishProcessor<Integer> scrollSubject = io.reactivex.processors.PublishProcessor.create(); // Reactive emitter for pagination

    /**
     * The adapter and the header callback hold this exact object, so it is only changed in place
     * (clear, addAll) and never reassigned.
     */
    private ArrayList<FireBaseChatUsersRequestResponse> chatMessages = new ArrayList();
    /**
     * True while the reply panel is showing, meaning the next outgoing message gets a quote.
     */
    private boolean replyActive = false;
    /**
     * Only takes effect if set before initServices, which opens the confirmation screen for it at
     * its end.
     */
    private File pendingImageFile;
    /**
     * When left empty, initFirebaseRefs fetches the title from the view model.
     */
    private String teamName = "";
    /**
     * Key of the latest placeholder image message, which the uploaded image later overwrites.
     */
    private String pushKey = "";
    private String imageUrl = "";

    /**
     * initServices runs here, after onCreateView, so rvChat and the other bound views already
     * exist when setupRecyclerView uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("Enter Fragment Activity result Class ");
        imageProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Kept for the adapter, Glide loads and error strings.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Adjust status bar
        setWindowFullscreen(false);
        // Setting the status bar colour needs API 21 or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().getWindow().setStatusBarColor(Color.parseColor("#F9F9F9"));
        }
        binding = FragmentTeamChatBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // teamName comes from setChannelInfo; if it is empty, initFirebaseRefs fills the title in
        // later.
        txtTitle.setText(teamName);

        setupClickListeners();

        return binding.getRoot();
    }

    /**
     * Sets the two window flags opposite to each other: onCreateView passes false to leave
     * fullscreen, and onDestroyView passes true to return to it.
     */
    private void setWindowFullscreen(boolean fullscreenMode) {
        if (fullscreenMode) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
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
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    private void initFirebaseRefs() {
        database = FirebaseDatabase.getInstance();
        teamChannelsRef = database.getReference("team-channels");
        teamsInfoRef = database.getReference("teamsinfo");

        // When no name is known, the title comes from getTeamChannelStatus. An error becomes "",
        // so the title stays blank instead of ending the stream.
        if (TextUtils.isEmpty(teamName)) {
            io.reactivex.disposables.Disposable sub = viewModel.getTeamChannelStatus(channelKey)
                    .onErrorReturnItem("")
                    .subscribe(this::setTitleText);
            disposables.add(sub);
        }
    }

    /**
     * The layout is reversed with index 0 the newest, so a header is drawn at a message whose
     * older neighbour (position + 1) falls on another day, or at the oldest message. For example,
     * with size 3 where indices 0 and 1 are Tuesday and index 2 is Monday, positions 1 and 2 are
     * headers and 0 is not.
     */
    private StickyHeaderDecoration.SectionCallbacks createDateHeaderCallback(List<FireBaseChatUsersRequestResponse> messages) {
        return new StickyHeaderDecoration.SectionCallbacks() {
            @Override
            public boolean isHeaderPosition(int position) {
                // Negative positions, such as RecyclerView.NO_POSITION, are never headers. The
                // size - 1 check comes first so that position + 1 is never read past the end.
                if (position < 0) return false;
                return position == messages.size() - 1 ||
                        !TimeUtils.formatDate(messages.get(position).getDate().longValue()).equalsIgnoreCase(TimeUtils.formatDate(messages.get(position + 1).getDate().longValue()));
            }

            @Override
            public String getHeaderTitle(int position) {
                if (position < 0) return "";
                return TimeUtils.formatDateLabel(messages.get(position).getDate());
            }
        };
    }

    private void setTitleText(String toolbarTitle) {
        txtTitle.setText(toolbarTitle);
    }

    /**
     * Whitespace-only text counts as empty, so "  " disables the button. This runs on every text
     * change, including the current text that RxTextView.textChanges emits when it subscribes.
     */
    protected void updateSendButton(CharSequence text) {
        if (text.toString().trim().length() <= 0) {
            txtSend.setEnabled(false);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_grey));
        } else {
            txtSend.setEnabled(true);
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_blue));
        }
    }

    private org.reactivestreams.Publisher<List<FireBaseChatUsersRequestResponse>> loadMessagesPage(Integer currentPage) {
        return viewModel.getTeamChatMessages(channelKey, currentPage);
    }

    /**
     * Each emission is the full message list, not a single page to append, so the list is cleared
     * and refilled before the adapter refresh.
     */
    private void onMessagesLoaded(List<FireBaseChatUsersRequestResponse> list) {
        chatMessages.clear();
        chatMessages.addAll(list);
        chatAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Runs when the placeholder push completes. It starts the upload with that push key, so the
     * finished image message is written over the placeholder rather than as a new entry.
     */
    private void onFileUploadRecorded(File file, DatabaseError e, DatabaseReference databaseReference) {
        pushKey = databaseReference.getKey();
        DebugLog.log("TEAM-CHAT sendDataFireBase==>" + pushKey);
        uploadImage(file.getName(), file.getAbsolutePath(), pushKey);
    }

    /**
     * Fullscreen is restored and the channel synced before super tears down the view.
     */
    @Override
    public void onDestroyView() {

        setWindowFullscreen(true);
        hideKeyboard(requireActivity());
        loadChatViewModel();
        super.onDestroyView();
    }

    /**
     * Only the file is used; it goes to the confirmation screen, which calls back onSend.
     */
    @Override
    public void onImageProcessed(Bitmap imageBitmap, String url, File file) {
        showImageConfirmation(file);
    }

    /**
     * Pushes a placeholder with empty text and photo URL so that a message key exists before the
     * upload. Passing isImage true keeps replyActive set, so sendMessageWithImage attaches the
     * quote again to the final message.
     */
    @Override
    public void onSend(File file) {
        FireBaseChatUsersRequestResponse message = new FireBaseChatUsersRequestResponse(
                Long.valueOf(TimeUtils.currentTimeMillis()),
                getUserSession().getUserName(),
                Integer.valueOf(getUserSession().getUserId()),
                "",
                ""
        );

        attachQuote(message, true);

        teamChannelsRef.child(channelKey).child("messages").push().setValue(message, (databaseError, databaseReference) -> {
            onFileUploadRecorded(file, databaseError, databaseReference);
        });
    }

    /**
     * Every click goes through onViewClick. The text-change subscription is kept in disposables
     * with the fragment's other subscriptions.
     */
    private void setupClickListeners() {
        setClickListener(binding.imgBack, this::onViewClick);
        setClickListener(binding.imgSendImage, this::onViewClick);
        setClickListener(binding.txtSend, this::onViewClick);
        setClickListener(binding.edtTextMessage, this::onViewClick);
        setClickListener(binding.replyClose, this::onViewClick);
        setClickListener(binding.layoutToolbar.imgToolbarBack, this::onViewClick);

        io.reactivex.disposables.Disposable sub = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.edtTextMessage)
                .subscribe(this::updateSendButton, error -> logError(error));
        disposables.add(sub);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getParentFragmentManager().popBackStack();
                break;
            case R.id.img_send_image:
                // Devices below API 23 have no runtime permissions, so the picker opens directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    imageProcessor.pickImage(requireActivity());
                } else {
                    // Only a granted request opens the picker; both denial callbacks do nothing.
                    permissionHelper.request(
                            new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    imageProcessor.pickImage(requireActivity());
                                }

                                @Override
                                public void onPermissionDeniedBySystem() {
                                }

                                @Override
                                public void onPermissionDenied() {

                                }
                            }
                    );
                }
                break;
            case R.id.txt_send:
                // The text is trimmed before the emptiness check, and the field is cleared only
                // when a message was actually sent.
                String message = editTextMessage.getText().toString().trim();
                if (!message.isEmpty()) {
                    FirebaseAnalytics.getInstance(getContext()).logEvent("Team_Chat_Sent", null);
                    sendMessage(new FireBaseChatUsersRequestResponse(
                            Long.valueOf(TimeUtils.currentTimeMillis()),
                            getUserSession().getUserName(),
                            Integer.valueOf(getUserSession().getUserId()),
                            message
                    ));
                    editTextMessage.setText("");
                }
                break;
            case R.id.edt_text_message:
                // Focusing the input scrolls to index 0, the newest message at the bottom. The
                // guard skips scrolling on an empty list.
                if (!chatMessages.isEmpty())
                    rvChat.scrollToPosition(0);
                break;
            // Clearing replyActive means the next message goes out without a quote.
            case R.id.reply_close:
                replyActive = false;
                slideOutToBottom(cvReplyAll);
                break;
        }
    }

    /**
     * true is passed only when the message has no likes at all; setLike decides between adding and
     * removing from ownLike and likeCount.
     */
    private void toggleLike(int position) {
        setLike(position, chatMessages.get(position).getLikes() == null);
    }
    /**
     * Calls syncChannel on the same activity-scoped view model as viewModel, both from
     * loadMessages and from onDestroyView.
     */
    private void loadChatViewModel() {
        ChatMessagesViewModel vm = new ViewModelProvider(requireActivity()).get(ChatMessagesViewModel.class);
        vm.syncChannel(channelKey);
    }

    private void updateEmptyState() {
        rvChat.setVisibility(chatMessages.isEmpty() ? View.GONE : View.VISIBLE);
        txtEmpty.setVisibility(chatMessages.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /*
     * Change Likes
     *
     * */
    public void setLike(int position, boolean isAddLike) {

        // The user's own messages cannot be liked. Likes are a ";"-separated id string, for
        // example ";12;" after a first like by 12, ";12;34;" once 34 appends "34;", and back to
        // ";12;" when ";34;" is replaced by ";" on unlike.
        if (chatMessages.get(position).getSenderId().equals(Integer.valueOf(getUserSession().getUserId()))) {
            return;
        }

        // A copy of every field of the message is built, so that writing it replaces the whole
        // stored message with only the likes changed.
        final FireBaseChatUsersRequestResponse chatUsersResponse = new FireBaseChatUsersRequestResponse();
        chatUsersResponse.setLikesData(chatMessages.get(position).getDate(), chatMessages.get(position).getName(), chatMessages.get(position).getSenderId(), chatMessages.get(position).getText(), chatMessages.get(position).getPhotoURL(), chatMessages.get(position).getLikes(), chatMessages.get(position).getQuote());

        // No likes yet, so the string starts fresh with this user's token and the count is 1.
        if (isAddLike) {
            chatMessages.get(position).setOwnLike(true);
            chatMessages.get(position).setLikeCount(1);
            final String like = ";" + getUserSession().getUserId() + ";";
            chatMessages.get(position).setLikes(like);
            chatUsersResponse.setLikes(like);

        } else {
            // Others have liked but this user has not, so the token is appended and the count goes
            // up by one.
            if (!chatMessages.get(position).getOwnLike()) {
                chatMessages.get(position).setOwnLike(true);
                chatMessages.get(position).setLikeCount(chatMessages.get(position).getLikeCount() + 1);
                final String like = chatMessages.get(position).getLikes() + getUserSession().getUserId() + ";";
                chatMessages.get(position).setLikes(like);
                chatUsersResponse.setLikes(like);
            } else {
                // Removing the only like resets the likes to null instead of leaving an empty
                // separator string.
                if (chatMessages.get(position).getLikeCount() == 1) {
                    chatMessages.get(position).setOwnLike(false);
                    chatMessages.get(position).setLikeCount(0);
                    chatMessages.get(position).setLikes(null);
                    chatUsersResponse.setLikes(null);
                } else if (chatMessages.get(position).getLikeCount() > 1) {
                    chatMessages.get(position).setOwnLike(false);
                    chatMessages.get(position).setLikeCount(chatMessages.get(position).getLikeCount() - 1);
                    final String currentLikes = chatMessages.get(position).getLikes();
                    final String like = currentLikes == null ? "" : currentLikes.replace(";" + getUserSession().getUserId() + ";", ";");
                    chatMessages.get(position).setLikes(like);
                    chatUsersResponse.setLikes(like);
                } else {
                    teamChannelsRef.child(channelKey).child("messages").child(chatMessages.get(position).getMessagesKey()).setValue(chatUsersResponse);
                    return;
                }
            }
        }

        // The local list and adapter update before the database write, so the change shows without
        // waiting for the next emission.
        chatAdapter.notifyDataSetChanged();
        teamChannelsRef.child(channelKey).child("messages").child(chatMessages.get(position).getMessagesKey()).setValue(chatUsersResponse);
    }


    /**
     * startWith(0) loads the first page at once. switchMap drops a previous page load whenever a
     * new page number arrives. The empty view shows until some list has been delivered.
     */
    public void loadMessages() {
        // Subscribe to page scroll
        io.reactivex.disposables.Disposable sub = scrollSubject
                .startWith(0)
                .switchMap(this::loadMessagesPage)
                .subscribe(this::onMessagesLoaded, error -> logError(error));
        disposables.add(sub);
        loadChatViewModel();
        updateEmptyState();
    }

    /**
     * Must be called before the fragment's view is created, since onCreateView and initServices
     * read both values.
     */
    public void setChannelInfo(String teamName, String channelKey, int channelUnread) {
        this.teamName = teamName;
        this.channelKey = channelKey;
    }

    /**
     * Same as setChannelInfo, under the name the deep link router calls.
     */
    public void setChatInfo(String teamName, String channelKey, int channelUnread) {
        setChannelInfo(teamName, channelKey, channelUnread);
    }

    /**
     * The panel slides in only when it is not already showing. The name shows as "You" when it
     * matches the user's name, ignoring case. Photo messages show "Photo" and a thumbnail loaded
     * from their storage URL; other messages show their text.
     */
    public void setReplyTarget(int position) {
        if (!this.replyActive) {
            slideInFromBottom(this.cvReplyAll);
        }
        this.replyActive = true;
        this.imgReply.setVisibility(View.GONE);
        this.txtChatReplyName.setText(getUserSession().getUserName().equalsIgnoreCase(String.valueOf(this.chatMessages.get(position).getName())) ? "You" : this.chatMessages.get(position).getName());
        if (!TextUtils.isEmpty(this.chatMessages.get(position).getPhotoURL())) {
            this.imgReply.setVisibility(View.VISIBLE);
            this.txtChatReplyMessage.setText("Photo");
            StorageReference replyRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReferenceFromUrl(chatMessages.get(position).getPhotoURL());
            GlideHelper.withContext(context)
                    .load(replyRef)
                    .placeholder(R.drawable.image_place_holder).into(imgReply);
        } else {
            txtChatReplyMessage.setText(chatMessages.get(position).getText());
        }

    }

    /**
     * The reversed layout puts index 0, the newest message, at the bottom. The adapter receives
     * chatMessages itself, so the list updates made by onMessagesLoaded and setLike show up after
     * notifyDataSetChanged.
     */
    public void setupRecyclerView() {
        rvChat.setHasFixedSize(true);
        rvChat.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, true));
        chatAdapter = new ChatAdapter(context, getUserSession().getUserId(), chatMessages, new ChatAdapter.ChatActionListener() {
            @Override
            public void onLikeClick(int position, AppCompatImageView view, boolean isOwn) {
                toggleLike(position);
            }

            @Override
            public void onImageClick(int position) {
                hideKeyboard(requireActivity());
                FireBaseChatUsersRequestResponse info = chatMessages.get(position);
                // Messages without a photo URL do not open the full-screen viewer.
                if (info.getPhotoURL() == null) {
                    return;
                }

                ImageFullScreen imageFullScreen = new ImageFullScreen();
                imageFullScreen.setChatMessage(info);
                replaceFragment(R.id.frame, imageFullScreen, true, true, null);
            }

            @Override
            public void onReplyInMessageClick(int position) {
                // The quoted message may not be laid out right after scrolling, so the lookup is
                // retried once after 100 ms and the highlight is skipped if it still fails.
                rvChat.scrollToPosition(position);
                replyViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                if (replyViewHolder == null)
                    // The holder may not be laid out yet right after scrolling
                    new Handler().postDelayed(() -> {
                        replyViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                        if (replyViewHolder != null) {
                            animateBackgroundColor(context, replyViewHolder.itemView);
                        }
                    }, 100);
                else {
                    replyViewHolder = rvChat.findViewHolderForAdapterPosition(position);
                    animateBackgroundColor(context, replyViewHolder.itemView);

                }
            }

            @Override
            public void onReplyClick(int position) {
                showKeyboard(requireActivity(), editTextMessage);
                cvReplyAll.setVisibility(View.VISIBLE);
                replyPosition = position;
                setReplyTarget(position);
            }
        });

        // The header callback reads the same chatMessages list, so the date headers follow each
        // reload.
        StickyHeaderDecoration headersDecoration = new StickyHeaderDecoration(
                getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin),
                true,
                createDateHeaderCallback(chatMessages));
        rvChat.addItemDecoration(headersDecoration);
        rvChat.setAdapter(chatAdapter);
        // Each page requested by the scroll listener goes into scrollSubject and starts a new page
        // load in loadMessages.
        rvChat.addOnScrollListener(new EndlessScrollListener(rvChat.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                scrollSubject.onNext(page);
            }
        });
    }

    /**
     * Does nothing unless a reply is pending. It sets the quote to the quoted message's key and
     * hides the panel. With isImage true replyActive stays true for the final image write;
     * otherwise it becomes false.
     */
    public void attachQuote(FireBaseChatUsersRequestResponse dataBody, boolean isImage) {
        if (replyActive) {
            replyActive = isImage;
            slideOutToBottom(cvReplyAll);
            dataBody.setQuote(chatMessages.get(replyPosition).getMessagesKey());
            if (cvReplyAll.getVisibility() == View.VISIBLE)
                cvReplyAll.setVisibility(View.GONE);
        }
    }

    public void setPendingImageFile(File file) {
        pendingImageFile = file;
    }


    /**
     * The order matters: the Firebase refs and the adapter must exist before loadMessages, because
     * the first emission calls chatAdapter. The permission request code 10001 is what
     * onRequestPermissionsResult hands back to permissionHelper.
     */
    public void initServices() {
        localStore = ((StrollApp) requireActivity().getApplication()).getAppComponent().preferenceStore();

        FirebaseAnalytics.getInstance(requireContext()).logEvent("Team_Chat_View", null);
        initFirebaseRefs();
        permissionHelper = new PermissionHelper(this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                10001);
        imageProcessor = new ImageProcessor(this, requireActivity());
        setupRecyclerView();
        loadMessages();

        // An image handed in through setPendingImageFile goes straight to confirmation once
        // everything is set up.
        if (pendingImageFile != null) {
            showImageConfirmation(pendingImageFile);
        }
    }

    /**
     * Uploads the prepared copy of the image to <date folder>/<userId>/<name> in storage. On
     * success, onImageUploaded writes the final message under messageKey.
     */
    public void uploadImage(String name, String filePath, String messageKey) {
        String fileName = FileUtils.prepareImageFile(filePath, getContext());

        uploadReference = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child(TimeUtils.formatDateFolder(TimeUtils.currentTimeMillis())).child(getUserSession().getUserId()).child(name);
        final File file = new File(fileName);
        UploadTask uploadTask = uploadReference.putFile(Uri.fromFile(file));
        uploadTask.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot>) taskSnapshot -> onImageUploaded(messageKey, file, taskSnapshot));
        // On failure the placeholder message is removed, the reply kept for the final write ends,
        // and the user is informed
        uploadTask.addOnFailureListener(e -> {
            teamChannelsRef.child(channelKey).child("messages").child(messageKey).removeValue();
            replyActive = false;
            showMessage(context.getString(R.string.generic_error));
        });
    }

    /**
     * Builds the photo URL by putting a fixed gs bucket address in front of the uploaded object's
     * path. It then overwrites the placeholder, deletes the local prepared file and records the
     * share in preferences.
     */
    private void onImageUploaded(String messageKey, File file, UploadTask.TaskSnapshot taskSnapshot) {
        imageUrl = "gs://app-storage.example/" + taskSnapshot.getMetadata().getPath().toString();
        sendMessageWithImage(imageUrl, messageKey);
        file.delete();
        localStore.putBoolean("image_share_success", true);

    }

    /**
     * Writes with setValue on the given key, replacing the placeholder from onSend instead of
     * pushing a new message. The team name is saved to teamsinfo/<channelKey>/profile/name when
     * the local list holds at most one message.
     */
    public void sendMessageWithImage(String imageURL, String key) {
        if (teamChannelsRef != null) {
            FireBaseChatUsersRequestResponse message = new FireBaseChatUsersRequestResponse(
                    Long.valueOf(TimeUtils.currentTimeMillis()),
                    getUserSession().getUserName(),
                    Integer.valueOf(getUserSession().getUserId()),
                    "",
                    imageURL
            );
            attachQuote(message, false);

            if (chatMessages.size() <= 1 && !TextUtils.isEmpty(teamName)) {
                teamsInfoRef.child(channelKey).child("profile").child("name").setValue(teamName);
            }

            teamChannelsRef.child(channelKey).child("messages").child(key).setValue(message);
        }
    }


    /**
     * Each text message gets a new push key. The team name is saved only when the local list is
     * empty, so on the channel's first message as seen here.
     */
    public void sendMessage(FireBaseChatUsersRequestResponse message) {


        attachQuote(message, false);

        teamChannelsRef.child(channelKey).child("messages").push().setValue(message);

        if (chatMessages.size() <= 0 && !TextUtils.isEmpty(teamName)) {
            teamsInfoRef.child(channelKey).child("profile").child("name").setValue(teamName);
        }

    }

    /**
     * The host activity must be a MainActivity, or the cast throws ClassCastException.
     */
    public void showImageConfirmation(File imageFile) {
        ConfirmationImageSendFragment imageSendFragment = new ConfirmationImageSendFragment(this, imageFile.getAbsolutePath(), imageFile.getName(), imageFile);
        ((MainActivity) requireActivity()).showFragment(imageSendFragment, true, true);
    }

    /**
     * Results arriving before initServices has created permissionHelper are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
