package com.galmera.stroll.android.chat;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.util.helper.TimeUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Reads the chat channels of the Firebase Realtime Database for the chat screens: the global
 * channel (global-channel/messages), team channels (team-channels/{key}/messages, with the team
 * name under teamsinfo/{key}/profile/name) and one-to-one channels
 * (user-channels/{chatId}/messages).
 * <p>
 * Message pages are live: page n holds the newest (n + 1) * PAGE_SIZE messages, newest first, and
 * is emitted again whenever the channel changes. The screens show each emission in place of the
 * previous one.
 * <p>
 * Opening or leaving a chat records the time it was read (see markRead); messages of other users
 * written after that time count as unread.
 */
public class ChatMessagesViewModel extends BaseViewModel {

    /**
     * Number of messages a page adds.
     */
    public static final int PAGE_SIZE = 30;

    /**
     * Channel id under which the global channel's read time is kept; GlobalChatFragment passes
     * the same literal.
     */
    public static final String GLOBAL_CHANNEL_ID = "qwerty152436789";

    private static final String LAST_READ_PREFIX = "chat_last_read_";

    private final FirebaseDatabase database;
    private final PreferenceStore preferences;
    private final Gson gson;

    public ChatMessagesViewModel() {
        this(FirebaseDatabase.getInstance(),
                StrollApp.getInstance().getAppComponent().localDataSource(),
                StrollApp.getInstance().getAppComponent().gson());
    }

    ChatMessagesViewModel(FirebaseDatabase database, PreferenceStore preferences, Gson gson) {
        this.database = database;
        this.preferences = preferences;
        this.gson = gson;
    }

    // region Message pages

    public Flowable<List<FireBaseChatUsersRequestResponse>> getGlobalChatMessages(Integer page) {
        return messagesPage(database.getReference("global-channel").child("messages"), page);
    }

    public Flowable<List<FireBaseChatUsersRequestResponse>> getTeamChatMessages(String channelKey, Integer page) {
        return messagesPage(database.getReference("team-channels").child(channelKey).child("messages"), page);
    }

    public Flowable<List<FireBaseChatUsersRequestResponse>> getMessagePage(String chatId, Integer page) {
        return messagesPage(database.getReference("user-channels").child(chatId).child("messages"), page);
    }

    /**
     * Listens to the newest (page + 1) * PAGE_SIZE messages under messagesRef. The listener is
     * removed when the subscriber cancels, so switching to another page drops the old one.
     */
    private Flowable<List<FireBaseChatUsersRequestResponse>> messagesPage(DatabaseReference messagesRef, Integer page) {
        final int limit = (Math.max(page == null ? 0 : page, 0) + 1) * PAGE_SIZE;
        final String userId = currentUserId();
        return Flowable.create(emitter -> {
            Query query = messagesRef.orderByKey().limitToLast(limit);
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    emitter.onNext(toMessages(snapshot, userId));
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    emitter.onError(error.toException());
                }
            };
            query.addValueEventListener(listener);
            emitter.setCancellable(() -> query.removeEventListener(listener));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * The children of a messages node come oldest first; the result is newest first, as the
     * reversed chat lists show index 0 at the bottom. Entries that do not parse are left out.
     */
    static List<FireBaseChatUsersRequestResponse> toMessages(DataSnapshot snapshot, String currentUserId) {
        List<FireBaseChatUsersRequestResponse> messages = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            FireBaseChatUsersRequestResponse message = FireBaseChatUsersRequestResponse.createFromDataSnapShot(child, currentUserId);
            if (message != null) {
                messages.add(message);
            }
        }
        Collections.reverse(messages);
        return messages;
    }

    // endregion

    // region Titles

    /**
     * Title of a one-to-one chat opened by its id alone: the name on the newest message of the
     * other user, or "" when the other user has written nothing yet.
     */
    public Single<String> getChatTitle(String chatId) {
        final String userId = currentUserId();
        Query query = database.getReference("user-channels").child(chatId).child("messages")
                .orderByKey().limitToLast(PAGE_SIZE);
        return readOnce(query).map(snapshot -> otherUserName(toMessages(snapshot, userId), userId));
    }

    /**
     * Name of a team channel as stored in its profile, or "" when none is stored.
     */
    public Single<String> getTeamChannelStatus(String channelKey) {
        return readOnce(database.getReference("teamsinfo").child(channelKey).child("profile").child("name"))
                .map(snapshot -> {
                    Object name = snapshot.getValue();
                    return name == null ? "" : String.valueOf(name);
                });
    }

    static String otherUserName(List<FireBaseChatUsersRequestResponse> newestFirst, String currentUserId) {
        for (FireBaseChatUsersRequestResponse message : newestFirst) {
            if (message.getSenderId() != null && !String.valueOf(message.getSenderId()).equals(currentUserId)
                    && message.getName() != null) {
                return message.getName();
            }
        }
        return "";
    }

    private Single<DataSnapshot> readOnce(Query query) {
        return Single.create(emitter -> query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                emitter.onSuccess(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(error.toException());
            }
        }));
    }

    // endregion

    // region Unread

    /**
     * Live count of the team channel's messages from other users written after the channel was
     * last read.
     */
    public Flowable<Integer> getUnreadCount(String teamId) {
        final String userId = currentUserId();
        DatabaseReference messagesRef = database.getReference("team-channels").child(teamId).child("messages");
        return Flowable.<DataSnapshot>create(emitter -> {
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    emitter.onNext(snapshot);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    emitter.onError(error.toException());
                }
            };
            messagesRef.addValueEventListener(listener);
            emitter.setCancellable(() -> messagesRef.removeEventListener(listener));
        }, BackpressureStrategy.LATEST)
                .map(snapshot -> countUnread(toMessages(snapshot, userId), userId, getLastRead(teamId)));
    }

    /**
     * Messages of other users dated after lastRead. Messages without a date are not counted.
     */
    static int countUnread(List<FireBaseChatUsersRequestResponse> messages, String currentUserId, long lastRead) {
        int count = 0;
        for (FireBaseChatUsersRequestResponse message : messages) {
            boolean own = message.getSenderId() != null && String.valueOf(message.getSenderId()).equals(currentUserId);
            if (!own && message.getDate() != null && message.getDate() > lastRead) {
                count++;
            }
        }
        return count;
    }

    /**
     * The global channel is being opened or left: everything in it counts as read.
     */
    public void subscribeToNewChatListener(String channelName) {
        markRead(channelName);
    }

    /**
     * A team channel is being opened or left: everything in it counts as read.
     */
    public void syncChannel(String channelKey) {
        markRead(channelKey);
    }

    /**
     * A one-to-one chat is being opened or left: everything in it counts as read.
     */
    public void observeChat(String chatId) {
        markRead(chatId);
    }

    private void markRead(String channelId) {
        if (channelId == null || channelId.isEmpty()) {
            return;
        }
        preferences.putLong(lastReadKey(channelId), TimeUtils.now());
    }

    /**
     * Time the channel was last read, in seconds like the message dates (TimeUtils.now), 0 when
     * never.
     */
    public long getLastRead(String channelId) {
        return preferences.getLong(lastReadKey(channelId), 0L);
    }

    /**
     * Preference key of a channel's read time, shared with the chat list's unread counts.
     */
    public static String lastReadKey(String channelId) {
        return LAST_READ_PREFIX + channelId;
    }

    // endregion

    private String currentUserId() {
        AuthSessionResponse user = gson.fromJson(preferences.getString("user_details", ""), AuthSessionResponse.class);
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }
}
