/*
 * As a premium user, opens CreateChallengeFragment2, replaces the opponent chip with a friend
 * found by a name search, and starts the challenge through the helpers in
 * CreateChallengeFragmentTest. The friend's view of the teams data must then list one friend
 * request whose host is the creator.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.weightloss.Dieters;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 32: a premium user creates a friend-vs-friend step challenge with a friend found by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class CreateChallengeFragment2Test {

    @Test
    public void premiumUserSendsAStepChallengeToTheFriendPicked() throws Exception {
        AuthSessionResponse pal = Dieters.signUp("palomino");
        AuthSessionResponse me = Dieters.signUp("stroller");
        Dieters.premium();
        // The creation screen is opened with its Args built from false.
        AppHost host = Dieters.launchInto(CreateChallengeFragment2.factory.newInstance(new CreateChallengeFragment2.Args(false)));

        ((Chip) host.find("my_team")).performCloseIconClick();
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof AddOpponentFragment);
        // "palo" is a prefix of the friend's username, so the friend shows up in the results.
        host.type("search_input", "palo");
        host.settle(2);
        // The friend is ticked through the row's check box, found by walking up from the name
        // view.
        CreateChallengeFragmentTest.check(host.find("palomino"));
        host.settle(0.5);
        host.click("add");
        host.settle(1);
        // Back on the creation screen, the chip now shows the picked friend's username.
        assertEquals("palomino", ((Chip) host.find("my_team")).getText().toString());
        CreateChallengeFragmentTest.pickDatesAndStart(host);

        Dieters.actAs(pal);
        // The first friend step request from the friend's view carries the creator as host user.
        YouVsFriendChallengeRequest request = Dieters.teamsData().stepChallenges.youVsFriends.youVsFriendChallengeRequests.get(0);
        assertEquals(me.getUsername(), request.hostUser.getUsername());
    }
}
