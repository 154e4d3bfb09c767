/*
 * Builds the HTTP client and second API service exactly as NetworkModule provides them, then adds
 * one more network interceptor that records every outgoing request so the test can read the
 * headers that actually left the client. The single test runs in three stages, in order: two
 * registrations while no user is stored, then a call after a serialized session is written to
 * local storage, then a call that passes its own token and username. Each assertion reads only the
 * most recently recorded request, so it must come straight after the call it checks.
 */
package com.galmera.stroll.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.TeamResponse;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The auth headers of the app's calls: the HTTP stack as NetworkModule builds it, with a look at
 * what goes on the wire to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class AuthInterceptorTest {

    /**
     * Taken from the running StrollApp instance, so its local data source is the same one handed
     * to provideAuthInterceptor in api().
     */
    private final AppComponent app = StrollApp.getInstance().getAppComponent();
    /**
     * Requests are appended in send order; last() relies on that order.
     */
    private final List<Request> sent = new ArrayList<>();

    /**
     * Assembles the client from the real provider methods and then uses newBuilder to append a
     * recording network interceptor; being added after the provided interceptors, it sees each
     * request only after they have set their headers.
     */
    private ApiService2 api() {
        NetworkModule network = new NetworkModule(LocalServerApp.baseUrl);
        OkHttpClient client = network.provideOkHttpClient(network.provideCache(StrollApp.getInstance()),
                network.provideLoggingInterceptor(), network.provideAuthInterceptor(app.localDataSource()))
                .newBuilder()
                .addNetworkInterceptor(chain -> {
                    // The request is stored before proceeding, so it is recorded even if the call
                    // then fails.
                    sent.add(chain.request());
                    // Passing the request on unchanged keeps the chain going; without proceed no
                    // call would reach the server at LocalServerApp.baseUrl.
                    return chain.proceed(chain.request());
                })
                .build();
        return network.provideSecondApiService(network.provideRetrofit(app.gson(), client));
    }

    /**
     * Throws IndexOutOfBoundsException if no request has been recorded yet.
     */
    private Request last() {
        return sent.get(sent.size() - 1);
    }

    @Test
    public void storedUserSignsCallsExceptNoStrollAuthOnesAndExplicitHeaders() {
        ApiService2 api = api();

        // no stored user: the NoStrollAuth calls go out unsigned and without the tag
        AuthSessionResponse alice = api.register(new DeviceRegistrationRequest("alice", "Etc/UTC", "robolectric", "a")).blockingFirst();
        AuthSessionResponse bob = api.register(new DeviceRegistrationRequest("bob", "Etc/UTC", "robolectric", "b")).blockingFirst();
        // The "@" header must be absent on the wire, and so must both auth headers, since no
        // session is stored yet.
        assertEquals(Collections.emptyList(), last().headers("@"));
        assertEquals(Collections.emptyList(), last().headers("X-User-Token"));
        assertEquals(Collections.emptyList(), last().headers("X-User-Username"));

        // the stored user signs the other calls
        app.localDataSource().putString("user_details", app.gson().toJson(alice));
        // The server answering with the first user's data shows it resolved the signed request to
        // that user.
        assertEquals("alice", api.getBasicData().blockingFirst().userIsland.name);
        assertEquals(Collections.singletonList(alice.getAuthenticationToken()), last().headers("X-User-Token"));
        assertEquals(Collections.singletonList("alice"), last().headers("X-User-Username"));

        // a call that names its user itself keeps those headers, alone
        CreateTeamRequest team = new CreateTeamRequest();
        team.setTeamName("Bob Team");
        // The stored session still belongs to the first user, yet the token and username passed as
        // arguments are the second user's.
        TeamResponse created = api.createTeam(bob.getAuthenticationToken(), bob.getUsername(), team).blockingFirst();
        // singletonList means exactly one value: the interceptor neither replaced nor duplicated
        // the headers the call set itself.
        assertEquals(Collections.singletonList(bob.getAuthenticationToken()), last().headers("X-User-Token"));
        assertEquals(Collections.singletonList("bob"), last().headers("X-User-Username"));
        assertTrue(created.isStatus());
        // The server made the second user the team admin, so it acted on the explicit headers.
        assertEquals(Collections.singletonList("bob"), created.getTeam().getAdmins());
    }
}
