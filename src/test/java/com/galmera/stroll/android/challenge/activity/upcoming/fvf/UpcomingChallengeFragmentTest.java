/*
 * Creates an activity friend-vs-friend challenge that asks two friends, then lets the second
 * friend join it on UpcomingChallengeFragment. The friends' ids are passed in sign-up order, and
 * the final assertions rely on that order: index 0 must still be "open" and index 1 must be
 * "accepted". Acting as the second friend, made premium, the screen is opened by the request's
 * unique id, and after join the request is read again.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.fvf;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallengeRequest;
import com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 37: an activity friend-vs-friend request, accepted by one friend asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class UpcomingChallengeFragmentTest {

    @Test
    public void askedFriendAcceptsAndTheOtherStaysPending() throws Exception {
        AuthSessionResponse pal = Dieters.signUp("pal");
        AuthSessionResponse mate = Dieters.signUp("mate");
        Dieters.signUp("host");
        // Ids are converted from getUserId to Long in a fixed order, the first friend then the
        // second; the dates run from tomorrow to four days from today, so the challenge is still
        // upcoming.
        Walkers.await(Walkers.app().syncManager().createFvFActivityChallenge(new FriendChallengeCreateRequest(
                Arrays.asList(Long.valueOf(pal.getUserId()), Long.valueOf(mate.getUserId())),
                LocalDate.now().plusDays(1).toString(), LocalDate.now().plusDays(4).toString())));

        // Switches to the second friend before reading the teams data, so the request appears
        // among that user's requests.
        Dieters.actAs(mate);
        Dieters.premium();
        ActivityFriendChallengeRequest request = Dieters.teamsData().activityChallenges.activityFriends.requests.get(0);
        AppHost host = Dieters.launchInto(UpcomingChallengeFragment.Factory.newInstance(request.getUniqueId()));
        host.click("join");
        // settle(2) gives the join call time to finish before the data is read again.
        host.settle(2);

        // Read again from teamsData rather than from the earlier object, which held the state from
        // before the join.
        request = Dieters.teamsData().activityChallenges.activityFriends.requests.get(0);
        assertEquals("open", request.opponents.get(0).status);
        assertEquals("accepted", request.opponents.get(1).status);
    }
}
