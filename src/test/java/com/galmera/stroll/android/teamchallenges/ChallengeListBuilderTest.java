/*
 * Checks which challenges the list builder leaves open and which it shows as locked rows. One
 * account sets up a solo weight journey, a duel with a rival and a running two-team match, and the
 * rival accepts the duel. The helper then builds the rows for the first account twice, once with
 * readOnly false and once with true. Challenges come from the server's teams data, as the team hub
 * gets them, and only the class names of the built models are compared.
 */
package com.galmera.stroll.android.teamchallenges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.ApiService;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequestRef;
import com.galmera.stroll.android.feature.weightloss.data.request.ChallengeDetailsRequest;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Issue 8/9: what a free account may open in the challenge lists, and what stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class ChallengeListBuilderTest {

    /** The row kinds the builder gives for the acting account's challenges, as the team hub builds them. */
    private static List<String> rows(boolean readOnly, String userId, List<Long> teamIds) {
        // The challenges are read once, outside the controller, so the build uses this snapshot
        // and does not fetch again.
        List<ChallengeSource> challenges = TeamsData.fromTeamsDataResponse(Dieters.teamsData()).getChallenges();
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                // The builder adds its rows to this controller; the last argument is left null.
                new ChallengeListBuilder(this, readOnly, userId, teamIds, challenges, null).buildItems();
            }
        };
        controller.requestModelBuild();
        // requestModelBuild only queues the build; idling the main looper runs it before the
        // models are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (EpoxyModel<?> model : controller.getAdapter().getCopyOfModels()) {
            rows.add(model.getClass().getSimpleName());
        }
        return rows;
    }

    @Test
    public void freeUsersSeeDuelsMultiTeamStepsAndAllWeightGoalsLockedPremiumUsersSeeThemAll() throws Exception {
        // One service object is used for every account. The test relies on each call acting for
        // whichever account is current when it is made, which is why the rival's accept comes
        // after switching to the rival.
        ApiService api = Dieters.app().syncManager().getChallengeService();
        String today = LocalDate.now().toString();
        String later = LocalDate.now().plusDays(7).toString();
        AuthSessionResponse rival = Dieters.signUp("rival");
        long rivalTeam = Dieters.team("Rivals", rival);
        AuthSessionResponse me = Dieters.signUp("me");
        long myTeam = Dieters.team("Mine", me);

        ChallengeDetailsRequest solo = new ChallengeDetailsRequest();
        solo.startDate = today;
        solo.endDate = later;
        solo.referenceWeight = 80;
        solo.targetWeight = 75;
        // A solo journey from 80 to 75 over the next seven days supplies the weight goal.
        Walkers.await(api.createSoloJourney(solo));
        Walkers.await(api.sendYouVsFriendRequest(new FriendChallengeCreateRequest(
                Collections.singletonList(Long.valueOf(rival.getUserId())), today, later)));
        Walkers.runningTeamMatch(me, myTeam, rival, rivalTeam);

        Dieters.actAs(rival);
        // The request id is taken from the rival's own data: the first incoming duel request.
        long duel = Dieters.teamsData().stepChallenges.youVsFriends.youVsFriendChallengeRequests.get(0).challengeRequestId;
        Walkers.await(api.acceptYouVsFriendRequest(new YouVsFriendChallengeRequestRef(duel)));

        Dieters.actAs(me);
        // Only the acting account's own team is passed as its team ids.
        List<Long> mine = Collections.singletonList(myTeam);
        // Ongoing, steps first (the duel, then the two-team match), then the weight goal.
        assertEquals(Arrays.asList("PremiumChallengeItem", "ChallengeItemModel", "PremiumChallengeItem"),
                rows(false, me.getUserId(), mine));
        // Built with readOnly true, all three challenges come out as open rows. With false, the
        // duel and the weight goal were locked and the two-team match stayed open.
        assertEquals(Arrays.asList("ChallengeItemModel", "ChallengeItemModel", "ChallengeItemModel"),
                rows(true, me.getUserId(), mine));
    }
}
