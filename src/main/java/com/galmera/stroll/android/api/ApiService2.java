/*
 * Declares the app's HTTP API as a Retrofit interface. Each method ties an endpoint path and HTTP
 * verb to its body, query or header parameters and a response model, and Retrofit builds the
 * implementation that sends the request and parses the reply into that model. Paths have no
 * leading slash, so they resolve against the path of the base URL the Retrofit instance is built
 * with. Every method returns an RxJava Observable, so with Retrofit's RxJava adapter nothing is
 * sent until it is subscribed, and each new subscription sends the request again. The methods
 * share no state, and callers chain dependent calls themselves.
 */
package com.galmera.stroll.android.api;

import com.galmera.stroll.android.model.request.ActivitySyncRequest;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.DeviceRegistrationRequest;
import com.galmera.stroll.android.model.request.DistanceRequest;
import com.galmera.stroll.android.model.request.EmailPayload;
import com.galmera.stroll.android.model.request.EmailRequest;
import com.galmera.stroll.android.model.request.GroupInviteRequest;
import com.galmera.stroll.android.model.request.GroupMemberRequest;
import com.galmera.stroll.android.model.request.IslandRequest;
import com.galmera.stroll.android.model.request.JoinTeamRequest;
import com.galmera.stroll.android.model.request.OtpVerifyRequest;
import com.galmera.stroll.android.model.request.PushRegistrationRequest;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.SearchRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.model.request.TeamLookupRequest;
import com.galmera.stroll.android.model.request.TeamNameRequest;
import com.galmera.stroll.android.model.request.TeamSelectRequest;
import com.galmera.stroll.android.model.request.TeamTransferRequest;
import com.galmera.stroll.android.model.request.TrackerRequest;
import com.galmera.stroll.android.api.model.AppStatusResponse;
import com.galmera.stroll.android.api.model.AuthResponse;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.api.model.ErrorCodeResponse;
import com.galmera.stroll.android.api.model.ErrorStatusResponse;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.LoginResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.OtpResponse;
import com.galmera.stroll.android.api.model.PlainStatusResponse;
import com.galmera.stroll.android.api.model.ResultResponse;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.api.model.StatusResponse;
import com.galmera.stroll.android.api.model.SuccessResponse;
import com.galmera.stroll.android.api.model.SuccessResponse2;
import com.galmera.stroll.android.api.model.TeamResponse;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.TeamsListResponse;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeMembership;
import com.galmera.stroll.android.challenge.model.TeamIdRef;
import com.galmera.stroll.android.challenge.model.TeamMembersResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightEntry;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightResponse;
import com.galmera.stroll.android.home.challenges.ActiveChallengesResponse;
import com.galmera.stroll.android.home.challenges.DailyStats;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.group.api.GroupUsersRequest;
import com.galmera.stroll.android.group.api.StatusMessageResponse;
import com.galmera.stroll.android.group.api.TeamUsersRequest;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.team.api.TeamEditRequest;
import com.galmera.stroll.android.challenge.api.ChallengeStats;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Body parameters are serialised by the converter the Retrofit instance was given, and the same
 * converter parses each response into the declared type.
 */
public interface ApiService2 {
    @POST("register_device_v2.json")
    Observable<AppStatusResponse> registerDevice(@Body PushRegistrationRequest request);

    // teams ------------------------------------

    @GET("me/teams.json")
    Observable<TeamsWithRequestsResponse> getTeams();

    @GET("team/suggestions.json")
    Observable<TeamsWithRequestsResponse> getTeamSuggestions();

    @POST("team/search.json")
    Observable<TeamsListResponse> searchTeams(@Body SearchRequest request);

    /**
     * The caller supplies the user token and username on this call as X-User-Token and
     * X-User-Username; Retrofit leaves out a header whose argument is null.
     */
    @POST("team/new.json")
    Observable<TeamResponse> createTeam(@Header("X-User-Token") String userToken,
                   @Header("X-User-Username") String username,
                   @Body CreateTeamRequest team);

    /**
     * Membership changes use PUT with a body naming the team. Join, toggle and cancel take
     * TeamLookupRequest, while accept and reject take JoinTeamRequest.
     */
    @PUT("team/join_request.json")
    Observable<InvitationResponse> requestJoinTeam(@Body TeamLookupRequest team);

    @PUT("team/accept.json")
    Observable<StatusResponse> acceptTeamRequest(@Body JoinTeamRequest team);

    @PUT("team/reject.json")
    Observable<StatusResponse> rejectTeamRequest(@Body JoinTeamRequest team);

    @PUT("team/toggle_membership.json")
    Observable<MemberResponse> toggleMembership(@Body TeamLookupRequest payload);

    @PUT("team/cancel_request.json")
    Observable<StatusResponse> cancelRequest(@Body TeamLookupRequest payload);

    /**
     * The team name check returns AvailabilityResponse2, which is a different type from the
     * AvailabilityResponse used by checkIslandUniqName.
     */
    @POST("team/uniq_name.json")
    Observable<AvailabilityResponse2> checkTeamUniqName(@Body TeamSelectRequest teamInfo);

    /**
     * The team name is sent as the URL-encoded team_name query parameter; a null name drops the
     * parameter from the URL entirely.
     */
    @GET("team/all_details.json")
    Observable<TeamResponse2> getTeamDetails(@Query("team_name") String teamName);

    /**
     * removeMember, addAdmin and removeAdmin all answer with TeamResponse2, the same type that
     * getTeamDetails returns.
     */
    @PUT("team/remove_member.json")
    Observable<TeamResponse2> removeMember(@Body RemoveMemberRequest teamData);

    @PUT("team/add_members.json")
    Observable<ActionStatusResponse> addTeamMembers(@Body TeamUsersRequest teamData);

    @PUT("team/add_admin.json")
    Observable<TeamResponse2> addAdmin(@Body TeamAdminRequest approval);

    @PUT("team/remove_admin.json")
    Observable<TeamResponse2> removeAdmin(@Body TeamAdminRequest approval);

    @HTTP(path = "team/delete_team.json", method = "DELETE", hasBody = true)
    Observable<ResultResponse> deleteTeam(@Body TeamNameRequest name);

    // End teams ------------------------------------
    @Headers("@: NoStrollAuth")
    @POST("register.json")
    Observable<AuthSessionResponse> register(@Body DeviceRegistrationRequest request);

    /**
     * Like register above, this method and the next two get the fixed header named "@" with value
     * NoStrollAuth on every request, and none of them takes a user token parameter.
     */
    @Headers("@: NoStrollAuth")
    @POST("recover_v2.json")
    Observable<OtpResponse> recoverAccount(@Body EmailPayload request);

    @Headers("@: NoStrollAuth")
    @POST("registration/validate_otp.json")
    Observable<AuthResponse> validateOtp(@Body OtpVerifyRequest request);

    @Headers("@: NoStrollAuth")
    @POST("islands/island_uniq_name.json")
    Observable<AvailabilityResponse> checkIslandUniqName(@Body IslandRequest island);

    @POST("update_email.json")
    Observable<LoginResponse> updateEmail(@Body EmailRequest request);

    /**
     * group_code is sent as a URL-encoded GET query parameter; a null code leaves it out.
     */
    @GET("business/match_group_code.json")
    Observable<PlainStatusResponse> matchGroupCode(@Query("group_code") String groupCode);

    /**
     * Each business membership call decodes into its own response type, so a caller reading status
     * or error fields must use the type declared for that call.
     */
    @POST("business/match_email.json")
    Observable<ErrorCodeResponse> matchEmail(@Body GroupInviteRequest request);

    @PUT("business/add_group_members.json")
    Observable<StatusMessageResponse> addGroupMembers(@Body GroupUsersRequest request);

    @PUT("business/remove_subscription.json")
    Observable<ResultStatusResponse> removeSubscription(@Body GroupMemberRequest request);

    @PUT("business/move_user_team.json")
    Observable<ErrorStatusResponse> moveUserTeam(@Body TeamTransferRequest request);

    @GET("me/active_challenges.json")
    Observable<ActiveChallengesResponse> getActiveChallenges();

    @GET("me/basic_data.json")
    Observable<DashboardResponse> getBasicData();

    @POST("my/challenge_histories.json")
    Observable<TeamChallengeHistoriesResponse> getChallengeHistories(@Body TeamIdRef teams);

    @POST("team_challenges/team_member_details.json")
    Observable<TeamMembersResponse> getTeamMemberDetails(@Body TeamChallengeMembership teamChallengeMember);

    @POST("add_built_in_tracker.json")
    Observable<SuccessResponse> addBuiltInTracker(@Body TrackerRequest request);

    @POST("in_app_tracker_data.json")
    Observable<SuccessResponse2> sendInAppTrackerData(@Body ActivitySyncRequest request);

    @PUT("me/update_weight.json")
    Observable<WeightResponse> updateWeight(@Body WeightEntry request);

    /**
     * The response body parses straight into a List of ChallengeStats rather than a wrapper
     * object; q carries the search text.
     */
    @GET("islands/search.json")
    Observable<List<ChallengeStats>> searchIslands(@Query("q") String name);

    /**
     * This method shares its path with setIslandDailyTarget below, but it also sends X-User-Token
     * and X-User-Username taken from its arguments.
     */
    @POST("islands/set_daily_target.json")
    Observable<DailyTargetResponse> setIslandDailyTargetAuthed(@Header("X-User-Token") String userToken,
                                   @Header("X-User-Username") String username,
                                   @Body DistanceRequest body);

    /**
     * Same endpoint and body as setIslandDailyTargetAuthed, without any per-call headers.
     */
    @POST("islands/set_daily_target.json")
    Observable<DailyTargetResponse> setIslandDailyTarget(@Body DistanceRequest body);

    @GET("my/lifetime_activity.json")
    Observable<DailyStats> getLifetimeActivity();

    /**
     * The type is fully qualified because the imported TeamResponse from api.model is a different
     * class, the one createTeam returns.
     */
    @POST("business/new_team.json")
    Observable<com.galmera.stroll.android.team.api.TeamResponse> createBusinessTeam(@Body TeamEditRequest body);

    @GET("business/teams_data.json")
    Observable<TeamsResponse> getTeamsData();
}
