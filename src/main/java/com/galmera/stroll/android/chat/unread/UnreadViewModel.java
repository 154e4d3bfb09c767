package com.galmera.stroll.android.chat.unread;

import io.reactivex.Observable;

/**
 * Unread chat badge of the team hub's footer.
 */
public class UnreadViewModel extends ChatUnreadViewModel {

    /**
     * Same text as ChatUnreadViewModel.observeMessage: the unread count, or "" for none.
     */
    public Observable<String> observeUnreadCount() {
        return observeMessage();
    }
}
