/*
 * Robolectric tests of TeamHubFragment on a screen 1200dp tall, against the stub server behind the
 * local server app. The first test signs up two users, makes a team and a group, then opens each
 * row from the hub and checks which screen appears, going back to the hub in between. The second
 * builds two teams that share one member and starts a match between them. It then acts as that
 * member with premium and opens the match row to reach the side picker.
 */
package com.galmera.stroll.android.team;

import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.team.group.groupmembers.TeamMembersFragment2;
import com.galmera.stroll.android.team.pickaside.PickASideFragment;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The team hub (job 21): my teams and my group from the teams data, each opening its screen; a
 * match between two of my teams asks which side I walk for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "h1200dp")
public class TeamHubFragmentTest {

    @Test
    public void hubListsMyTeamAndMyGroupAndOpensThem() throws Exception {
        AuthSessionResponse mate = Dieters.signUp("mate");
        AuthSessionResponse me = Dieters.signUp("walker");
        Dieters.team("Night Owls", me, mate);
        // The group is added directly on the stub server at the app's base URL, with an empty
        // member list.
        StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME7", "walker@mail.example", Collections.emptyList());

        AppHost host = Dieters.launchInto(new TeamHubFragment());
        // The team row reads "2 members", counting me and the mate.
        assertTrue(host.find("2 members").isShown());
        host.click("Acme");
        host.settle(2);
        assertTrue(host.screen() instanceof TeamMembersFragment2);

        // Going back returns to the hub so that the team row can be clicked next.
        host.back();
        host.settle(1);
        host.click("Night Owls");
        host.settle(2);
        assertTrue(host.screen() instanceof TeamDetailsFragment);
    }

    @Test
    public void aMemberOfBothTeamsOfAMatchPicksASide() throws Exception {
        AuthSessionResponse mate = Dieters.signUp("mate");
        AuthSessionResponse rival = Dieters.signUp("rival");
        long rivalTeam = Dieters.team("Rovers", rival, mate);
        AuthSessionResponse captain = Dieters.signUp("captain");
        // The mate belongs to both Rovers and Walkers, so it is on both sides of the match started
        // below.
        long captainTeam = Dieters.team("Walkers", captain, mate);
        Walkers.runningTeamMatch(captain, captainTeam, rival, rivalTeam);

        Dieters.actAs(mate);
        // Premium is set for the mate before the hub launches.
        Dieters.premium();
        AppHost host = Dieters.launchInto(new TeamHubFragment());
        // the match row: the mate walks for both of its teams
        host.click("vs Rovers");
        host.settle(2);
        assertTrue(host.screen() instanceof PickASideFragment);
    }
}
