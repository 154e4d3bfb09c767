/*
 * Holds one row of the chat list: the chat's type, channel name and id, unread count, last message
 * and its timestamp. Instances are immutable, and changes are made by building a new instance
 * through copy or copyWithDefaults, both of which run the same non-null checks as the constructor.
 * equals and hashCode cover all six fields, so two items with equal values compare equal and hash
 * alike.
 */
package com.galmera.stroll.android.chat.list;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class ChatsListItem {

    private final ChatType type;
    private final String channelName;
    private final String channelId;
    private final int unreadCount;
    private final String lastMessage;
    private final LocalDateTime lastMessageTimeStamp;

    /**
     * Every reference argument is passed to Intrinsics.checkNotNullParameter by name before it is
     * stored. hashCode dereferences all of them, so none of them may be null.
     */
    public ChatsListItem(ChatType type, String channelName, String channelId, int unreadCount, String lastMessage, LocalDateTime lastMessageTimeStamp) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(lastMessageTimeStamp, "lastMessageTimeStamp");

        this.type = type;
        this.channelName = channelName;
        this.channelId = channelId;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.lastMessageTimeStamp = lastMessageTimeStamp;
    }

    // Bits in mask select default values for the matching arguments.
    public ChatsListItem(ChatType type, String channelName, String channelId, int unreadCount, String lastMessage, LocalDateTime lastMessageTimeStamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bits 2, 8, 16 and 32 are read here, swapping in an empty name, zero unread, an
        // empty message and LocalDateTime.MIN. For example, mask 10 (2 + 8) keeps type, id,
        // message and timestamp as passed but stores an empty name and a count of zero. Bits 1 and
        // 4 have no effect, so type and channelId must still be non-null.
        this(type, (mask & 2) != 0 ? "" : channelName, channelId, (mask & 8) != 0 ? 0 : unreadCount,
                (mask & 16) != 0 ? "" : lastMessage, (mask & 32) != 0 ? LocalDateTime.MIN : lastMessageTimeStamp);
    }

    /**
     * Each set bit keeps the value already in obj and each clear bit takes the matching argument.
     * With mask 9 (1 + 8), the copy keeps obj's type and unread count and takes the other four
     * values from the arguments.
     */
    public static ChatsListItem copyWithDefaults(ChatsListItem obj, ChatType type, String channelName, String channelId, int unreadCount, String lastMessage, LocalDateTime lastMessageTimeStamp, int mask, Object marker) {

        return obj.copy((mask & 1) != 0 ? obj.type : type, (mask & 2) != 0 ? obj.channelName : channelName, (mask & 4) != 0 ? obj.channelId : channelId,
                (mask & 8) != 0 ? obj.unreadCount : unreadCount, (mask & 16) != 0 ? obj.lastMessage : lastMessage, (mask & 32) != 0 ? obj.lastMessageTimeStamp : lastMessageTimeStamp);
    }

    /**
     * Repeats the constructor's non-null checks, so a null argument fails with its parameter name
     * before any object is built.
     */
    public final ChatsListItem copy(ChatType type, String channelName, String channelId, int unreadCount, String lastMessage, LocalDateTime lastMessageTimeStamp) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(lastMessageTimeStamp, "lastMessageTimeStamp");
        return new ChatsListItem(type, channelName, channelId, unreadCount, lastMessage, lastMessageTimeStamp);
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatsListItem)) {
            return false;
        }
        ChatsListItem that = (ChatsListItem) other;
        // type is an enum, so reference comparison is enough; the other reference fields go
        // through Intrinsics.areEqual.
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, that.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
            return false;
        }
        if (this.unreadCount != that.unreadCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, that.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageTimeStamp, that.lastMessageTimeStamp)) {
            return false;
        }
        return true;
    }

    public final LocalDateTime getLastMessageTimeStamp() {
        return this.lastMessageTimeStamp;
    }

    public final ChatType getType() {
        return this.type;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        // Folds the six fields in declaration order with the multiplier 31, matching the fields
        // equals compares; unreadCount is added as its own int value.
        return (((((((((result * 31) + this.channelName.hashCode()) * 31) + this.channelId.hashCode()) * 31) + this.unreadCount) * 31) + this.lastMessage.hashCode()) * 31) + this.lastMessageTimeStamp.hashCode();
    }

    @Override
    public String toString() {
        return "ChatsListItem(type=" + this.type + ", channelName=" + this.channelName + ", channelId=" + this.channelId + ", unreadCount=" + this.unreadCount + ", lastMessage=" + this.lastMessage + ", lastMessageTimeStamp=" + this.lastMessageTimeStamp + ')';
    }
}
