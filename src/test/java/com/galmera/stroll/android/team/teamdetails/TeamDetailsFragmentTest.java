/*
 * Robolectric tests of TeamDetailsFragment on a tall screen, each one driven as one user after
 * another through Dieters.actAs. The helpers open the screen for a team name and id, and pick an
 * item from its overflow menu, waiting after each click. Results are read back from
 * Dieters.teamsData after each action, and screen changes from the host's current screen. The
 * second test depends on its order: the join request is made before the captain accepts it, and
 * the member is removed before the shield and the locked history are opened.
 */
package com.galmera.stroll.android.team.teamdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.model.request.TeamLookupRequest;
import com.galmera.stroll.android.team.shields.ShieldDetailFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Team detail (job 24): leave and delete from the overflow menu; its members tab (job 25): the
 * admin accepts a join request and removes the member; the shield (job 53); its challenges tab
 * (job 26), locked for free users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "h1200dp")
public class TeamDetailsFragmentTest {

    private static AppHost open(String name, long id) throws InterruptedException {
        // The team id is passed as a string, and the other arguments are the same in every test.
        return Dieters.launchInto(TeamDetailsFragment.newInstance(false, name, String.valueOf(id), 2));
    }

    private static void menu(AppHost host, String item) throws InterruptedException {
        host.click("more");
        // The short settle lets the menu open before its item is clicked, and the longer one waits
        // before the item's result is checked.
        host.settle(0.5);
        host.click(item);
        host.settle(2);
    }

    @Test
    public void aMemberLeavesAndTheAdminDeletesTheTeam() throws Exception {
        AuthSessionResponse mate = Dieters.signUp("mate");
        AuthSessionResponse captain = Dieters.signUp("captain");
        long id = Dieters.team("Night Owls", captain, mate);

        Dieters.actAs(mate);
        menu(open("Night Owls", id), "Leave team");
        // After leaving, no team is left from the mate's side, yet the captain can still open the
        // team below.
        assertEquals(0, Dieters.teamsData().teams.size());

        Dieters.actAs(captain);
        AppHost host = open("Night Owls", id);
        menu(host, "Delete team");
        // Deleting asks for confirmation, so Yes is clicked before the wait.
        host.click("Yes");
        host.settle(2);
        assertEquals(0, Dieters.teamsData().teams.size());
    }

    @Test
    public void theAdminAcceptsAJoinRequestAndRemovesTheMemberAndAFreeAdminFindsTheHistoryLocked() throws Exception {
        AuthSessionResponse captain = Dieters.signUp("captain");
        // The closed team starts with the captain alone, which is why it has 2 members after the
        // accept below.
        long id = Walkers.closedTeam("Night Owls", captain);
        Dieters.signUp("seeker");
        // The walk and the join request come after the seeker signs up and before the switch to
        // the captain.
        Walkers.walked(new int[]{0}, new int[]{9000});
        Dieters.app().apiService().requestJoinTeam(new TeamLookupRequest("Night Owls")).blockingFirst();

        Dieters.actAs(captain);
        Walkers.walked(new int[]{0}, new int[]{2000});
        AppHost host = open("Night Owls", id);
        host.click("Accept");
        host.settle(2);
        assertEquals(2, Dieters.teamsData().teams.get(0).getMembers().size());
        host.click("seeker");
        host.settle(1);
        // the seeker's daily average beside the captain's own
        assertEquals("6.86 kms per day", ((TextView) host.find("txt_member_average")).getText().toString());
        assertEquals("1.52 kms per day", ((TextView) host.find("txt_my_average")).getText().toString());
        host.click("Remove from team");
        host.settle(2);
        assertEquals(1, Dieters.teamsData().teams.get(0).getMembers().size());

        host.click("shield");
        host.settle(1);
        assertTrue(host.screen() instanceof ShieldDetailFragment);
        // After the removal, the shield count is read from the text view inside the shield_count
        // view and must be 0.
        assertEquals("0", ((TextView) host.find("shield_count").findViewById(com.galmera.stroll.android.R.id.text)).getText().toString());

        host.back();
        host.settle(1);
        // The captain is never made premium in this test, so the history row leads to the market
        // screen.
        host.click("The challenge history is for premium members");
        host.settle(2);
        assertTrue(host.screen() instanceof MarketFragment);
    }
}
