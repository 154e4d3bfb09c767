/*
 * Drives SearchFragment end to end against LocalServerApp. The search helper launches the fragment
 * through Dieters, types a query and fires the keyboard's search action. Each test then clicks a
 * button on the result and checks the outcome in the teams data the server returns. The second
 * test clicks the same Join button twice: once it is blocked by the team-limit dialog, and once,
 * after the user is made premium, it is accepted.
 */
package com.galmera.stroll.android.search;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.weightloss.Dieters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search and join a team (job 22), and the two-team cap of free users (DialogTeamLimit). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class SearchFragmentTest {

    /**
     * Typing alone does not search. The query runs only when the IME_ACTION_SEARCH editor action
     * reaches et_search, and settle(2) lets the request and the result list finish before the
     * caller clicks a row.
     */
    private static AppHost search(String text) throws InterruptedException {
        AppHost host = Dieters.launchInto(new SearchFragment());
        host.type("et_search", text);
        ((TextView) host.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(2);
        return host;
    }

    @Test
    public void searchFindsAClosedTeamAndTheJoinRequestReachesItsAdmin() throws Exception {
        // The captain owns the closed team. The result row offers Request, not Join, and the
        // request is made by seeker, the last user signed up before the search.
        AuthSessionResponse captain = Dieters.signUp("captain");
        Walkers.closedTeam("Quiet Owls", captain);
        Dieters.signUp("seeker");

        AppHost host = search("owls");
        host.click("Request");
        host.settle(2);

        // The check reads the teams data as the captain, whose only team is Quiet Owls, so
        // teams.get(0) is that team and its first join request must be seeker's.
        Dieters.actAs(captain);
        assertEquals("seeker", Dieters.teamsData().teams.get(0).getJoinRequests().getUsers().get(0).getUsername());
    }

    @Test
    public void aFreeUserInTwoTeamsIsStoppedAtTheLimitAndAPremiumUserIsNot() throws Exception {
        AuthSessionResponse joiner = Dieters.signUp("joiner");
        Dieters.team("First Steps", joiner);
        Dieters.team("Second Wind", joiner);
        Dieters.team("Third Mile", Dieters.signUp("hoster"));
        // actAs makes joiner the acting user again after hoster's sign-up, so the search and the
        // Join click count against joiner's two teams.
        Dieters.actAs(joiner);

        AppHost host = search("third");
        host.click("Join");
        host.settle(2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.team_limit_message),
                ((TextView) host.find("txt_message")).getText().toString());
        // Two teams after the click shows the refused join left the membership unchanged.
        assertEquals(2, Dieters.teamsData().teams.size());

        // The limit dialog is closed before Join can be clicked again. premium() then lifts the
        // two-team cap, so the same click now adds a third team.
        host.click("img_close_team_limit");
        host.settle(1);
        Dieters.premium();
        host.click("Join");
        host.settle(2);
        assertEquals(3, Dieters.teamsData().teams.size());
    }
}
