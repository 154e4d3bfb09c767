/*
 * Declares the Retrofit endpoints that create, invite into, accept, delete and leave the app's
 * challenge types (friend, you-vs-friend, activity, team, team-vs-team) and solo journeys.
 * NetworkModule turns the interface into a working implementation through Retrofit.create. Each
 * method then becomes one HTTP call: its relative path resolves against the module's base URL, and
 * Gson turns its @Body object into JSON. Every method returns an RxJava Single, which sends the
 * request only when subscribed and emits either the parsed reply or an error. Most replies parse
 * into StatusResponse; sendTeamChallengeRequest and getTeamMemberChallengeDetails use their own
 * reply types.
 */
package com.galmera.stroll.android.api;

import com.galmera.stroll.android.model.request.CreateChallengeRequest;
import com.galmera.stroll.android.api.model.StatusMessageResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeHostRequest;
import com.galmera.stroll.android.challenge.model.FriendChallengeRequestIdBody;
import com.galmera.stroll.android.challenge.model.FriendChallengeRequestIdWrapper;
import com.galmera.stroll.android.challenge.model.TeamChallengeIdInfo;
import com.galmera.stroll.android.challenge.model.TeamChallengeIdRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeOpponentsRequest;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestBody;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestIdBody;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestInfo;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestRef;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeIdRequest;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeOpponentsRequest;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequestRef;
import com.galmera.stroll.android.challenge.weightloss.ChallengeReference;
import com.galmera.stroll.android.challenge.weightloss.ChallengeRequestReference;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequestSummary;
import com.galmera.stroll.android.feature.weightloss.data.request.ChallengeDetailsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeOpponentsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeWeightRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.SoloJourneyRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeJoinRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path: a base ending in
 * /api/ gives .../api/friend_challenge_request/send.json, while a leading slash would resolve from
 * the host root and drop /api/. With a Single return, a non-2xx reply reaches subscribers as an
 * HttpException error, not as a StatusResponse.
 */
public interface ApiService {

    // **************************************
    // Challenge - Sending challenge requests
    // **************************************

    /**
     * Sends a friend challenge request.
     *
     * @param friendChallengeCreateRequest the request payload
     * @return the status response returned by the server
     */
    @POST("friend_challenge_request/send.json")
    Single<StatusResponse> sendFriendChallengeRequest(
            @Body FriendChallengeCreateRequest friendChallengeCreateRequest);

    /**
     * The body type is fully qualified because sendFriendChallengeRequest imports a different
     * FriendChallengeCreateRequest, from the weight-loss request package, under the same simple
     * name. The two send methods therefore take different classes.
     */
    @POST("you_vs_friend_request/send.json")
    Single<StatusResponse> sendYouVsFriendRequest(
            @Body com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest youChallengeCreateRequest);

    /**
     * Takes the same challenge.model body class as sendYouVsFriendRequest but posts to the
     * activity friend endpoint.
     */
    @POST("activity_friend_request/send.json")
    Single<StatusResponse> sendActivityFriendRequest(
            @Body com.galmera.stroll.android.challenge.model.FriendChallengeCreateRequest activityChallengeCreateRequest);

    /**
     * Sends a team challenge request.
     *
     * @param teamChallengeCreateRequest the request payload
     * @return the status response returned by the server
     */
    @POST("teamchallengerequest/send.json")
    Single<StatusMessageResponse> sendTeamChallengeRequest(
            @Body CreateChallengeRequest teamChallengeCreateRequest);

    /**
     * Takes the same CreateChallengeRequest as sendTeamChallengeRequest but parses the reply as
     * StatusResponse instead of StatusMessageResponse, so callers of the two read different reply
     * types.
     */
    @POST("activity_team_request/send.json")
    Single<StatusResponse> sendActivityTeamRequest(
            @Body CreateChallengeRequest teamChallengeCreateRequest);


    /**
     * Sends a team vs team challenge request.
     *
     * @param tvtChallengeRequest the request payload
     * @return the status response returned by the server
     */
    @POST("tvt_challenge_request/send.json")
    Single<StatusResponse> sendTvtChallengeRequest(@Body TeamVsTeamCreateRequest tvtChallengeRequest);

    //    **************************************
    //   Invitation Challenge - Managing challenge requests
    //    **************************************

    @POST("friend_challenge_request/add_more_opponents.json")
    Single<StatusResponse>addMoreOpponentsToFriendChallengeRequest(@Body FriendChallengeOpponentsRequest push);

    /**
     * Takes a TeamChallengeRequestInfo, while the activity team variant,
     * addMoreOpponentsToActivityTeamRequest, takes a TeamChallengeHostRequest.
     */
    @POST("teamchallengerequest/add_more_opponents.json")
    Single<StatusResponse>addMoreOpponentsToTeamChallengeRequest(@Body TeamChallengeRequestInfo push);

    @HTTP(path = "teamchallengerequest/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse>deleteTeamChallengeRequest(@Body TeamChallengeRequestRef push);

    @POST("you_vs_friend_request/add_more_opponents.json")
    Single<StatusResponse>addMoreOpponentsToYouVsFriendRequest(@Body YouVsFriendChallengeOpponentsRequest push);

    @HTTP(path = "you_vs_friend_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse>deleteYouVsFriendRequest(@Body YouVsFriendChallengeIdRequest push);

    @POST("tvt_challenge_request/add_more_opponents.json")
    Single<StatusResponse>addMoreOpponentsToTvtChallengeRequest(@Body TeamVsTeamChallengeRequestSummary push);


    /**
     * Uses the same ChallengeRequestReference body as deleteFriendChallengeRequest; on the client
     * the two differ only in path.
     */
    @HTTP(path = "tvt_challenge_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse>deleteTvtChallengeRequest(@Body ChallengeRequestReference requestReference);

    @POST("friend_challenge_request/accept.json")
    Single<StatusResponse>acceptFriendChallengeRequest(@Body FriendChallengeWeightRequest push);

    /**
     * TeamChallengeRequestBody is also the body of joinTeamChallenge, which posts it to
     * team_challenges/join_challenge.json instead.
     */
    @POST("teamchallengerequest/accept.json")
    Single<StatusResponse>acceptTeamChallengeRequest(@Body TeamChallengeRequestBody push);

    @POST("you_vs_friend_request/accept.json")
    Single<StatusResponse>acceptYouVsFriendRequest(@Body YouVsFriendChallengeRequestRef push);

    @POST("tvt_challenge_request/accept.json")
    Single<StatusResponse>acceptTvtChallengeRequest(@Body TeamVsTeamChallengeRequest push);

    //    **************************************
    //   Activity Request
    //    **************************************

    @POST("activity_team_request/accept.json")
    Single<StatusResponse> acceptActivityTeamRequest(@Body TeamChallengeOpponentsRequest teamChallengeOpponentsRequest);

    /**
     * Accepting sends a FriendChallengeRequestIdBody, while deleteActivityFriendRequest sends a
     * FriendChallengeRequestIdWrapper, so the two calls need different wrapper objects.
     */
    @POST("activity_friend_request/accept.json")
    Single<StatusResponse> acceptActivityFriendRequest(@Body FriendChallengeRequestIdBody friendChallengeRequestIdBody);

    @POST("activity_team_request/add_more_opponents.json")
    Single<StatusResponse> addMoreOpponentsToActivityTeamRequest(@Body TeamChallengeHostRequest push);

    /**
     * Fully qualified for the same reason as sendYouVsFriendRequest: the imported
     * FriendChallengeOpponentsRequest, used by addMoreOpponentsToFriendChallengeRequest, is a
     * different class.
     */
    @POST("activity_friend_request/add_more_opponents.json")
    Single<StatusResponse> addMoreOpponentsToActivityFriendRequest(@Body com.galmera.stroll.android.challenge.model.FriendChallengeOpponentsRequest push);



    /**
     * This overload and the next one hit the same DELETE path. Java picks between them at compile
     * time by the argument's static type, so this one sends a TeamChallengeIdRequest and the next
     * a TeamChallengeRequestIdBody. A bare null argument matches both and does not compile.
     */
    @HTTP(path = "activity_team_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteActivityTeamRequest(@Body TeamChallengeIdRequest teamChallengeIdRequest);


    @HTTP(path = "activity_team_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteActivityTeamRequest(@Body TeamChallengeRequestIdBody teamChallengeRequestIdBody);

    @HTTP(path = "activity_friend_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteActivityFriendRequest(@Body FriendChallengeRequestIdWrapper friendChallengeRequestIdBody);



    //    **************************************
    //   Solo Journeys
    //    **************************************
    @POST("solo_journey/create.json")
    Single<StatusResponse> createSoloJourney(@Body ChallengeDetailsRequest challengeDetailsRequest);

    /**
     * Pairs with createSoloJourney, which creates with a POST of ChallengeDetailsRequest; removal
     * sends a SoloJourneyRequest in a DELETE body.
     */
    @HTTP(path = "solo_journey/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteSoloJourney(@Body SoloJourneyRequest soloJourneyRequest);


    //    **************************************
    //   Joining Team
    //    **************************************
    @POST("team_challenges/join_challenge.json")
    Single<StatusResponse> joinTeamChallenge(@Body TeamChallengeRequestBody challengeDetailsRequest);

    @HTTP(path = "friend_challenge_request/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse>deleteFriendChallengeRequest(@Body ChallengeRequestReference requestReference);

    /**
     * Deletes an accepted friend challenge, as opposed to deleteFriendChallengeRequest, which
     * removes a pending request; tvt_challenge/delete.json takes the same ChallengeReference body.
     */
    @HTTP(path = "friend_challenge/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteFriendChallenge(@Body ChallengeReference challengeDetailsRequest);

    @HTTP(path = "friend_challenge/leave.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> leaveFriendChallenge(@Body FriendChallengeIdRequest friendChallengeIdRequest);

    @HTTP(path = "tvt_challenge/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteTvtChallenge(@Body ChallengeReference challengeDetailsRequest);

    /**
     * Team challenges use their own TeamChallengeIdInfo body rather than ChallengeReference.
     */
    @HTTP(path = "team_challenges/delete.json", method = "DELETE", hasBody = true)
    Single<StatusResponse> deleteTeamChallenge(@Body TeamChallengeIdInfo challengeDetailsRequest);

    @HTTP(path = "tvt_challenge/leave.json", method = "DELETE", hasBody = true)
Single<StatusResponse> leaveTvtChallenge(@Body TeamVsTeamChallengeIdRequest tvtChallengeIdRequest);

    /**
     * The only call here that fetches data rather than changing it: it still goes as a POST with a
     * body, and Gson parses the reply into TeamChallengeMembersResponse instead of a status
     * object.
     */
    @POST("tvt_challenge/team_member_challenge_details.json")
    Single<TeamChallengeMembersResponse> getTeamMemberChallengeDetails(@Body TeamVsTeamChallengeJoinRequest teamVsTeamChallengeJoinRequest);
}
