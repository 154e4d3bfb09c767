/*
 * Walks an invited friend through joining a weight-loss challenge request that first asks for a
 * target weight. The host creates the request with the friend's user id, dates two and thirty-one
 * days ahead, and a target of 70. The friend then switches in and opens the invite screen by the
 * request's cache key. The first invite click leads to the target screen, saving a target returns
 * to the invite screen, and a second invite click joins.
 */
package com.galmera.stroll.android.challenge.weightloss.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Job 41: the invited friend opens a target-mode weight-loss invite, sets a target and joins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class WeightLossInviteFragmentTest {

    /**
     * Searches depth-first in layout order. It returns the view itself if it is an EditText,
     * otherwise the first EditText found among its children, otherwise null. The loop condition
     * also ends at once for a view that is not a ViewGroup.
     */
    private static EditText onlyField(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = onlyField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void invitedFriendJoinsWithATarget() throws Exception {
        AuthSessionResponse friend = Dieters.signUp("invitee");
        Dieters.signUp("host");
        FriendChallengeCreateRequest create = new FriendChallengeCreateRequest();
        create.mode = 3;
        create.opponentUserIds = Collections.singletonList(Long.valueOf(friend.getUserId()));
        create.startDate = LocalDate.now().plusDays(2).toString();
        create.endDate = LocalDate.now().plusDays(31).toString();
        create.targetWeight = 70f;
        Walkers.await(Dieters.app().syncManager().fvfWeightLossCreate(create));
        Dieters.actAs(friend);
        Dieters.premium();
        FriendChallengeRequest request = Dieters.teamsData().weightLoss.competeWithFriends.requests.get(0);

        AppHost host = Dieters.launchInto(WeightLossInviteFragment.newInstance(request.cacheKey()));
        host.click("invite");
        host.settle(1);
        // With no target set yet, the invite click must open ChallengeTargetFragment instead of
        // joining. The assertion message prints the screen shown if it does not.
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof ChallengeTargetFragment);
        onlyField(host.screen().getView()).setText("64.5");
        host.click("save");
        host.settle(1);
        // Saving 64.5 must return to the invite screen, where the second invite click now joins.
        assertTrue(host.screen() instanceof WeightLossInviteFragment);
        host.click("invite");
        host.settle(2);

        // The request is read from the server again as the friend, and the friend's entry in
        // opponents must now say accepted.
        request = Dieters.teamsData().weightLoss.competeWithFriends.requests.get(0);
        assertEquals("accepted", request.opponents.get(0).status);
    }
}
