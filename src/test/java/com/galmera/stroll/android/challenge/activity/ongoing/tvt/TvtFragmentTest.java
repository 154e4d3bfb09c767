/*
 * Sets up a running activity team-vs-team challenge on the server and checks the team list
 * TvtFragment shows for it. Walkers.rivalAndCaptain fills the rovers list and returns two admin
 * sessions. The current user's own team challenges the rovers with a start date of yesterday and
 * logs 250 for yesterday; the first admin session then logs steps and 100 and accepts. Last, the
 * second admin session, made premium, opens the fragment built from the now active challenge, and
 * the first row must be the host team with its 250 calories.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeOpponentsRequest;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.databinding.ChallengeTvtListItemBinding;
import com.galmera.stroll.android.model.request.ActivitySyncRequest;
import com.galmera.stroll.android.model.request.CreateChallengeRequest;
import com.galmera.stroll.android.model.request.StepRecord;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Issue 26: a running activity team challenge lists the host team too, each team with its calories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TvtFragmentTest {

    @Test
    public void hostTeamAheadOnCaloriesIsListedFirstWithThem() throws Exception {
        java.util.List<com.galmera.stroll.android.team.data.Team> rovers = new java.util.ArrayList<>();
        // Filled in by Walkers.rivalAndCaptain, which leaves the opponent team at index 0.
        AuthSessionResponse[] admins = Walkers.rivalAndCaptain(rovers);
        long walkers = Walkers.ownTeams().get(0).getId();
        // Starting yesterday makes the challenge already running once accepted, and puts the
        // entries dated yesterday inside its range, which ends six days from today.
        String yesterday = LocalDate.now().minusDays(1).toString();
        Walkers.await(Dieters.app().syncManager().getChallengeService().sendActivityTeamRequest(new CreateChallengeRequest(walkers,
                Collections.singletonList(rovers.get(0).getId()), yesterday, LocalDate.now().plusDays(6).toString())));
        // Sent before any session switch, so the 250 is counted for the host team.
        Dieters.app().apiService().sendInAppTrackerData(new ActivitySyncRequest(Collections.emptyList(),
                Collections.singletonList(new ActivitySyncRequest.ActivityEntry(yesterday, 250, 0)))).blockingFirst();
        // From here the API calls are signed as the first admin session.
        Dieters.actAs(admins[0]);
        // 100 on the opponent side, below the host's 250, which is what puts the host team ahead.
        Dieters.app().apiService().sendInAppTrackerData(new ActivitySyncRequest(Collections.singletonList(new StepRecord(yesterday, 8000)),
                Collections.singletonList(new ActivitySyncRequest.ActivityEntry(yesterday, 100, 0)))).blockingFirst();
        // Accepts the first pending request by its id, naming the one opponent team.
        Walkers.await(Dieters.app().syncManager().getChallengeService().acceptActivityTeamRequest(new TeamChallengeOpponentsRequest(
                Dieters.teamsData().activityChallenges.activityTeams.requests.get(0).id, Collections.singletonList(rovers.get(0).getId()))));

        Dieters.actAs(admins[1]);
        Dieters.premium();
        // After acceptance the challenge is read from the active list, not from the requests.
        TeamChallenge challenge = TeamChallenge.Companion.create(Dieters.teamsData().activityChallenges.activityTeams.active.get(0), false);
        AppHost host = Dieters.launchInto(TvtFragment.Companion.newInstance(challenge));
        RecyclerView list = (RecyclerView) host.find("team_list");
        // Two rows: the host team and its single opponent.
        assertEquals(2, list.getChildCount());
        ChallengeTvtListItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        // The host's 250 beats the opponent's 100, so the host team is the first row.
        assertEquals("Walkers", first.countView.getText().toString());
        assertEquals("250 cal", first.statusView.getText().toString());
    }
}
