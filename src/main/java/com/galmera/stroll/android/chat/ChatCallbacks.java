/*
 * Declares two callbacks, one taking a ready ChatMessagesViewModel and one taking a selected
 * ChatAction.
 */
package com.galmera.stroll.android.chat;

import com.galmera.stroll.android.chat.unread.ChatAction;

public interface ChatCallbacks {

    void onViewModelReady(ChatMessagesViewModel viewModel);

    void onActionSelected(ChatAction action);

}
