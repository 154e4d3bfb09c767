/*
 * Checks joining a business group with its code and an e-mail through the group-code fragment. A
 * shared helper sets up an owner whose group lists one invited address, then signs up the worker
 * who uses the form, and walks through both steps. Each test then checks the screen and the stored
 * flags. Premium is written only after the confirmation screen is dismissed, so the order of the
 * assertions matters.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.weightloss.Dieters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * A group code and an e-mail the group knows make the user a B2B, so premium, member; an e-mail
 * the group doesn't know gets the app's not-found message and leaves the user out (job 27).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class GroupCodeFragmentTest {

    /** worker, invited to boss's group Acme as worker@work.example, types the code and an e-mail. */
    private static AppHost workerJoinsAcme(String code, String email) throws Exception {
        // The boss signs up first, so the worker's later sign-up is the account that fills in the
        // form.
        Dieters.signUp("boss");
        StubServer.addGroup(LocalServerApp.baseUrl, "Acme", "ACME7", "boss@mail.example",
                Collections.singletonList("worker@work.example"));
        Dieters.signUp("worker");

        AppHost host = Dieters.launchInto(new GroupCodeFragment());
        // The code is typed exactly as passed, which lets the tests try upper and lower case.
        host.type("group_code", code);
        host.click("Next");
        host.settle(2);
        host.type("email", email);
        host.click("Send");
        host.settle(2);
        return host;
    }

    @Test
    public void groupCodeAndKnownEmailJoinTheGroupAndMakeTheUserPremium() throws Exception {
        // The code is typed in lower case here, so a successful join shows the code is matched
        // without regard to case.
        AppHost host = workerJoinsAcme("acme7", "worker@work.example");
        PreferenceStore preferences = Dieters.app().localDataSource();
        assertTrue(host.screen() instanceof ReturnToMainFragment);
        assertTrue(preferences.getBoolean("is_b2b_user", false));
        // Right after joining, the user is flagged as B2B but is not yet premium.
        assertFalse(preferences.getBoolean("is_premium", false));

        // Dismissing the confirmation is what sets premium; the three-second settle lets that work
        // finish before the check.
        host.click("Got it");
        host.settle(3);
        assertTrue(preferences.getBoolean("is_premium", false));
    }

    @Test
    public void anEmailTheGroupDoesNotKnowShowsTheNotFoundMessage() throws Exception {
        AppHost host = workerJoinsAcme("ACME7", "someone@else.example");
        assertTrue(host.find(host.top().getString(R.string.b2b_email_not_found)).isShown());
        // After the failure the e-mail stays in the field and the teams data shows no group, so
        // nothing was joined.
        assertEquals("someone@else.example", ((TextView) host.find("email")).getText().toString());
        assertNull(Dieters.teamsData().group);
    }
}
