/*
 * View model that fronts TeamRepository2 and ChallengeRepository for team screens and turns their
 * replies into Result or Lce streams. An instance initializer injects its dependencies, so they
 * are set right after the BaseViewModel constructor runs. Most fetch methods map a status/message
 * reply to a Result and start with a value-less success. observeActive also caches the teams and
 * pushes each response to the subject behind observeState, but only while something is subscribed
 * to it. The splash logo URL is looked up in Firebase and kept in PreferenceStore.
 */
package com.galmera.stroll.android.team;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.model.request.SearchRequest;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.common.Lce;
import com.galmera.stroll.android.common.Result;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.data.TeamsData;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.group.api.StatusMessageResponse;
import com.galmera.stroll.android.team.api.TeamResponse;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.util.Utils;

import coil.request.LoadRequest;
import coil.request.LoadRequestBuilder;
import coil.request.RequestBuilder;

import com.google.gson.Gson;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TeamRepository extends BaseViewModel {
    /**
     * Main data source; almost every public method delegates to it. Set through
     * TeamRepositoryInjector.injectService.
     */
    TeamRepository2 repository;

    /**
     * Used only by fetchRouteProgress, which picks one of its two match calls.
     */
    ChallengeRepository teamSource;

    /**
     * Holds the "splash_logo" URL, which is written as an empty string when there is no logo.
     */
    PreferenceStore prefs;

    Gson gson;

    /**
     * Hot subject: observeState subscribers see only responses published after they subscribe.
     * Nothing is published unless something subscribes to observeActive or observeTeamState.
     */
    private PublishSubject<TeamsResponse> stateSubject = PublishSubject.create();

    {
        // Dagger Setup
        DaggerTeamComponent.DaggerTeamComponentBuilder builder = DaggerTeamComponent.builder();
        // The AppComponent comes from the StrollApp singleton and supplies all four injected
        // fields.
        builder.setAppComponent(StrollApp.getInstance().getAppComponent());
        builder.build().injectMembers(this);
    }
    /**
     * The teams are cached before subscribers are notified, so code reacting to the emission finds
     * the cache call already made.
     */
    private void publish(TeamsResponse response) {
        storeMembers(response.teams);
        stateSubject.onNext(response);
    }

    /**
     * Loads the URL through Coil with disk caching turned off, then records the URL in prefs under
     * "splash_logo".
     */
    private void cacheSplashLogo(Context context, String url) {
        RequestBuilder builder = LoadRequest.builder(context);
        builder.data(url);
        builder.diskCachePolicy(coil.request.CachePolicy.DISABLED);
        LoadRequest request = ((LoadRequestBuilder) builder).build();
        coil.Coil.imageLoader(context).execute(request);
        prefs.putString("splash_logo", url);
    }

    private void storeMembers(List<Team> teams) {
        repository.cacheTeams(teams);
    }

    /**
     * A team counts as present whenever the current group is non-null.
     */
    private boolean hasTeam() {
        return repository.getCurrentGroup() != null;
    }

    /**
     * Keeps, in score order, the challenge's teams that also appear in participants (matched with
     * equals). If more than one remains, teams for which Utils.containsTeamId(ownerKey, team) is
     * true are dropped; with one match or none, the list is returned as is. Example: matches [A,
     * Owner] give [A], but [Owner] alone stays [Owner].
     */
    public List<com.galmera.stroll.android.team.data.Team> filterTeams(TeamChallenge response,
                                                                         List<com.galmera.stroll.android.team.data.Team> participants,
                                                                         String ownerKey) {
        List<com.galmera.stroll.android.team.data.Team> result = new ArrayList<>();
        for (com.galmera.stroll.android.team.data.Team team : response.getTeamsByScore()) {
            if (participants.contains(team)) {
                result.add(team);
            }
        }
        if (result.size() > 1) {
            List<com.galmera.stroll.android.team.data.Team> list = new ArrayList<>();
            for (com.galmera.stroll.android.team.data.Team team : result) {
                if (!Utils.containsTeamId(ownerKey, team)) list.add(team);
            }
            return list;
        }
        return result;
    }


    /**
     * Same rule as filterTeams, but it walks the match's participant ids in their given order.
     */
    public List<com.galmera.stroll.android.team.data.Team> filterTeamsOf(TeamMatch response,
                                                                           List<com.galmera.stroll.android.team.data.Team> participants,
                                                                           String ownerKey) {

        List<com.galmera.stroll.android.team.data.Team> result = new ArrayList<>();
        for (com.galmera.stroll.android.team.data.Team team : response.getParticipantIds()) {
            if (participants.contains(team)) {
                result.add(team);
            }
        }
        if (result.size() > 1) {
            List<com.galmera.stroll.android.team.data.Team> list = new ArrayList<>();
            for (com.galmera.stroll.android.team.data.Team team : result) {
                if (!Utils.containsTeamId(ownerKey, team)) list.add(team);
            }
            return list;
        }
        return result;
    }

    /**
     * Delegates to renameTeam and passes name and nickname through unchanged.
     */
    public Observable<ResultStatusResponse> fetchTeamDetails(String name,
                                                      String nickname) {
        return repository.renameTeam(name, nickname);
    }

    public  Observable<List<com.galmera.stroll.android.team.data.TeamMember>> fetchTeamMembers(String teamKey) {
        return repository.fetchTeamMembers(teamKey);
    }

    /**
     * Emits a value-less success first. It then emits either a success with the converted team
     * list, when the reply's status is true, or a failure carrying the reply's message. A stream
     * error becomes one failure item instead of ending with onError.
     */
    public Observable<Result<List<com.galmera.stroll.android.team.data.Team>>>
    fetchTeamById(String teamId) {
        return repository.fetchTeamSummary(new SearchRequest(teamId))
                .<Result<List<com.galmera.stroll.android.team.data.Team>>>map((response -> {

                    if (response.isStatus())
                        return
                                Result.success(com.galmera.stroll.android.team.data.Team.fromTeamDataList(response.getTeams()));


                    else
                        return Result.failureWithMessage(response.getMessage());
                }))
                .startWith(Result.successWithoutValue())
                .onErrorReturn(Result::failureWithThrowable);
    }

    // Caches the team's splash logo URL from Firebase, or clears it when there is none.
     void refreshSplashLogo(Context context) {

        // Nothing is written when there is no current group, so any previously stored logo URL
        // stays.
        com.galmera.stroll.android.team.model.TeamsResponse response = repository.getCurrentGroup();
        if (response == null) return;

        // An unsubscribed bulk user clears the stored URL without asking Firebase.
        if (!response.getBulkUser().getSubscribed()) {
            prefs.putString("splash_logo", "");
            return;
        }

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // Reads teamsinfo/GRP<bulk group id>/profile/url a single time; the listener fires for the
        // first value or cancellation only.
        firebaseDatabase.getReference("teamsinfo").child("GRP" + response.getBulkUser().getBulkGroup().getId()).child("profile")
                .child("url").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // A missing node reads as null and clears the URL. A present value is cast to
                // String before it is cached.
                if (dataSnapshot.getValue() != null) {
                    cacheSplashLogo(context, (String) dataSnapshot.getValue());
                } else {
                    prefs.putString("splash_logo", "");
                }
            }
        });

    }

    public Observable<AvailabilityResponse2> fetchTeamInfo(String name) {
        return repository.fetchTeamInfo(name);
    }

    /**
     * Calls the progress endpoint with the team's name. Result.ofCondition turns the reply's
     * status into success, or into failure with the reply's message. This chain has no
     * onErrorReturn, so a stream error ends it with onError.
     */
    public Observable<Result<StatusResponse>> fetchTeamRoute(com.galmera.stroll.android.team.data.Team team) {
        return repository.fetchTeamProgress(team.getName())
                .map(response -> Result.ofCondition(response.status,
                        response.message,
                        response))
                .startWith(Result.successWithoutValue());
    }

    /**
     * Same Result shape as fetchTeamRoute; the ids are sent to submitTeamScores.
     */
    public Observable<Result<StatusMessageResponse>> fetchTeamsByIds(List<String> ids) {
        return repository.submitTeamScores(ids)
                .map(response -> Result.ofCondition(response.status,
                        response.message,
                        response))
                .startWith(Result.successWithoutValue());
    }

    /**
     * Sends the team id as a decimal string, together with the asset ids, to submitTeamMembers.
     */
    public Observable<Result<ActionStatusResponse>> fetchTeamAssets(com.galmera.stroll.android.team.data.Team team,
                                                             List<String> assetIds) {

        return repository.submitTeamMembers(String.valueOf(team.getId()), assetIds)
                .map(response -> Result.ofCondition(response.status,
                        response.message,
                        response))
                .startWith(Result.successWithoutValue());
    }

    /**
     * Returns the subject itself, so callers get the hot stream described at stateSubject.
     */
    public Observable<TeamsResponse> observeState() {
        return stateSubject;
    }

    public Observable<TeamResponse> fetchTeamBadge(String badgeId) {
        return repository.updateTeamSession(badgeId);
    }

    /**
     * A value-less success comes first, then the converted team; an error becomes a failure item.
     */
    public Observable<Result<com.galmera.stroll.android.team.data.Team>> fetchTeam(String id) {
        return repository.getTeam(id).map(team ->
                Result.success(com.galmera.stroll.android.team.data.Team.fromTeamData(team)))
                .startWith(Result.successWithoutValue())
                .onErrorReturn(Result::failureWithThrowable);
    }

    public Team findTeamRecord(String teamName) {
        return repository.findTeamByName(teamName);
    }

    /**
     * Works like fetchTeamById but uses the user's own team list and drops teams for which isB2b()
     * is true. Example: [A, B (b2b)] gives success with [A].
     */
    public Observable<Result<List<com.galmera.stroll.android.team.data.Team>>> fetchMyTeams() {
        return repository.getTeamsList()
                .<Result<List<com.galmera.stroll.android.team.data.Team>>>map((response -> {

                    if (response.isStatus())
                        return
                                Result.success(com.annimon.stream.Stream.of(com.galmera.stroll.android.team.data.Team.fromTeamDataList(response.getTeams()))
                                        .filter(team -> !team.isB2b()).toList());


                    else
                        return Result.failureWithMessage(response.getMessage());
                }))
                .startWith(Result.successWithoutValue())
                .onErrorReturn(Result::failureWithThrowable);
    }


    /**
     * Caches and publishes each response as a side effect of every subscription, so two
     * subscribers publish each item twice.
     */
    public Observable<TeamsResponse> observeActive() {
        return repository.getTeamsData()
                .doOnNext(this::publish);
    }

    /**
     * Built on observeActive, so subscribing here also publishes to stateSubject. Each item
     * becomes TeamsData built from the response, after a value-less success.
     */
    public Observable<Result<TeamsData>> observeTeamState() {
        return observeActive().map((response ->
                Result.ofCondition(
                        response.status,
                        response.message,
                        TeamsData.fromTeamsDataResponse(response)
                ))).startWith(Result.successWithoutValue());
    }


    public void clearTeam() {
        repository.clearTeamCache();
    }

    /**
     * Returns true when there is no current group. Otherwise it returns false as soon as a team
     * group's id equals the team's id. Example: groups with ids 3 and 7 and a team with id 7 give
     * false.
     */
    public boolean canJoin(com.galmera.stroll.android.team.data.Team team) {

        if (repository.getCurrentGroup() == null) return true;

        for (Team it : repository.getCurrentGroup().getTeamGroups()) {
            if (it.getId().longValue() == team.getId()) return false;
        }
        return true;
    }

    public boolean hasMember(String querySnippet) {
        return repository.isCurrentUserTeamMember(querySnippet);
    }

    public boolean isNotInTeam() {
        return !hasTeam();
    }

    public Observable<StatusResponse> fetchRouteProgress(MatchRequest matchRequest,
                                                  List<com.galmera.stroll.android.team.data.Team> participants) {
        // Incoming requests go to the join-ongoing call and all others to the accept call. Either
        // result is converted to an Observable.
        return (matchRequest.isIncoming()
                ? teamSource.tvtStepJoinOnGoing2(matchRequest, participants)
                : teamSource.tvtStepAccept2(matchRequest, participants))
                .toObservable();
    }

    /**
     * Same Result mapping as fetchTeamRoute, applied to fetchTeamDetails for the team's name.
     */
    public Observable<Result<InvitationResponse>> fetchTeamMeta(com.galmera.stroll.android.team.data.Team team) {
        return repository.fetchTeamDetails(team.getName())
                .map(response -> Result.ofCondition(response.isStatus(),
                        response.getMessage(),
                        response))
                .startWith(Result.successWithoutValue());
    }

    /**
     * Same Result mapping, applied to fetchTeamStatus for the team's name.
     */
    public Observable<Result<MemberResponse>> fetchTeamSummary(com.galmera.stroll.android.team.data.Team team) {
        return repository.fetchTeamStatus(team.getName())
                .map(response -> Result.ofCondition(response.isStatus(),
                        response.getMessage(),
                        response))
                .startWith(Result.successWithoutValue());
    }

    /*
     * The create-team and group screens use these names for the same calls.
     */

    public void refresh() {
        // Only clears the cached team; nothing is fetched again.
        clearTeam();
    }

    /**
     * Answers with the current-user membership check for the given id.
     */
    public boolean isGroupAdmin(String userId) {
        return hasMember(userId);
    }

    public Observable<AvailabilityResponse2> checkTeamNameAvailability(String name) {
        return fetchTeamInfo(name);
    }

    /*
     * The add-member screen reads the team data and the add-members reply as loading / content /
     * error states.
     */

    public Observable<Lce<TeamsData>> getTeamsDataLce() {
        // Every Result, including the first value-less success, passes through toLce.
        return observeTeamState().map(TeamRepository::toLce);
    }

    public Observable<Result<com.galmera.stroll.android.team.data.Team>> getFullTeamDetails(String name) {
        return fetchTeam(name);
    }

    public Observable<Lce<ActionStatusResponse>> addMembersToTeam(com.galmera.stroll.android.team.data.Team team,
                                                            List<String> userIds) {
        return fetchTeamAssets(team, userIds).map(TeamRepository::toLce);
    }

    /**
     * A result without a value is the loading state these streams start with; a failure becomes
     * an error, with the server message when there is no throwable.
     */
    private static <T> Lce<T> toLce(Result<T> result) {
        // Failures are checked first. A throwable is used when there is one; otherwise the server
        // message text is wrapped in Lce.ServerError.
        if (result.isFailure()) {
            Throwable error = result.getError().getThrowable();
            return Lce.error(error != null ? error
                    : new Lce.ServerError(result.getError().getMessage().getText()));
        }
        if (result.isSuccess()) {
            return Lce.loading();
        }
        return Lce.data(result.getValue());
    }
}
