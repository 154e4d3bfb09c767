/*
 * Checks that the friend named in a you-vs-friend step challenge request can accept it on the
 * upcoming screen. The request is created while host, the user signed up last, is acting. pal
 * switches in only afterwards, becomes premium, and opens the screen by the name Duel.FACTORY
 * derives from the request. The reread request must then show pal's answer as accepted.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.participants;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 35: the friend asked in a you-vs-friend step challenge request accepts it on its upcoming screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class UpcomingFvfChallengeFragmentTest {

    @Test
    public void askedFriendAcceptsTheRequest() throws Exception {
        AuthSessionResponse pal = Dieters.signUp("pal");
        Dieters.signUp("host");
        // The request names pal by user id and sends both dates as ISO date strings, starting
        // tomorrow and ending five days later. It is therefore still a request when pal opens it.
        Walkers.await(Walkers.app().syncManager().fvfStepCreateChallenge(new FriendChallengeCreateRequest(
                Collections.singletonList(Long.valueOf(pal.getUserId())),
                LocalDate.now().plusDays(1).toString(), LocalDate.now().plusDays(5).toString())));

        Dieters.actAs(pal);
        Dieters.premium();
        YouVsFriendChallengeRequest request = Dieters.teamsData().stepChallenges.youVsFriends.youVsFriendChallengeRequests.get(0);
        AppHost host = Dieters.launchInto(UpcomingFvfChallengeFragment.Factory.newInstance(Duel.FACTORY.fromDetails(request).getName()));
        host.click("join");
        host.settle(2);

        // The request is fetched again after the join, so the status comes from the server and not
        // from the object read before the click.
        request = Dieters.teamsData().stepChallenges.youVsFriends.youVsFriendChallengeRequests.get(0);
        assertEquals("accepted", request.opponents.get(0).status);
    }
}
