/*
 * Subscribes to the friend challenge creation with an empty friend list and checks the Lce stream
 * it emits: a loading value first, then the server's refusal delivered as a value that carries an
 * error. The main looper is idled in a loop until both values arrive or the wait runs out.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.weightloss.Dieters;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** ToLceMapper on the friend challenge creation: loading first, then the server's refusal as an error with its message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class NewStepsChallengeViewModelTest {

    @Test
    public void aRefusedCreationEndsInAnErrorCarryingTheServersMessage() throws Exception {
        Dieters.signUp("loner");
        // An empty friend list is what the server refuses, with the message asserted at the end.
        TestObserver<Lce<StatusResponse>> observer = new NewStepsChallengeViewModel()
                .createFvfChallenge(Collections.<TeamMember>emptyList(), LocalDate.now().plusDays(1), LocalDate.now().plusDays(3))
                .test();
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds at most,
        // ending as soon as two values arrive; idling lets anything queued on the main looper run.
        for (int i = 0; i < 500 && observer.valueCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The refusal reaches the observer as an onNext value, not as an onError.
        observer.assertNoErrors();
        assertEquals(2, observer.valueCount());
        assertTrue(observer.values().get(0).isLoading());
        Lce<StatusResponse> answer = observer.values().get(1);
        // The error value has no data and a ServerError carrying the server's message text.
        assertNull(answer.getData());
        assertTrue(answer.getError() instanceof Lce.ServerError);
        assertEquals("Choose at least one friend", answer.getError().getMessage());
    }
}
