/*
 * Checks the tab strip in a team's members tab: which tab is chosen at first, how a tap moves the
 * choice, and that a free member gets no strip. Two accounts each own a team, and a match between
 * the two teams is set running. The detail fragment is then launched for one team, first as
 * premium and then after the premium flag is turned off.
 */
package com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsFragment;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The leaderboard tabs of a team's members tab: the week first and chosen, one tab per team match; premium only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "h1200dp")
public class LeaderBoardTabsAdapterTest {

    /** Which tabs show as chosen (the tab background's selected state), in strip order. */
    private static List<Boolean> chosen(RecyclerView tabs) {
        // Reads the selected state of each laid-out tab's background view, giving one entry per
        // tab on screen.
        List<Boolean> chosen = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            chosen.add(tabs.getChildAt(i).findViewById(R.id.background).isSelected());
        }
        return chosen;
    }

    @Test
    public void theWeekTabIsChosenFirstATappedMatchTabTakesOverAndFreeMembersGetNoTabs() throws Exception {
        AuthSessionResponse rival = Dieters.signUp("rival");
        long rivalTeam = Dieters.team("Rivals", rival);
        AuthSessionResponse me = Dieters.signUp("me");
        long myTeam = Dieters.team("Mine", me);
        // The running match between the two teams gives the strip a second tab after the week tab.
        Walkers.runningTeamMatch(me, myTeam, rival, rivalTeam);

        // Premium is set before the launch, since the strip is only built for premium members.
        Dieters.premium();
        AppHost host = Dieters.launchInto(TeamDetailsFragment.newInstance(false, "Mine", String.valueOf(myTeam), 2));
        RecyclerView tabs = (RecyclerView) host.find("leader_board_tabs");
        // The week tab comes first and starts chosen.
        assertEquals(Arrays.asList(true, false), chosen(tabs));
        tabs.getChildAt(1).performClick();
        host.settle(1);
        assertEquals(Arrays.asList(false, true), chosen(tabs));
        // Tapping the week tab again moves the choice back, so only one tab is chosen at a time.
        tabs.getChildAt(0).performClick();
        host.settle(1);
        assertEquals(Arrays.asList(true, false), chosen(tabs));

        // The same member without premium gets no tab strip.
        Dieters.app().localDataSource().putBoolean("is_premium", false);
        host = Dieters.launchInto(TeamDetailsFragment.newInstance(false, "Mine", String.valueOf(myTeam), 2));
        // In the free case the strip has no adapter at all, not just an empty one.
        assertNull(((RecyclerView) host.find("leader_board_tabs")).getAdapter());
    }
}
