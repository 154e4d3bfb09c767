/*
 * Recovers an existing account on what looks like a fresh install. The account gets an e-mail on
 * the server, the stored session is cleared, and the recover screen requests a code by e-mail and
 * signs in with it. The test then checks that Home opens, that the stored session is the old user
 * with a new token, and that the server answers the new token as that user.
 */
package com.galmera.stroll.android.recoveraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.Walkers;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.model.request.EmailRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Job 3: an account is recovered on a new install with its e-mail and the one-time code mailed to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class RecoverAccountTest {

    @Test
    public void emailAndMailedCodeSignTheOldAccountIn() throws Exception {
        AuthSessionResponse old = Walkers.signUp("rover");
        // The address must be on the account before recovery can mail a code to it.
        Walkers.app().apiService().updateEmail(new EmailRequest("rover@mail.example")).blockingFirst();
        // a new install: nobody is signed in
        Walkers.app().localDataSource().putString("user_details", "");

        AppHost host = AppHost.launch();
        // The login link on the start screen opens RecoverAccountFragment.
        host.click("txt_account_login");
        host.settle(1);
        assertTrue(host.screen() instanceof RecoverAccountFragment);
        host.type("et_email_recover_account", "rover@mail.example");
        // The terms box is ticked before pressing next.
        host.click("cb_terms_recover_account");
        host.click("fl_next_recover_account");
        host.settle(2);

        // StubServer.mailsTo lists the mails the local server sent to that address; exactly one
        // means only one code was issued.
        List<String> mails = StubServer.mailsTo(LocalServerApp.baseUrl, "rover@mail.example");
        assertEquals(1, mails.size());
        // The code is every digit in the mail, so the mail must hold no other digits.
        String code = mails.get(0).replaceAll("\\D", "");
        host.type("et_password_recover_account", code);
        host.click("fl_next_recover_account");
        host.settle(3);

        // Home is found by its simple class name tag.
        assertTrue(((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getSimpleName()) != null);
        AuthSessionResponse recovered = Walkers.storedUser();
        assertEquals(old.getUserId(), recovered.getUserId());
        // Recovery issues a new authentication token for the same user id.
        assertNotEquals(old.getAuthenticationToken(), recovered.getAuthenticationToken());
        // The is_account_recovered flag is stored.
        assertTrue(Walkers.app().localDataSource().getBoolean("is_account_recovered", false));
        // the new token is the server's: it is answered as the old account
        assertEquals("rover", Walkers.app().apiService().getBasicData().blockingFirst().userIsland.name);
    }
}
