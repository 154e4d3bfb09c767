/*
 * Robolectric tests that drive the chat screens as two signed-up users against the local server
 * app. Most tests follow one path: the writer sends from its own screen and the input must empty,
 * then the reader opens its own screen and looks up the text. The reply tests work differently.
 * They write a message straight into the database, open the reader's screen and press reply, then
 * check either the reply header's name or the quote stored on the next message. Every test relies
 * on the user switch that Dieters.actAs makes before each screen launches.
 */
package com.galmera.stroll.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.util.helper.TimeUtils;
import com.galmera.stroll.android.weightloss.Dieters;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.StandInDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 46–48: a message sent in the global, a team or a one-to-one chat is read by the other user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChatFragmentsTest {

    private AuthSessionResponse reader;
    private AuthSessionResponse writer;

    /**
     * Runs before every test: the database reset comes first and then both users sign up, so the
     * reader and writer fields hold fresh sessions in each test.
     */
    @Before
    public void twoUsers() {
        StandInDatabase.reset();
        reader = Dieters.signUp("reader");
        writer = Dieters.signUp("writer");
    }

    /** The writer sends the text on its screen; the reader then opens its own screen and finds it. */
    private void sendAndRead(Fragment writerScreen, Fragment readerScreen, String text) throws InterruptedException {
        // The writer is made the acting user before its screen launches, and the switch to the
        // reader comes only after the send has settled.
        Dieters.actAs(writer);
        AppHost host = Dieters.launchInto(writerScreen);
        host.type("edt_text_message", text);
        host.click("txt_send");
        host.settle(1);
        // The input box must read empty after one settle period, so a send that leaves the typed
        // text in place fails here.
        assertEquals("", ((TextView) host.find("edt_text_message")).getText().toString());

        Dieters.actAs(reader);
        AppHost other = Dieters.launchInto(readerScreen);
        // The only check on the reader's side is this lookup by the message text; its return value
        // is not used.
        other.find(text);
    }

    @Test
    public void globalChatMessageIsReadByAnother() throws Exception {
        sendAndRead(new GlobalChatFragment(), new GlobalChatFragment(), "Hello everyone");
    }

    @Test
    public void teamChatMessageIsReadByATeamMate() throws Exception {
        // Both users join one team, and the returned id, turned into a string, names the same
        // channel on both screens.
        long team = Dieters.team("Chatters", writer, reader);
        TeamChatFragment writerScreen = new TeamChatFragment();
        writerScreen.setChannelInfo("Chatters", String.valueOf(team), -1);
        TeamChatFragment readerScreen = new TeamChatFragment();
        readerScreen.setChannelInfo("Chatters", String.valueOf(team), -1);
        sendAndRead(writerScreen, readerScreen, "Walk at six?");
    }

    @Test
    public void aTeamMateRepliesToAnImageWhoseUploadFailed() throws Exception {
        long team = Dieters.team("Chatters", writer, reader);
        // the placeholder of an image message keeps its empty photo URL when the upload fails
        FirebaseDatabase.getInstance().getReference("team-channels").child(String.valueOf(team)).child("messages").push()
                .setValue(new FireBaseChatUsersRequestResponse(TimeUtils.getCurrentTime(), "writer", Integer.valueOf(writer.getUserId()), "", ""));
        // The reader opens that team channel and presses reply on the seeded message, and no text
        // is ever sent through a screen.
        Dieters.actAs(reader);
        TeamChatFragment readerScreen = new TeamChatFragment();
        readerScreen.setChannelInfo("Chatters", String.valueOf(team), -1);
        AppHost host = Dieters.launchInto(readerScreen);
        host.click("img_reply_send");
        host.settle(1);
        // The reply header must show the sender name stored on the message, "writer", even though
        // that message's last two fields are empty strings.
        assertEquals("writer", ((TextView) host.find("txt_chat_reply_name")).getText().toString());
    }

    @Test
    public void aReplyEndsWhenItsImageFailsToUpload() throws Exception {
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference("global-channel").child("messages");
        // Seeds one global message, "Who walks?", from the writer so the reader's screen has
        // something to reply to.
        messages.push().setValue(new FireBaseChatUsersRequestResponse(TimeUtils.getCurrentTime(), "writer", Integer.valueOf(writer.getUserId()), "Who walks?", ""));
        Dieters.actAs(reader);
        GlobalChatFragment screen = new GlobalChatFragment();
        AppHost host = Dieters.launchInto(screen);
        // The reply is opened on the seeded message before any upload is tried.
        host.click("img_reply_send");
        host.settle(1);
        // the storage can't be written (a file stands where its folder goes), so the upload fails
        new File(host.top().getFilesDir(), "firebase-storage").createNewFile();
        // With the reply still open, an image file goes to the screen's send path after the
        // storage folder has been blocked.
        screen.onSend(new File(host.top().getCacheDir(), "walk.jpg"));
        host.settle(1);
        // A text sent after the failed upload shows whether the reply is still attached.
        host.type("edt_text_message", "Not me");
        host.click("txt_send");
        host.settle(1);
        // The sentinel tells two failures apart. If no "Not me" message is found, quote stays "not
        // sent" and assertNull fails. If one is found that still carries a quote, the value is
        // non-null and the assertion fails too.
        String quote = "not sent";
        for (DataSnapshot message : messages.get().getResult().getChildren()) {
            FireBaseChatUsersRequestResponse sent = message.getValue(FireBaseChatUsersRequestResponse.class);
            if ("Not me".equals(sent.getText())) quote = sent.getQuote();
        }
        assertNull(quote);
    }

    @Test
    public void oneToOneMessageIsReadByTheReceiver() throws Exception {
        // Each screen targets the other user: the writer's screen takes the reader's id and name,
        // and the reader's screen takes the writer's.
        OneToOneChatFragment writerScreen = new OneToOneChatFragment();
        writerScreen.setReceiverId(reader.getUserId());
        writerScreen.setReceiverName("reader");
        OneToOneChatFragment readerScreen = new OneToOneChatFragment();
        readerScreen.setReceiverId(writer.getUserId());
        readerScreen.setReceiverName("writer");
        sendAndRead(writerScreen, readerScreen, "Just us two");
    }
}
