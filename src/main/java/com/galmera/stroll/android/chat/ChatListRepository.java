package com.galmera.stroll.android.chat;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.chat.list.ChatType;
import com.galmera.stroll.android.chat.list.ChatsListItem;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * The user's chat channels, read from the Firebase Realtime Database: the global channel (until
 * the user leaves it, flag "global_leave"), one channel per team of the user (as the server lists
 * the teams; the stored "my_team_ids_list" when it can't be asked) under team-channels/<id>, and
 * the group channel "GRP<groupId>" of a B2B group, and the user's one-to-one chats
 * (user-channels/-<lower id>-<higher id>, named after the other user, read once the teams are).
 * Each channel is listed
 * with its last message and the number of messages other users wrote after the user last read it
 * (ChatMessagesViewModel.lastReadKey; the global channel's read time is kept under
 * ChatMessagesViewModel.GLOBAL_CHANNEL_ID). Message dates are in seconds, as TimeUtils writes
 * them; ChatListItemModel reads the timestamps as UTC.
 */
public class ChatListRepository {

    /**
     * A refresh is skipped when the channels were read less than this long ago and neither the
     * team list nor the user's leaving of the global channel has changed since.
     */
    private static final long REFRESH_INTERVAL_MILLIS = 5 * 60 * 1000L;

    private final ApiService2 api;
    private final Gson gson;
    private final PreferenceStore preferences;
    private final AppDatabase database;

    private final Map<String, ChatsListItem> chats = new LinkedHashMap<>();
    private final BehaviorSubject<List<ChatsListItem>> chatList = BehaviorSubject.createDefault(Collections.<ChatsListItem>emptyList());
    private String refreshedChannels;
    private long refreshedAt;
    /** User id to name of the members of the user's teams, as the server last listed them. */
    private final Map<String, String> teammates = new HashMap<>();

    public ChatListRepository(ApiService2 api, Gson gson, PreferenceStore preferences, AppDatabase database) {
        this.api = api;
        this.gson = gson;
        this.preferences = preferences;
        this.database = database;
    }

    /**
     * Reads the channels again unless they were read recently for the same teams; the newest
     * messages and unread counts of the listed channels are read again in any case, and one-to-one
     * chats begun since are added, as a chat may have been written or read since.
     */
    public void refreshChatsIfNeeded() {
        String teamIds = preferences.getString("my_team_ids_list", "");
        String listed = teamIds + (preferences.getBoolean("global_leave", false) ? ";global left" : "");
        long now = System.currentTimeMillis();
        if (listed.equals(refreshedChannels) && now - refreshedAt < REFRESH_INTERVAL_MILLIS) {
            recountUnread();
            readOneToOneChannels();
            return;
        }
        refreshedChannels = listed;
        refreshedAt = now;

        synchronized (chats) {
            chats.clear();
        }
        publish();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        if (!preferences.getBoolean("global_leave", false)) {
            readLastMessage(database.getReference("global-channel"), ChatType.Global, "global-channel", "Global");
        }
        api.getTeamsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readTeamChannels, error -> readStoredTeamChannels(teamIds));
    }

    /**
     * One channel per team of the user's teams as the server lists them, named after the team,
     * and the B2B group's channel "GRP<groupId>".
     */
    private void readTeamChannels(TeamsResponse teams) {
        if (!teams.status || teams.teams == null) {
            readStoredTeamChannels(preferences.getString("my_team_ids_list", ""));
            return;
        }
        DatabaseReference channels = FirebaseDatabase.getInstance().getReference("team-channels");
        for (Team team : teams.teams) {
            String id = String.valueOf(team.getId());
            readLastMessage(channels.child(id), ChatType.Team, id, team.getName());
            if (team.getMembers() != null) {
                for (UserStats member : team.getMembers()) {
                    teammates.put(String.valueOf(member.getUserId()), member.getUsername());
                }
            }
        }
        if (teams.group != null) {
            String id = "GRP" + teams.group.getBulkUser().getGroup().getId();
            readLastMessage(channels.child(id), ChatType.Group, id, teams.group.getBulkUser().getGroup().getName());
        }
        readOneToOneChannels();
    }

    /**
     * Lists the one-to-one chats of the user that are not listed yet, each named after the other
     * user as the other user's messages or, before the first of them, the user's teams give it.
     */
    private void readOneToOneChannels() {
        final String userId = currentUserId();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("user-channels").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot channel : snapshot.getChildren()) {
                    String[] ids = channel.getKey().split("-");
                    boolean listed;
                    synchronized (chats) {
                        listed = chats.containsKey(channel.getKey());
                    }
                    if (listed || ids.length != 3 || !(ids[1].equals(userId) || ids[2].equals(userId))) {
                        continue;
                    }
                    String name = ChatMessagesViewModel.otherUserName(
                            ChatMessagesViewModel.toMessages(channel.child("messages"), userId), userId);
                    String teammate = teammates.get(ids[1].equals(userId) ? ids[2] : ids[1]);
                    readLastMessage(channel.getRef(), ChatType.OneToOne, channel.getKey(),
                            name.isEmpty() && teammate != null ? teammate : name);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * The channels of the team ids stored as "my_team_ids_list", when the server can't be asked.
     */
    private void readStoredTeamChannels(String teamIds) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        for (String id : teamIds.split(";")) {
            if (id.isEmpty()) {
                continue;
            }
            if (id.startsWith("GRP")) {
                readLastMessage(database.getReference("team-channels").child(id), ChatType.Group, id,
                        preferences.getString("group_name", ""));
            } else {
                readLastMessage(database.getReference("team-channels").child(id), ChatType.Team, id, id);
            }
        }
        readOneToOneChannels();
    }

    /**
     * The channels, in the order they are listed; a new list is emitted whenever a channel or its
     * last message has been read. Emits the current list first.
     */
    public Observable<List<ChatsListItem>> observeChats() {
        return chatList;
    }

    private void publish() {
        List<ChatsListItem> list;
        synchronized (chats) {
            list = Collections.unmodifiableList(new ArrayList<>(chats.values()));
        }
        chatList.onNext(list);
    }

    private void readLastMessage(DatabaseReference channel, ChatType type,
                                 String channelId, String channelName) {
        synchronized (chats) {
            chats.put(channelId, new ChatsListItem(type, channelName, channelId, 0, "", LocalDateTime.MIN));
        }
        publish();
        readChannel(channel, type, channelId);
    }

    /**
     * Puts the channel's newest message and unread count into the listed chat.
     */
    private void readChannel(DatabaseReference channel, ChatType type, String channelId) {
        readNewestMessage(channel, channelId);
        countUnread(channel, channelId, type == ChatType.Global ? ChatMessagesViewModel.GLOBAL_CHANNEL_ID : channelId);
    }

    /**
     * Puts the channel's newest message into the listed chat.
     */
    private void readNewestMessage(DatabaseReference channel, String channelId) {
        Query lastMessage = channel.child("messages").limitToLast(1);
        lastMessage.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    FireBaseChatUsersRequestResponse message = child.getValue(FireBaseChatUsersRequestResponse.class);
                    if (message == null) {
                        continue;
                    }
                    LocalDateTime time = message.getDate() == null ? LocalDateTime.MIN
                            : LocalDateTime.ofEpochSecond(message.getDate(), 0, ZoneOffset.UTC);
                    String text = message.getText() == null ? "" : message.getText();
                    synchronized (chats) {
                        ChatsListItem chat = chats.get(channelId);
                        if (chat != null) {
                            chats.put(channelId, chat.copy(chat.getType(), chat.getChannelName(), channelId, chat.getUnreadCount(), text, time));
                        }
                    }
                }
                publish();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    private void recountUnread() {
        List<ChatsListItem> listed;
        synchronized (chats) {
            listed = new ArrayList<>(chats.values());
        }
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        for (ChatsListItem chat : listed) {
            DatabaseReference channel = chat.getType() == ChatType.Global ? database.getReference("global-channel")
                    : database.getReference(chat.getType() == ChatType.OneToOne ? "user-channels" : "team-channels")
                    .child(chat.getChannelId());
            readChannel(channel, chat.getType(), chat.getChannelId());
        }
    }

    /**
     * Counts the channel's messages of other users dated after the time stored under readKey and
     * puts the count into the listed chat.
     */
    private void countUnread(DatabaseReference channel, String channelId, String readKey) {
        final long lastRead = preferences.getLong(ChatMessagesViewModel.lastReadKey(readKey), 0L);
        final String userId = currentUserId();
        Query unread = channel.child("messages").orderByChild("date").startAt((double) (lastRead + 1));
        unread.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                int count = ChatMessagesViewModel.countUnread(ChatMessagesViewModel.toMessages(snapshot, userId), userId, lastRead);
                synchronized (chats) {
                    ChatsListItem chat = chats.get(channelId);
                    if (chat == null || chat.getUnreadCount() == count) {
                        return;
                    }
                    chats.put(channelId, chat.copy(chat.getType(), chat.getChannelName(), channelId, count,
                            chat.getLastMessage(), chat.getLastMessageTimeStamp()));
                }
                publish();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    private String currentUserId() {
        AuthSessionResponse user = gson.fromJson(preferences.getString("user_details", ""), AuthSessionResponse.class);
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }
}
