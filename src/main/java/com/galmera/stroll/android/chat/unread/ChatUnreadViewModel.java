package com.galmera.stroll.android.chat.unread;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.chat.list.ChatsListItem;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Unread chat messages over all the user's chats, as the text of a badge: the count, or "" when
 * nothing is unread so the badge hides. HomeFragment shows it in its header.
 */
public class ChatUnreadViewModel extends BaseViewModel {

    private final ChatListRepository repository;

    public ChatUnreadViewModel() {
        this(StrollApp.getInstance().getAppComponent().chatRepository());
    }

    ChatUnreadViewModel(ChatListRepository repository) {
        this.repository = repository;
    }

    /**
     * Emits the badge text each time the chat list changes, on the main thread, skipping repeats.
     */
    public Observable<String> observeMessage() {
        return repository.observeChats()
                .map(chats -> badgeText(countUnread(chats)))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sum of the unread counts of all chats; a null list counts 0.
     */
    public static int countUnread(List<ChatsListItem> chats) {
        int count = 0;
        if (chats != null) {
            for (ChatsListItem chat : chats) {
                count += Math.max(chat.getUnreadCount(), 0);
            }
        }
        return count;
    }

    /**
     * "" for no unread message, otherwise the count, e.g. "3".
     */
    public static String badgeText(int unreadCount) {
        return unreadCount > 0 ? String.valueOf(unreadCount) : "";
    }
}
