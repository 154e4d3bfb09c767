/*
 * Checks the MatchRequest and TeamMatch rules that the step team challenge screens use, on
 * challenges created through the repository. The first test sends one request to two teams and
 * reads who counts as host, joined and yet to join, both before and after one team accepts and the
 * other deletes the request. The second test gives two teams different step totals, runs a match
 * between them, and checks the ranking and opponents from the host's view. Dieters.team makes a
 * team for the user signed up last, so Walkers.ownTeams().get(0) is read right after it to capture
 * that team.
 */
package com.galmera.stroll.android.challenge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.data.Team;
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

/** The rules the step team challenge screens rest on: who has joined a request, and the ranking of a running match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class MatchRulesTest {

    /**
     * The repository is taken once per test instance, and every create, accept and delete call
     * goes through it.
     */
    private final ChallengeRepository challenges = Walkers.app().syncManager();

    /**
     * Reduces teams to their names so that lists can be compared in order against Arrays.asList.
     */
    private static List<String> names(List<Team> teams) {
        List<String> out = new ArrayList<>();
        for (Team team : teams) out.add(team.getName());
        return out;
    }

    @Test
    public void requestCountsTheHostAndAcceptedTeamsAsJoinedAndOnlyUnansweredOnesAsYetToJoin() throws Exception {
        AuthSessionResponse rival = Dieters.signUp("rival");
        Dieters.team("Rovers", rival);
        Team rovers = Walkers.ownTeams().get(0);
        AuthSessionResponse other = Dieters.signUp("other");
        Dieters.team("Roamers", other);
        Team roamers = Walkers.ownTeams().get(0);
        AuthSessionResponse captain = Dieters.signUp("captain");
        Dieters.team("Walkers", captain);
        Walkers.await(challenges.tvtStepCreate(Walkers.ownTeams().get(0), Arrays.asList(rovers, roamers),
                LocalDate.now().plusDays(1), LocalDate.now().plusDays(8)));

        // As read by the captain: the request goes to two teams, and the captain is host while the
        // rival is not. Only the host team has joined, the two invited teams are yet to join in
        // the order they were sent, and getTeams lists the host first.
        MatchRequest sent = MatchRequest.fromResponse(Dieters.teamsData()).get(0);
        assertTrue(sent.isAgainstMultipleTeams());
        assertTrue(sent.isHost(captain.getUserId()));
        assertFalse(sent.isHost(rival.getUserId()));
        assertEquals(Arrays.asList("Walkers"), names(sent.getJoinedTeams()));
        assertEquals(Arrays.asList("Rovers", "Roamers"), names(sent.getYetToJoinTeams()));
        assertEquals(Arrays.asList("Walkers", "Rovers", "Roamers"), names(sent.getTeams()));

        Dieters.actAs(rival);
        // The rival accepts for Rovers, while other deletes the request for Roamers. That delete
        // is the decline the later empty yet-to-join list rests on.
        assertTrue(Walkers.await(challenges.tvtStepAccept(MatchRequest.fromResponse(Dieters.teamsData()).get(0),
                Collections.singletonList(rovers))).status);
        Dieters.actAs(other);
        assertTrue(Walkers.await(challenges.tvtStepDeleteRequest(sent.getId())).status);

        Dieters.actAs(captain);
        // Back as the captain, Rovers has moved to joined, after the host team Walkers.
        MatchRequest answered = MatchRequest.fromResponse(Dieters.teamsData()).get(0);
        assertEquals(Arrays.asList("Walkers", "Rovers"), names(answered.getJoinedTeams()));
        // a team that declined is neither joined nor still to join
        assertEquals(Collections.emptyList(), answered.getYetToJoinTeams());
    }

    @Test
    public void runningMatchRanksTeamsByTheirSeatAndKeepsTheHostOutOfTheOpponents() throws Exception {
        AuthSessionResponse rival = Dieters.signUp("rival");
        Dieters.team("Rovers", rival);
        List<Team> rovers = Walkers.ownTeams();
        // The arrays passed to walked give the rival's side 12000 against the captain's 3000,
        // which decides the ranking checked below.
        Walkers.walked(new int[] {0}, new int[] {12000});
        AuthSessionResponse captain = Dieters.signUp("captain");
        Dieters.team("Walkers", captain);
        Walkers.walked(new int[] {0}, new int[] {3000});
        // The match starts today, so it is running once the rival accepts.
        Walkers.await(challenges.tvtStepCreate(Walkers.ownTeams().get(0), rovers, LocalDate.now(), LocalDate.now().plusDays(6)));
        Dieters.actAs(rival);
        Walkers.await(challenges.tvtStepAccept(MatchRequest.fromResponse(Dieters.teamsData()).get(0), rovers));

        Dieters.actAs(captain);
        TeamMatch match = TeamMatch.fromSummary(Dieters.teamsData().stepChallenges.multiTeam.activeTeamChallenges.get(0));
        // Rovers ranks first with the higher score. The opponents leave out the captain's own
        // team, so with one opponent hasMultiplePlayers is false.
        assertEquals(Arrays.asList("Rovers", "Walkers"), names(match.getSortedUsers()));
        assertEquals(Arrays.asList("Rovers"), names(match.getOpponents()));
        assertFalse(match.hasMultiplePlayers());
        assertTrue(match.getScoreOf(match.getSortedUsers().get(0)) > match.getScoreOf(match.getSortedUsers().get(1)));
    }
}
