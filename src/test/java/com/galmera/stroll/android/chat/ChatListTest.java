/*
 * Checks the chat list rows a user sees after another user writes to them. A message is sent from
 * a team or one-to-one chat screen. The reader then starts the app from Home and opens the chat
 * list. The first list the chat repository emits must hold a row with the channel, the last
 * message and one unread message, and the one-to-one test also opens that row.
 */
package com.galmera.stroll.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.chat.list.ChatType;
import com.galmera.stroll.android.chat.list.ChatsListItem;
import com.galmera.stroll.android.weightloss.Dieters;

import com.google.firebase.database.StandInDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 45: the chat list opened from Home shows the team channel and a one-to-one chat with the other user's message as unread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChatListTest {

    /** The writer sends a message from this chat screen; the reader opens the chat list from Home. */
    private static AppHost readerOpensChatsAfter(Fragment writerScreen, String message, AuthSessionResponse reader) throws Exception {
        // This runs as whoever is acting when the helper is called. Each test signs up the writer
        // last, so the message goes out under the writer.
        AppHost host = Dieters.launchInto(writerScreen);
        host.type("edt_text_message", message);
        host.click("txt_send");
        host.settle(1);

        Dieters.actAs(reader);
        // AppHost.launch starts the app at Home rather than at a given fragment, and fl_chat opens
        // the chat list. The settles let each screen load.
        AppHost other = AppHost.launch();
        other.settle(2);
        other.click("fl_chat");
        other.settle(2);
        return other;
    }

    /**
     * Takes the first list that observeChats emits and keeps the last row of the given type. It
     * returns null if there is none, and the getters called on that row would then throw.
     */
    private static ChatsListItem row(ChatType type) {
        ChatsListItem row = null;
        for (ChatsListItem chat : Dieters.app().chatRepository().observeChats().blockingFirst()) {
            if (chat.getType() == type) row = chat;
        }
        return row;
    }

    @Test
    public void teamMateMessageShowsAsUnreadTeamRow() throws Exception {
        // The database is reset here because this class has no setup method, so earlier messages
        // cannot change the unread count.
        StandInDatabase.reset();
        AuthSessionResponse reader = Dieters.signUp("reader");
        AuthSessionResponse writer = Dieters.signUp("writer");
        long team = Dieters.team("Morning Walkers", writer, reader);
        TeamChatFragment writerScreen = new TeamChatFragment();
        writerScreen.setChannelInfo("Morning Walkers", String.valueOf(team), -1);
        AppHost other = readerOpensChatsAfter(writerScreen, "Coffee after?", reader);
        // The chat list opens on ChatFragment, which must also show the message text.
        assertTrue(other.screen() instanceof com.galmera.stroll.android.chat.view.ChatFragment);
        assertNotNull(other.find("Coffee after?"));
        ChatsListItem teamRow = row(ChatType.Team);
        // The team row is keyed by the team id as a string and named after the team. The single
        // send accounts for the one unread message.
        assertEquals(String.valueOf(team), teamRow.getChannelId());
        assertEquals("Morning Walkers", teamRow.getChannelName());
        assertEquals("Coffee after?", teamRow.getLastMessage());
        assertEquals(1, teamRow.getUnreadCount());
    }

    @Test
    public void oneToOneMessageShowsAsUnreadRowNamedAfterTheWriter() throws Exception {
        StandInDatabase.reset();
        AuthSessionResponse reader = Dieters.signUp("reader");
        Dieters.signUp("writer");
        OneToOneChatFragment writerScreen = new OneToOneChatFragment();
        writerScreen.setReceiverId(reader.getUserId());
        writerScreen.setReceiverName("reader");
        AppHost other = readerOpensChatsAfter(writerScreen, "Just us two", reader);
        ChatsListItem row = row(ChatType.OneToOne);
        // The one-to-one row is named after the writer, not the reader, and clicking that name
        // must open OneToOneChatFragment.
        assertEquals("writer", row.getChannelName());
        assertEquals("Just us two", row.getLastMessage());
        assertEquals(1, row.getUnreadCount());
        other.click("writer");
        other.settle(1);
        assertTrue(other.screen() instanceof OneToOneChatFragment);
    }
}
