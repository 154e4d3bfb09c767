/*
 * Holds the shared helpers for the challenge creation screens and two team-vs-team creation tests.
 * pickTeamAndSearch, pickDatesAndStart and check drive the my-team chip, the opponent picker, the
 * date pickers and the check boxes in the order the screen requires: team first, then opponents,
 * then both dates, and only then start. The free admin picks a single opponent by tapping its row;
 * the premium admin ticks several teams and confirms with add. Each test then switches to the
 * opponent admins and checks the requests in their teams data.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.createchallenge.pickmyteam.PickMyTeamFragment;
import com.galmera.stroll.android.team.TeamHubFragment;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.weightloss.Dieters;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** Jobs 30, 31 and 44: a team admin creates a team-vs-team challenge, picking the team and the opponents through the chips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class CreateChallengeFragmentTest {

    /** Picks my team, opens the opponent list and searches the other teams by name. */
    public static void pickTeamAndSearch(AppHost host, String myTeam, String search) throws InterruptedException {
        // Before a team is picked the chip reads "Pick my team" and shows a close icon; that icon,
        // not a tap on the chip body, opens PickMyTeamFragment.
        Chip chip = (Chip) host.find("my_team");
        assertEquals("Pick my team", chip.getText().toString());
        assertTrue(chip.isCloseIconVisible());
        chip.performCloseIconClick();
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof PickMyTeamFragment);
        host.click(myTeam);
        host.settle(1);
        assertEquals(myTeam, ((Chip) host.find("my_team")).getText().toString());
        // Once my team is set, the opponent chip shows its close icon; clicking it opens the
        // opponent team picker.
        assertTrue(((Chip) host.find("chip")).isCloseIconVisible());
        ((Chip) host.find("chip")).performCloseIconClick();
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof AddOpponentFragment);
        host.type("search_input", search);
        // settle(2) gives the search results time to load before callers read the list.
        host.settle(2);
    }

    /**
     * Sets the start date to tomorrow and the end date to a week from today; start is enabled only
     * once both are set, and a successful send lands on TeamHubFragment.
     */
    static void pickDatesAndStart(AppHost host) throws InterruptedException {
        host.click("start_date");
        host.settle(0.5);
        Dieters.pickDate(host, LocalDate.now().plusDays(1));
        host.click("end_date");
        host.settle(0.5);
        Dieters.pickDate(host, LocalDate.now().plusDays(7));
        assertTrue(host.find("start").isEnabled());
        host.click("start");
        host.settle(2);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof TeamHubFragment);
    }

    /**
     * Walks up from row through its parents and clicks the first CheckBox found among the direct
     * children of the nearest ancestor that has one, so a label found by its text ticks the box in
     * its own row.
     */
    static void check(View row) {
        for (View view = row; view != null; view = (View) view.getParent()) {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (((ViewGroup) view).getChildAt(i) instanceof CheckBox) {
                        ((ViewGroup) view).getChildAt(i).performClick();
                        return;
                    }
                }
            }
        }
        // Reached only if no ancestor up to the root holds a CheckBox.
        throw new IllegalArgumentException("no check box by " + row);
    }

    @Test
    public void freeAdminSendsAStepChallengeToTheOneOpponentPicked() throws Exception {
        // rivalAndCaptain returns the sessions; index 0 is the rival, used at the end to read the
        // received request.
        AuthSessionResponse rival = Walkers.rivalAndCaptain(new java.util.ArrayList<>())[0];
        AppHost host = Dieters.launchInto(new TeamHubFragment());
        host.click("+ New");
        host.settle(1);
        host.click("tvt_step");
        host.settle(1);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof CreateChallengeFragment);
        // With no team, opponent or dates yet, start is disabled.
        assertFalse(host.find("start").isEnabled());

        pickTeamAndSearch(host, "Walkers", "Rov");
        // A free admin picks by tapping the row, which closes the picker at once.
        host.click("Rovers");
        host.settle(1);
        assertTrue(host.screen() instanceof CreateChallengeFragment);
        // The first chip in the opponents list shows the picked team.
        assertEquals("Rovers", ((Chip) ((ViewGroup) host.find("opponents")).getChildAt(0).findViewById(R.id.chip)).getText().toString());
        pickDatesAndStart(host);

        Dieters.actAs(rival);
        TeamsResponse data = Dieters.teamsData();
        // The rival's teams data holds exactly one step team request, hosted by Walkers.
        assertEquals(1, data.stepChallenges.multiTeam.teamChallengeRequests.size());
        assertEquals("Walkers", data.stepChallenges.multiTeam.teamChallengeRequests.get(0).hostTeam.getName());
        // startsWith is used because the end date string may go on past the date, for example with
        // a time part.
        assertTrue(data.stepChallenges.multiTeam.teamChallengeRequests.get(0).endDate.startsWith(LocalDate.now().plusDays(7).toString()));
    }

    @Test
    public void premiumAdminSendsAnActivityChallengeToSeveralTeams() throws Exception {
        AuthSessionResponse rival = Dieters.signUp("rival");
        Dieters.team("Rovers", rival);
        AuthSessionResponse other = Dieters.signUp("other");
        Dieters.team("Roamers", other);
        AuthSessionResponse captain = Dieters.signUp("captain");
        Dieters.team("Walkers", captain);
        Dieters.premium();
        // The second argument is true here, and the requests end up under activityChallenges, as
        // checked below.
        AppHost host = Dieters.launchInto(CreateChallengeFragment.newInstance(null, true));

        // "Ro" matches both Rovers and Roamers.
        pickTeamAndSearch(host, "Walkers", "Ro");
        check(host.find("Rovers"));
        check(host.find("Roamers"));
        host.settle(1);
        host.click("add");
        host.settle(1);
        assertTrue(host.screen() instanceof CreateChallengeFragment);
        // Three children: the two opponent chips plus the chip that invites more teams.
        assertEquals(3, ((ViewGroup) host.find("opponents")).getChildCount());
        pickDatesAndStart(host);

        // Each opponent admin in turn must see exactly one activity request hosted by Walkers.
        for (AuthSessionResponse opponent : new AuthSessionResponse[] {rival, other}) {
            Dieters.actAs(opponent);
            TeamsResponse data = Dieters.teamsData();
            assertEquals(1, data.activityChallenges.activityTeams.requests.size());
            assertEquals("Walkers", data.activityChallenges.activityTeams.requests.get(0).hostTeam.getName());
        }
    }
}
