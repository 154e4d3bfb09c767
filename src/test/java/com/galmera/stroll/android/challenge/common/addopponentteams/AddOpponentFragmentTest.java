/*
 * Creates three teams, each with its own admin, and as the last admin, made premium, opens the
 * team challenge creation screen, picks Walkers and searches the other teams with "r". The search
 * term matches all three names, so finding only two rows shows that the user's own team is left
 * out, and their order shows the sort by name. Tapping a row then must not pick it: the screen
 * stays on AddOpponentFragment.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragment;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragmentTest;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The opponent teams list: sorted by name, without my own team, and a premium user picks with the check boxes only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class AddOpponentFragmentTest {

    @Test
    public void premiumListIsSortedLeavesOutMyTeamAndIgnoresRowTaps() throws Exception {
        // Each team gets its own admin; the Walkers admin signs up last.
        Dieters.team("Rovers", Dieters.signUp("rival"));
        Dieters.team("Roamers", Dieters.signUp("other"));
        Dieters.team("Walkers", Dieters.signUp("captain"));
        Dieters.premium();
        AppHost host = Dieters.launchInto(CreateChallengeFragment.newInstance(null, false));
        // "r" occurs in Rovers, Roamers and Walkers alike, so any exclusion below comes from the
        // list and not from the search.
        CreateChallengeFragmentTest.pickTeamAndSearch(host, "Walkers", "r");

        ViewGroup list = (ViewGroup) host.find("team_list");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a member_name view are skipped, so only team rows are collected.
            TextView name = list.getChildAt(i).findViewById(R.id.member_name);
            if (name != null) rows.add(name.getText().toString());
        }
        // "Roamers" sorts before "Rovers" because 'a' comes before 'v'.
        assertEquals(Arrays.asList("Roamers", "Rovers"), rows);

        host.click("Rovers");
        host.settle(1);
        // A premium user picks through the check boxes, so the row tap leaves the picker open.
        assertTrue(host.screen() instanceof AddOpponentFragment);
        // The confirm button still reads the add string, since nothing was added.
        assertEquals(host.top().getString(R.string.add), ((TextView) host.find("add")).getText().toString());
    }
}
