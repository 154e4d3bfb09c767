package com.galmera.stroll.android.chat.unread;

import io.reactivex.Observable;

/**
 * Unread chat badge of the market's footer (read from Kotlin as unreadMessagesCountString).
 */
public class UnreadCountViewModel extends ChatUnreadViewModel {

    /**
     * Same text as ChatUnreadViewModel.observeMessage: the unread count, or "" for none.
     */
    public Observable<String> getUnreadMessagesCountString() {
        return observeMessage();
    }
}
