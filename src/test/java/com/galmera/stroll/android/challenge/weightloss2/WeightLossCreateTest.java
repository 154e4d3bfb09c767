/*
 * Creates weight-loss challenges through the three create screens and reads the results back. For
 * a friend challenge and a team challenge, the opponent is picked through a search, dates are
 * chosen and start is pressed. The app must then land on TeamHubFragment, and the opponent must
 * see a request with the expected host, mode and end date. A solo journey is started from its two
 * weight fields and dates, and it must appear under the user's active journeys. pickDates and
 * collect are shared steps that the tests call in the order the screens need.
 */
package com.galmera.stroll.android.challenge.weightloss2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Jobs 38–40: creating weight-loss challenges with friends, between teams and alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class WeightLossCreateTest {
    @Test
    public void challengeWithAFriendReachesTheFriend() throws Exception {
        // dieter is signed up last and so is the acting user that creates the challenge, as the
        // later hostUser check confirms.
        AuthSessionResponse friend = Dieters.signUp("slimfriend");
        AuthSessionResponse me = Dieters.signUp("dieter");
        Dieters.team("Dieters", me, friend);
        Dieters.premium();

        AppHost host = Dieters.launchInto(new WeightLossChallengeFragment());
        host.click("percent_weight_challenge");
        ((Chip) host.find("invite_friends")).performCloseIconClick();
        // The close-icon click on the invite_friends chip opens the friend search, and this settle
        // gives it two seconds to load before typing.
        host.settle(2);
        host.type("search_input", "slimfriend");
        host.settle(2);
        // Ticks the user found by the search and adds them as the opponent, then settles back on
        // the create screen.
        host.click("checkbox");
        host.click("add");
        host.settle(1);
        pickDates(host, 1, 30);
        host.click("start");
        host.settle(2);

        // Landing on TeamHubFragment shows that the create call succeeded. The friend's view must
        // then show the request with dieter as host and mode 2.
        assertTrue(host.screen() instanceof TeamHubFragment);
        Dieters.actAs(friend);
        FriendChallengeRequest request = Dieters.teamsData().weightLoss.competeWithFriends.requests.get(0);
        assertEquals("dieter", request.hostUser.getUsername());
        assertEquals(2, request.mode);
        // startsWith lets the stored end date carry a time after the date. The date itself must be
        // thirty days from today, as picked.
        assertTrue(request.endDate.startsWith(LocalDate.now().plusDays(30).toString()));
    }

    /**
     * Opens each date picker in turn and picks a day counted from today. For example,
     * pickDates(host, 1, 30) picks tomorrow as the start and thirty days ahead as the end. Each
     * half-second settle lets the picker open before Dieters.pickDate works on it.
     */
    private static void pickDates(AppHost host, int first, int days) throws InterruptedException {
        host.click("start_date_cv");
        host.settle(0.5);
        Dieters.pickDate(host, LocalDate.now().plusDays(first));
        host.click("end_date_cv");
        host.settle(0.5);
        Dieters.pickDate(host, LocalDate.now().plusDays(days));
    }

    @Test
    public void teamAdminChallengesAnotherTeamOnWeight() throws Exception {
        // Each user creates their own team. captain is signed up last and so creates the challenge
        // on behalf of Losers.
        AuthSessionResponse rival = Dieters.signUp("gainer");
        Dieters.team("Gainers", rival);
        AuthSessionResponse me = Dieters.signUp("captain");
        Dieters.team("Losers", me);
        Dieters.premium();

        AppHost host = Dieters.launchInto(new WeightLossTeamFragment());
        host.click("percent_weight_challenge");
        ((Chip) host.find("my_team")).performCloseIconClick();
        host.settle(1);
        // The close icon of the my_team chip opens the user's teams. Clicking Losers must then put
        // that name on the chip.
        host.click("Losers");
        host.settle(1);
        assertEquals("Losers", ((Chip) host.find("my_team")).getText().toString());
        ((Chip) host.find("chip")).performCloseIconClick();
        host.settle(1);
        // A partial name, Gain, must be enough for the search to list Gainers.
        host.type("search_input", "Gain");
        host.settle(2);
        assertEquals("Gainers", ((TextView) host.find("member_name")).getText().toString());
        host.click("checkbox");
        host.click("add");
        host.settle(1);
        // After add, the app must be back on WeightLossTeamFragment, where the dates and start are
        // set.
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof WeightLossTeamFragment);
        pickDates(host, 1, 14);
        host.click("start");
        host.settle(2);

        assertTrue(host.screen() instanceof TeamHubFragment);
        Dieters.actAs(rival);
        // The rival's view must show the request hosted by Losers, with mode 2 and an end date
        // fourteen days ahead.
        TeamVsTeamChallengeRequest request = Dieters.teamsData().weightLoss.teamVsTeams.requests.get(0);
        assertEquals("Losers", request.hostTeam.getName());
        assertEquals(2, request.mode);
        assertTrue(request.endDate.startsWith(LocalDate.now().plusDays(14).toString()));
    }

    @Test
    public void soloJourneyStartsWithBothWeights() throws Exception {
        Dieters.signUp("loner");
        Dieters.premium();

        AppHost host = Dieters.launchInto(new WeightLossSoloFragment());
        List<EditText> weights = new ArrayList<>();
        // collect gathers the EditTexts in layout order. The first takes the starting weight and
        // the second the target, as the referenceWeight and targetWeight checks confirm.
        collect(host.screen().getView(), weights);
        weights.get(0).setText("92.5");
        weights.get(1).setText("85");
        // The journey starts today and ends sixty days later.
        pickDates(host, 0, 60);
        host.click("start");
        host.settle(2);

        assertTrue(host.screen() instanceof TeamHubFragment);
        ChallengeCollection.SoloJourneys journeys = Dieters.teamsData().weightLoss.soloJourneys;
        // The entries are copied into a list so they can be counted and read by index.
        List<SoloJourney> all = new ArrayList<>(journeys.active);
        assertEquals(1, all.size());
        assertEquals(92.5f, all.get(0).referenceWeight, 0.01f);
        assertEquals(85f, all.get(0).targetWeight, 0.01f);
        assertTrue(all.get(0).endDate.startsWith(LocalDate.now().plusDays(60).toString()));
    }

    /**
     * Searches depth-first in layout order. It adds the view if it is an EditText, then recurses
     * into each child of a ViewGroup, so the fields come out in the order they are laid out.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
