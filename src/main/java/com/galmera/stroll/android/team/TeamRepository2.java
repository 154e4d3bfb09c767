/*
 * Reads and changes teams through the api service and keeps two in-memory caches: the whole teams
 * response under TEAMS_DATA_KEY in the ExpiringCache, and the last successfully fetched single
 * team in cachedResult. Reads such as getTeamsData and getTeam emit the cached value when present
 * and otherwise fall back to the network, caching successful results as they pass. Server teams
 * responses first go through TeamPrepareFunction, which empties challenge lists for non-premium
 * users. storeTeamsData then caches them and writes the merged team list, the joined team ids and
 * the solo flag to preferences and Firebase. Most write calls clear one or both caches on a true
 * status, so the next read refetches. All five injected fields must be set before any method runs.
 */
package com.galmera.stroll.android.team;

import android.text.TextUtils;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmera.stroll.android.model.request.GroupMemberRequest;
import com.galmera.stroll.android.model.request.JoinTeamRequest;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.SearchRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.model.request.TeamLookupRequest;
import com.galmera.stroll.android.model.request.TeamNameRequest;
import com.galmera.stroll.android.model.request.TeamSelectRequest;
import com.galmera.stroll.android.model.request.TeamTransferRequest;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.ErrorStatusResponse;
import com.galmera.stroll.android.api.model.LeaderboardUser;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.ResultResponse;
import com.galmera.stroll.android.api.model.ResultStatusResponse;
import com.galmera.stroll.android.api.model.StatusResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.TeamsListResponse;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeMembership;
import com.galmera.stroll.android.challenge.model.TeamIdRef;
import com.galmera.stroll.android.challenge.model.TeamMembersResponse;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.common.RxSchedulers;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.track.model.Checkpoint;
import com.galmera.stroll.android.team.api.TeamEditRequest;
import com.galmera.stroll.android.team.api.TeamResponse;
import com.galmera.stroll.android.group.api.ActionStatusResponse;
import com.galmera.stroll.android.group.api.GroupUsersRequest;
import com.galmera.stroll.android.group.api.StatusMessageResponse;
import com.galmera.stroll.android.group.api.TeamUsersRequest;
import com.galmera.stroll.android.challenge.api.ChallengeStats;
import com.galmera.stroll.android.teams.model.api.overview.TeamsResponse;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.galmera.stroll.android.common.Schedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class TeamRepository2 {

    /**
     * Key for the whole teams response in the ExpiringCache; storeTeamsData writes it, and most
     * success handlers remove it to force a refetch.
     */
    private static final String TEAMS_DATA_KEY = "TEAMS_DATA_RESPONSE";

    ApiService2 api;
    /**
     * Holds only the last successful TeamsResponse, under TEAMS_DATA_KEY.
     */
    ExpiringCache eventBus;
    AppDatabase database;
    PreferenceStore preferences;
    Gson gson;

    // Simple cache for single team results
    private TeamResponse2 cachedResult;
    /**
     * Set together with cachedResult, and only on a successful single-team fetch; it is never
     * cleared, so getTeamLeaderboard can refetch the last team after cachedResult has been nulled.
     */
    private String lastRequestedTeam;

    /**
     * Package-private and empty: api, eventBus, database, preferences and gson stay null until
     * TeamRepository_Factory injects them, so an instance built directly cannot be used.
     */
    TeamRepository2() {
    }

    /**
     * Writes the name to the Firebase path teamsinfo/<teamId>/profile/name without waiting for the
     * write to finish.
     */
    private void saveTeamProfileName(String teamId, String profileName) {
        FirebaseDatabase.getInstance().getReference("teamsinfo").child(teamId).child("profile").child("name").setValue(profileName);
    }

    /**
     * Ends each id with ';' and then appends the cached group as GRP<id>; when one exists. For
     * example, ids 12 and 40 in group 7 give 12;40;GRP7;. The string goes to preferences under
     * my_team_ids_list and to Firebase userinfo/<userId>/profile/teams, so stored user details are
     * required.
     */
    private void saveTeamIds(List<String> teamIds) {
        StringBuilder joinedTeamIds = new StringBuilder();
        for (int i = 0; i < teamIds.size(); i++) {
            joinedTeamIds.append(teamIds.get(i)).append(";");
        }
        TeamsResponse teamsData = getCachedTeamsResponse();
        if (teamsData != null) {
            if (teamsData.group != null) {
                long groupId = teamsData.group.getBulkUser().getGroup().getId();
                String groupName = teamsData.group.getBulkUser().getGroup().getName();
                String group = "GRP" + groupId;
                joinedTeamIds.append(group).append(";");
                preferences.putString("group_name", groupName);
            }
        }
        String joined = joinedTeamIds.toString();
        preferences.putString("my_team_ids_list", joined);
        FirebaseDatabase.getInstance().getReference("userinfo").child(getUserDetails().getUserId()).child("profile").child("teams").setValue(joined);
    }

    /**
     * Saves the list as JSON under team_list_data and then rebuilds the joined id string from the
     * same list, keeping both preference entries in step.
     */
    private void saveTeamList(List<Team> teams) {
        preferences.putString("team_list_data", gson.toJson(teams));
        saveTeamIds(toTeamNames(teams));
    }

    /**
     * Returns each team's id as a string, in list order; callers use these strings for id
     * matching.
     */
    private List<String> toTeamNames(List<Team> teams) {
        List<String> names = new ArrayList<>();
        for (Team team : teams) {
            names.add(team.getId().toString());
        }
        return names;
    }

    /**
     * Starts from the user's own teams. Only when the stored user is the group's bulk user does it
     * append each group team whose id is not already present; for example, own ids [3,5] and group
     * ids [5,9] give [3,5,9]. The bulk-user check reads the cache, so the response must already be
     * cached.
     */
    private List<Team> mergeTeams(TeamsResponse teamsData) {
        List<Team> mergedTeams = new ArrayList<>(teamsData.teams);
        AuthSessionResponse user = getUserDetails();
        String userId = user.getUserId();
        boolean isTeamMember = isCurrentUserTeamMember(userId);
        if (isTeamMember) {
            List<String> teamNames = toTeamNames(mergedTeams);
            List<Team> groupTeams = new ArrayList<>(teamsData.group.getTeamGroups());
            for (Team groupTeam : groupTeams) {
                if (!teamNames.contains(groupTeam.getId().toString())) {
                    mergedTeams.add(groupTeam);
                }
            }
        }
        return mergedTeams;
    }

    /**
     * Parses the user stored as JSON under user_details; callers read getUserId() straight from
     * the result, so the details must have been saved first.
     */
    private AuthSessionResponse getUserDetails() {
        String usrDetail = preferences.getString("user_details", "");
        return gson.fromJson(usrDetail, AuthSessionResponse.class);
    }

    protected boolean isPremium() {
        return preferences.getBoolean("is_premium", false);
    }

    /**
     * Writes true only for a non-empty list of active solo journeys. clearUnpaidTeamData runs
     * earlier in fetchTeamsFromServer, so the flag is written false for every non-premium user.
     */
    private void saveOngoingSoloFlag(final TeamsResponse teamResp) {
        ChallengeCollection weightLoss = teamResp.weightLoss;
        boolean hasActiveSolo = weightLoss != null && weightLoss.soloJourneys != null
                && weightLoss.soloJourneys.active != null && !weightLoss.soloJourneys.active.isEmpty();
        preferences.putBoolean("is_ongoing_solo_journey", hasActiveSolo);
    }

    /**
     * Builds one Checkpoint per team, with the team id in timestamp and its victory markers in
     * count, and inserts them on the io scheduler; the method returns before the write ends, and
     * the result is not observed.
     */
    void cacheTeams(List<Team> teams) {
        List<Checkpoint> checkpoints = new ArrayList<>();
        for (Team team : teams) {
            Checkpoint checkpoint = new Checkpoint();
            checkpoint.timestamp = team.getId();
            checkpoint.count = team.getVictoryMarkers();
            checkpoints.add(checkpoint);
        }
        database.userDao()
                .insertAll(checkpoints)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Builds Checkpoints as cacheTeams does but with the member count, and passes them to the
     * dao's deleteAll on the io scheduler; removeTeam uses this for a dropped team.
     */
    private void saveTeamsToDatabase(final List<com.galmera.stroll.android.team.data.Team> teams) {
        List<Checkpoint> checkpoints = new ArrayList<>();
        for (com.galmera.stroll.android.team.data.Team team : teams) {
            Checkpoint checkpoint = new Checkpoint();
            checkpoint.timestamp = team.getId();
            checkpoint.count = team.getMemberCount();
            checkpoints.add(checkpoint);
        }
        database.userDao()
                .deleteAll(checkpoints)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Edits the response in place and returns it. For non-premium users it sets the active and
     * closed lists of both weight-loss collections and of the multi-team step challenges to empty
     * lists, so those nested objects must be non-null; premium responses pass through unchanged.
     */
    private TeamsResponse clearUnpaidTeamData(TeamsResponse teamsResponse) {
        // Free users get empty challenge lists
        if (!isPremium()) {
            teamsResponse.weightLoss.competeWithFriends.active = Collections.emptyList();
            teamsResponse.weightLoss.soloJourneys.active = Collections.emptyList();
            teamsResponse.weightLoss.competeWithFriends.closed = Collections.emptyList();
            teamsResponse.weightLoss.soloJourneys.closed = Collections.emptyList();
            teamsResponse.stepChallenges.multiTeam.activeTeamChallenges = Collections.emptyList();
            teamsResponse.stepChallenges.multiTeam.closedTeamsChallenges = Collections.emptyList();
        }
        return teamsResponse;
    }

    /**
     * Runs only for a successful response. The response is cached before the team list is saved
     * because mergeTeams and saveTeamIds read the group back from the cache; in the other order
     * they would see the previous response or none.
     */
    private void storeTeamsData(TeamsResponse result) {
        if (result.status) {
            // cache the data
            eventBus.put(TEAMS_DATA_KEY, result);
            // write teams to preferences
            saveTeamList(mergeTeams(result));
            // write solo flag to preferences
            saveOngoingSoloFlag(result);
        }
    }

    /**
     * Returns the cached response only when its status is true, otherwise null; every cache read
     * in this class goes through here.
     */
    private TeamsResponse getCachedTeamsResponse() {
        TeamsResponse cached = (TeamsResponse) eventBus.getValue(TEAMS_DATA_KEY);
        if (cached != null) {
            if (cached.status) {
                return cached;
            }
        }
        return null;
    }

    /**
     * Fetch the team summaries
     */
    Observable<TeamsListResponse> fetchTeamSummary(SearchRequest query) {
        // Passes the search straight to the api; the results are not cached.
        return api
                .searchTeams(query)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Fetches suggested teams and maps them through TeamMapper, which is given this repository.
     */
    Observable<TeamsWithRequestsResponse> getTeamsList() {
        return api
                .getTeamSuggestions()
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .map(new TeamMapper(this));
    }

    public static TeamsWithRequestsResponse stripHiddenTeams(TeamRepository2 repository, TeamsWithRequestsResponse result) {
        repository.removeHiddenTeams(result);
        return result;
    }

    /** Same as stripHiddenTeams, under the name the team mapper uses. */
    public static TeamsWithRequestsResponse filterTeamsResult(TeamRepository2 repository, TeamsWithRequestsResponse result) {
        return stripHiddenTeams(repository, result);
    }

    /**
     * Keeps only the teams whose isB2b is false, in their original order, and replaces the
     * result's list; for example, teams A(b2b), B, C(b2b) leave [B].
     */
    private TeamsWithRequestsResponse removeHiddenTeams(TeamsWithRequestsResponse result) {
        List<Team> nonB2bTeams = new ArrayList<>();
        for (Team team : result.getTeams()) {
            if (!team.isB2b()) {
                nonB2bTeams.add(team);
            }
        }
        result.setTeams(nonB2bTeams);
        return result;
    }

    /**
     * Emits the id strings of the user's own teams from getTeamsData, so it is served from the
     * cache when possible; group teams are left out.
     */
    public Observable<List<String>> getTeamNames() {
        return getTeamsData()
                .map(t -> getTeamNamesFromData(t));
    }

    private List getTeamNamesFromData(TeamsResponse data) {
        return toTeamNames(data.teams);
    }

    /**
     * Null or empty names fail with IllegalArgumentException before any request. Concat subscribes
     * the second network fetch only if the first source completes without an item, and take(1)
     * stops at the first response, so a cache hit sends no request.
     */
    public Observable<Team> getTeam(String teamName) {
        if (TextUtils.isEmpty(teamName)) {
            return Observable.error(new IllegalArgumentException("Team name was null"));
        }

        return getTeamFromCacheOrNetwork(teamName)
                .concatWith(fetchTeamFromNetwork(teamName))
                .take(1)
                .map(TeamResponse2::getTeam);
    }

    /**
     * A cache hit needs the same name as the last successful fetch and a cachedResult whose status
     * is true; any other case goes to the network.
     */
    private Observable<TeamResponse2> getTeamFromCacheOrNetwork(String teamName) {
        if (teamName.equals(lastRequestedTeam) && cachedResult != null
                && cachedResult.isStatus()) {
            return Observable.just(cachedResult);
        }
        return fetchTeamFromNetwork(teamName);
    }

    /**
     * Every response passes through cacheTeamResult, which keeps only successful ones.
     */
    private Observable<TeamResponse2> fetchTeamFromNetwork(String teamName) {
        return api.getTeamDetails(teamName)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(response -> cacheTeamResult(teamName, response));
    }

    private void cacheTeamResult(String teamName, TeamResponse2 response) {
        if (response.isStatus()) {
            cachedResult = response;
            lastRequestedTeam = teamName;
        }
    }

    /**
     * Emits at most one TeamsResponse: the cached one if present, otherwise the prepared server
     * response; concat subscribes to the server fetch only after the empty cache source completes.
     */
    public Observable<TeamsResponse> getTeamsData() {
        return getCachedTeams()
                .concatWith(fetchTeamsFromServer())
                .take(1);
    }

    private Observable<TeamsResponse> getCachedTeams() {
        TeamsResponse cached = getCachedTeamsResponse();
        if (cached != null) {
            if (cached.status) {
                return Observable.just(cached);
            }
        }
        return Observable.empty();
    }

    /**
     * The map runs before doOnNext, so storeTeamsData caches and saves the prepared response, with
     * free users' challenge lists already emptied.
     */
    private Observable<TeamsResponse> fetchTeamsFromServer() {
        return api.getTeamsData()
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .map(new TeamPrepareFunction(this))
                .doOnNext(t -> storeTeamsData((TeamsResponse) t));
    }

    /**
     * Called by TeamPrepareFunction; returns the same object, possibly edited.
     */
    public TeamsResponse prepareTeamData(TeamsResponse teamsData) {
        return clearUnpaidTeamData(teamsData);
    }

    /**
     * Sends the request to the api's rejectTeamRequest; unlike most write calls here, it leaves
     * both caches untouched.
     */
    public Observable<StatusResponse> fetchTeamActivityFeed(JoinTeamRequest joinRequest) {
        return api
                .rejectTeamRequest(joinRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Calls acceptTeamRequest; on a true status both caches are dropped so the next reads refetch.
     */
    public Observable<StatusResponse> joinTeam(JoinTeamRequest joinRequest) {
        return api
                .acceptTeamRequest(joinRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamsDataFetched(t));
    }

    /**
     * Request to join the given team
     *
     * @param teamName the team name
     * @return the operation result
     */
    public Observable<InvitationResponse> fetchTeamDetails(final String teamName) {
        // Calls requestJoinTeam; on success only cachedResult is cleared, and the teams response
        // stays cached.
        final TeamLookupRequest request = new TeamLookupRequest(teamName);
        return api
                .requestJoinTeam(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onUserUpdate(t));
    }

    /**
     * True only when a successful teams response with a group is cached and the id equals the
     * group's bulk user id; an empty id returns false at once.
     */
    public boolean isCurrentUserTeamMember(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        TeamsResponse cached = getCachedTeamsResponse();
        if (cached != null) {
            if (cached.group != null) {
                String ownerId = cached.group.getBulkUser().getUserId().toString();
                return userId.equals(ownerId);
            }
        }
        return false;
    }

    /**
     * Compares the id with each group team's id string; returns false when nothing is cached,
     * there is no group, the id is empty, or nothing matches.
     */
    public boolean isTeamMember(String departmentId) {
        TeamsResponse cached = getCachedTeamsResponse();
        if (cached != null) {
            if (cached.group != null) {
                if (TextUtils.isEmpty(departmentId)) {
                    return false;
                }
                for (Team team : cached.group.getTeamGroups()) {
                    String teamId = team.getId().toString();
                    if (departmentId.equals(teamId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Fetch the team members for the given team
     *
     * @param teamId unique team ID
     * @return list of team members
     */
    public Observable<List<TeamMember>> fetchTeamMembers(String teamId) {
        // Fetches challenge stats for the team with searchIslands and turns each into a
        // TeamMember; nothing is cached.
        return api
                .searchIslands(teamId)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .map(this::convertToTeamItems);
    }

    /**
     * Maps the challenge stats to team members
     *
     * @param stats the challenge stats
     * @return list of team members
     */
    public List<TeamMember> convertToTeamItems(List<ChallengeStats> stats) {
        // Keeps the order of the stats; an empty list gives an empty list.
        return com.annimon.stream.Stream.of(stats)
                .map(TeamMember::fromProgress)
                .toList();
    }

    /**
     * On success, drops the current team from the saved list and clears the caches
     *
     * @param teamRequest the team request
     * @return the operation result
     */
    public Observable<ResultResponse> requestTeamAccess(final TeamNameRequest teamRequest) {
        return api
                .deleteTeam(teamRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamAccessResult(t));
    }

    /**
     * Sends the given user ids for the current group
     *
     * @param userIds numeric user ids
     * @return the operation result
     */
    Observable<StatusMessageResponse> submitTeamScores(final List<String> userIds) {
        // Needs a cached teams response with a group, because the group id is read before any
        // request is made. Each id goes through Integer.parseInt, so ["4","17"] becomes [4,17],
        // and a non-numeric id throws NumberFormatException here before anything is sent. On
        // success only the teams cache is dropped.
        String groupId = getCachedTeamsResponse().group.getBulkUser().getGroup().getId().toString();
        List<Integer> userIdList = new ArrayList<>();
        for (String userId : userIds) {
            userIdList.add(Integer.parseInt(userId));
        }
        final GroupUsersRequest request = new GroupUsersRequest();
        request.groupId = groupId;
        request.userIds = userIdList;
        return api
                .addGroupMembers(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamScoresSubmitted(t));
    }

    /**
     * Sends the given user ids for the given team
     *
     * @return the operation result
     */
    public Observable<ActionStatusResponse> submitTeamMembers(String teamName, List<String> userIds) {
        // Parses ids as submitTeamScores does but sends them with the given team id; on success
        // both caches are cleared.
        List<Integer> userIdList = new ArrayList<>();
        for (String userId : userIds) {
            userIdList.add(Integer.parseInt(userId));
        }
        final TeamUsersRequest request = new TeamUsersRequest();
        request.teamId = teamName;
        request.userIds = userIdList;
        return api
                .addTeamMembers(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onJourneyResponse(t));
    }

    /**
     * Creates a private b2b team with the given name in the current group
     *
     * @param teamName
     * @return the operation result
     */
    Observable<TeamResponse> updateTeamSession(String teamName) {
        // Needs a cached teams response with a group for its id. The location is the device's
        // default time zone id, such as Europe/Berlin. On success the teams cache is dropped and
        // the new team's name is written to Firebase under its id.
        TeamEditRequest request = new TeamEditRequest();
        request.setGroupId(getCachedTeamsResponse().group.getBulkUser().getGroup().getId().toString());
        request.setTeamName(teamName);
        request.setCategory("b2b");
        request.setTeamPrivacy("private");
        request.setLocation(TimeZone.getDefault().getID());
        return api
                .createBusinessTeam(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamCreated(t));
    }

    /**
     * @param activityRequest
     * @return the operation result
     */
    public Observable<ErrorStatusResponse> fetchTeamActivity(TeamTransferRequest activityRequest) {
        // Calls moveUserTeam; on success both caches are cleared.
        return api
                .moveUserTeam(activityRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamActivity(t));
    }

    /**
     * @param renameRequest
     * @return the operation result
     */
    public Observable<TeamResponse2> updateTeam(RemoveMemberRequest renameRequest) {
        // Calls removeMember with the request; on success both caches are cleared.
        return api
                .removeMember(renameRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamUpdated(t));
    }

    /**
     * @param groupId
     * @param teamId
     * @return the operation result
     */
    public Observable<ResultStatusResponse> renameTeam(String groupId, String teamId) {
        // Sends groupId, and the second argument as userId, to removeSubscription; on success both
        // caches are cleared.
        GroupMemberRequest request = new GroupMemberRequest();
        request.groupId = groupId;
        request.userId = teamId;
        return api
                .removeSubscription(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamRenamed(t));
    }

    /**
     * @param resetRequest
     * @return the operation result
     */
    public Observable<TeamResponse2> resetTeam(TeamAdminRequest resetRequest) {
        // Calls addAdmin; on success both caches are cleared.
        return api
                .addAdmin(resetRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamSettingsResponse(t));
    }

    /**
     * @param deleteRequest
     * @return the operation result
     */
    public Observable<TeamResponse2> deleteTeam(TeamAdminRequest deleteRequest) {
        // Calls removeAdmin; on success both caches are cleared.
        return api
                .removeAdmin(deleteRequest)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamDeleted(t));
    }

    /**
     * On success, drops the current team from the saved list and clears the caches
     *
     * @param teamId
     * @return the operation result
     */
    public Observable<MemberResponse> fetchTeamHistory(String teamId) {
        // Sends the same toggleMembership request as fetchTeamStatus; the two differ only in their
        // success handler.
        return api
                .toggleMembership(new TeamLookupRequest(teamId))
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamsRefresh(t));
    }

    /**
     * @param teamId
     * @return the operation result
     */
    public Observable<MemberResponse> fetchTeamStatus(String teamId) {
        // On success it only clears both caches, leaving the saved team list and the database rows
        // alone.
        return api
                .toggleMembership(new TeamLookupRequest(teamId))
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> onTeamsStatus(t));
    }

    /**
     * @param teamCode
     * @return the operation result
     */
    Observable<AvailabilityResponse2> fetchTeamInfo(String teamCode) {
        // Sends the code to checkTeamUniqName; no cache is touched.
        TeamSelectRequest request = new TeamSelectRequest(teamCode);
        return api
                .checkTeamUniqName(request)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * @param teamName
     * @return the operation result
     */
    public Observable<com.galmera.stroll.android.api.StatusResponse> fetchTeamProgress(String teamName) {
        // Calls cancelRequest. The cache hook runs before the map, so it sees the original
        // response and clears only cachedResult on success; the response is then copied into the
        // api StatusResponse type.
        TeamLookupRequest request = new TeamLookupRequest(teamName);
        return api
                .cancelRequest(request)
                .compose(RxSchedulers.ioToMainSingleTransformer())
                .doOnNext(t -> clearCachedTeam(t))
                .map(TeamRepository2::toCancelResult);
    }

    public Observable<TeamMembersResponse> fetchTeamStats(TeamChallengeMembership request) {
        // Plain read of team member details; not cached.
        return api.getTeamMemberDetails(request)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    public Observable<TeamChallengeHistoriesResponse> fetchUserTeams(long teamId) {
        // Wraps the id in a TeamIdRef and reads the challenge histories; not cached.
        TeamIdRef request = new TeamIdRef();
        request.teamId = teamId;
        return api.getChallengeHistories(request)
                .compose(RxSchedulers.ioToMainSingleTransformer());
    }

    /**
     * Returns the group of the cached teams response, or null when nothing is cached or there is
     * no group.
     */
    public com.galmera.stroll.android.team.model.TeamsResponse getCurrentGroup() {
        TeamsResponse teamsData = getCachedTeamsResponse();
        if (teamsData != null) {
            return teamsData.group;
        }
        return null;
    }

    public Observable<List<LeaderboardUser>> getTeamLeaderboard() {
        // Re-reads the last successfully fetched team; before any such fetch lastRequestedTeam is
        // null and getTeam emits IllegalArgumentException. Emits the team's join-request users, or
        // an empty list when it has none.
        return getTeam(lastRequestedTeam)
                .map(team -> {
                    if (team.getJoinRequests() != null) {
                        return team.getJoinRequests().getUsers();
                    }
                    return new ArrayList<>();
                });
    }

    /**
     * Each success handler below acts only on a true status; they differ in which caches they
     * clear.
     */
    private void onJourneyResponse(ActionStatusResponse response) {
        if (response.status) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    /**
     * Clears only the teams cache; cachedResult is kept.
     */
    private void onTeamScoresSubmitted(StatusMessageResponse response) {
        if (response.status) {
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    /**
     * Writes the new team's name to Firebase using the id from the response.
     */
    private void onTeamCreated(TeamResponse response) {
        if (response.status) {
            eventBus.remove(TEAMS_DATA_KEY);
            saveTeamProfileName(String.valueOf(response.team.getId()), response.team.getName());
        }
    }

    private void onTeamAccessResult(ResultResponse response) {
        if (response.isStatus()) {
            // The current team is read from cachedResult, so removal must happen before
            // cachedResult is nulled; the teams cache goes last so saveTeamIds can still append
            // the group.
            removeTeam(getCurrentTeam());
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    /**
     * Does nothing for null. Drops the first saved team with the same id and rewrites the saved
     * list and id string; the team is passed to the database delete even when it was not in the
     * saved list.
     */
    private void removeTeam(Team team) {
        if (team == null) {
            return;
        }
        List<Team> teams = loadSavedTeams();
        Team toRemove = null;
        for (Team t : teams) {
            if (t.getId().equals(team.getId())) {
                toRemove = t;
                break;
            }
        }
        if (toRemove != null) {
            teams.remove(toRemove);
            saveTeamList(teams);
        }
        saveTeamsToDatabase(Collections.singletonList(com.galmera.stroll.android.team.data.Team.fromTeamData(team)));
    }

    /**
     * Reads team_list_data as JSON and uses an empty list if that parses to null; returns a new
     * ArrayList so removeTeam can remove from it.
     */
    private List<Team> loadSavedTeams() {
        String teamsData = preferences.getString("team_list_data", "");
        TypeToken<List<Team>> typeToken = new TypeToken<List<Team>>() {
        };
        List<Team> savedTeams = gson.fromJson(teamsData, typeToken.getType());
        if (savedTeams == null) {
            savedTeams = new ArrayList<>();
        }
        return new ArrayList<>(savedTeams);
    }

    private void clearCachedTeam(StatusResponse response) {
        if (response.isStatus()) {
            cachedResult = null;
        }
    }

    /**
     * The cancel call answers with status and message; callers read them as the public fields of
     * the api StatusResponse.
     */
    private static com.galmera.stroll.android.api.StatusResponse toCancelResult(StatusResponse response) {
        com.galmera.stroll.android.api.StatusResponse result = new com.galmera.stroll.android.api.StatusResponse();
        result.status = response.isStatus();
        result.message = response.getMessage();
        return result;
    }

    private void onTeamActivity(ErrorStatusResponse response) {
        if (response.status) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    /**
     * Only cachedResult is cleared; the teams response stays cached.
     */
    private void onUserUpdate(InvitationResponse response) {
        if (response.isStatus()) {
            cachedResult = null;
        }
    }

    private void onTeamsRefresh(MemberResponse response) {
        if (response.isStatus()) {
            // Removal reads cachedResult, so it runs before cachedResult is nulled.
            removeTeam(getCurrentTeam());
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    private void onTeamsStatus(MemberResponse response) {
        if (response.isStatus()) {
            eventBus.remove(TEAMS_DATA_KEY);
            cachedResult = null;
        }
    }

    private void onTeamsDataFetched(StatusResponse response) {
        if (response.isStatus()) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    private void onTeamDeleted(TeamResponse2 response) {
        if (response.isStatus()) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    private void onTeamUpdated(TeamResponse2 response) {
        if (response.isStatus()) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    private void onTeamSettingsResponse(TeamResponse2 response) {
        if (response.isStatus()) {
            cachedResult = null;
            eventBus.remove(TEAMS_DATA_KEY);
        }
    }

    private void onTeamRenamed(ResultStatusResponse response) {
        if (response.status) {
            eventBus.remove(TEAMS_DATA_KEY);
            cachedResult = null;
        }
    }


    /* The same reads under the names the team details screen uses. */

    public Observable<TeamsResponse> observeTeams() {
        return getTeamsData();
    }

    public Observable<List<LeaderboardUser>> fetchLeaderboard() {
        return getTeamLeaderboard();
    }

    public Observable<List<String>> fetchTeamNames() {
        return getTeamNames();
    }

    /**
     * Clears both caches at once, as the success handlers do.
     */
    @Deprecated
    public void clearTeamCache() {
        cachedResult = null;
        eventBus.remove(TEAMS_DATA_KEY);
    }

    /**
     * Returns the team of the last successful getTeam response, or null once any handler has
     * cleared cachedResult.
     */
    private Team getCurrentTeam() {
        if (cachedResult != null) {
            return cachedResult.getTeam();
        }
        return null;
    }

    /**
     * Matches by id string: it searches the user's own teams first, then the group's teams.
     * Returns null for an empty name, when nothing is cached, or when nothing matches.
     */
    Team findTeamByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        TeamsResponse teamsData = getCachedTeamsResponse();
        if (teamsData == null) {
            return null;
        }

        for (Team team : teamsData.teams) {
            if (name.equals(team.getId().toString())) {
                return team;
            }
        }

        if (teamsData.group == null) {
            return null;
        }

        for (Team team : teamsData.group.getTeamGroups()) {
            if (name.equals(team.getId().toString())) {
                return team;
            }
        }

        return null;
    }
}
