package com.galmera.stroll.android.chat.unread;

/**
 * What a user picks for a chat in the chat list: open it, or leave it (only the global channel can
 * be left, through GlobalLeaveDialog).
 */
public enum ChatAction {
    Open,

    Leave
}
