/*
 * Checks the admin's view of a business group's members in the members fragment. Membership is set
 * up on the stub server and through the API, and distances are recorded for each account before
 * the fragment is launched as the acting account. Removing and adding members go through the
 * screen. The results are read back from the server's teams data, switching accounts where another
 * account's view must be checked.
 */
package com.galmera.stroll.android.team.group.groupmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.model.request.GroupInviteRequest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The group admin's member list, ranked by this week's distance: a member is removed from the
 * group, and, while the group has seats left, a user is found and added to it (job 28).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class TeamMembersFragment2Test {

    /**
     * Reads the name label inside the row's view; getChildAt counts only laid-out rows, so the row
     * must be on screen.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void theGroupOwnerRemovesAMember() throws Exception {
        AuthSessionResponse boss = Dieters.signUp("boss");
        StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME7", "boss@mail.example", Collections.singletonList("worker@mail.example"));
        AuthSessionResponse worker = Dieters.signUp("worker");
        GroupInviteRequest invite = new GroupInviteRequest();
        invite.groupCode = "ACME7";
        invite.email = "worker@mail.example";
        // The worker claims the invited address with the group code through the API, which puts
        // the worker in the group without going through the form.
        Dieters.app().apiService().matchEmail(invite).blockingFirst();
        // The worker's recorded value is larger than the boss's below, which is what puts the
        // worker first in the ranking.
        Walkers.walked(new int[]{0}, new int[]{9000});
        // Switching to the boss makes the next recorded walk and the fragment launch act as the
        // group admin.
        Dieters.actAs(boss);
        Walkers.walked(new int[]{0}, new int[]{2000});

        AppHost host = Dieters.launchInto(TeamMembersFragment2.newInstance("Acme"));
        // the members are ranked by this week's distance, and the admin sees who is admin
        RecyclerView list = (RecyclerView) host.find("member_list");
        assertEquals("worker", name(list, 0));
        assertEquals("boss (admin)", name(list, 1));
        host.click("more");
        host.click("Remove from group");
        host.settle(2);
        assertEquals(1, Dieters.teamsData().group.getB2bUsers().size());
        // The removal is checked from both sides: the admin's group is down to one B2B user, and
        // the worker's own data no longer has a group.
        Dieters.actAs(worker);
        assertNull(Dieters.teamsData().group);
    }

    @Test
    public void theGroupOwnerAddsAUserWhileSeatsAreLeft() throws Exception {
        AuthSessionResponse boss = Dieters.signUp("boss");
        // This group starts with no invited addresses, so the added user can only come from the
        // search below.
        StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME7", "boss@mail.example", Collections.emptyList(), 3);
        Dieters.signUp("walker");
        Dieters.actAs(boss);

        AppHost host = Dieters.launchInto(TeamMembersFragment2.newInstance("Acme"));
        host.click("add_member");
        host.settle(2);
        host.type("search_input", "walker");
        host.settle(2);
        host.click("checkbox");
        host.click("add");
        host.settle(2);
        // Two users means the boss plus the walker who was just added.
        assertEquals(2, Dieters.teamsData().group.getB2bUsers().size());
    }
}
