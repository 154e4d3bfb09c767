/*
 * Drives the create-team fragment as a user would, through the host's click, type and settle
 * calls. It then checks the team the server holds and the text the invite shares. Each settle call
 * lets pending work run for the given number of seconds before the next step reads the screen.
 */
package com.galmera.stroll.android.team.createteam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Create a team (job 23) and share the invite text from its last step (job 52). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class CreateTeamFragmentTest {

    @Test
    public void aFriendsTeamWithAFreeNameIsCreatedClosedAndItsInviteIsShared() throws Exception {
        Dieters.signUp("founder");
        AppHost host = Dieters.launchInto(new CreateTeamFragment());

        host.click("Friends");
        host.settle(0.5);
        host.type("et_team_name", "Dawn Striders");
        // The name check runs after typing, so the availability label is read only after two
        // seconds of settling.
        host.settle(2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.team_name_available),
                ((TextView) host.find("txt_availability")).getText().toString());
        host.click("Next");
        host.settle(0.5);
        host.click("Closed");
        host.click("Next");
        host.settle(2);

        // The team is read back from the server's teams data, not from the screen, so the privacy
        // and category below are what was saved. Choosing Closed must give "private", and the
        // Friends choice is expected to be saved as "other".
        Team team = Dieters.teamsData().teams.get(0);
        assertEquals("Dawn Striders", team.getName());
        assertEquals("private", team.getPrivacy());
        assertEquals("other", team.getCategory());

        host.click("Invite friends");
        host.settle(1);
        host.click("Share");
        host.settle(1);
        // The intent the host caught leaving the app carries the real send intent under
        // EXTRA_INTENT, as a chooser intent does. The test unwraps it before checking the action
        // and the text.
        Intent shared = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Join the team Dawn Striders in the Stepquest app and help our team win with your steps.\n\n Link: www.stepquest.example",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
