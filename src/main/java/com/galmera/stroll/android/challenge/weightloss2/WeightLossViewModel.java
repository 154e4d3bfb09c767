package com.galmera.stroll.android.challenge.weightloss2;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.weightloss.WeightLossComponent;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Builds and sends the weight-loss create requests. It also holds challengeType, the
 * team-challenge mode that WeightLossTeamFragment saves and restores across screens.
 */
public class WeightLossViewModel extends BaseViewModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    TeamRepository2 weightRepository;

    @Inject
    PreferenceStore preferences;

    @Inject
    ChallengeRepository challengeApi;

    private List<TeamMember> teamMembers;

    //Team Challenge
    Plan.Mode challengeType;
    /**
     * Only createTargetChallenge reads this, so set it before calling that method.
     */
    private float targetValue;

    /**
     * Dependencies come from WeightLossComponent here, so StrollApp's app component must already
     * exist.
     */
    public WeightLossViewModel() {
        WeightLossComponent.Builder builder = WeightLossComponent.builder();
        builder.setAppComponent(StrollApp.getInstance().getAppComponent());
        builder.build().injectFragment(this);
    }

    /**
     * teamMembers must be set first. The caller's own id is dropped once. Long.valueOf makes
     * remove(Object) apply, not remove(int index). A non-numeric stored user id throws
     * NumberFormatException.
     */
    private List<Long> getOpponentIds() {
        List<Long> ids = new ArrayList<>();
        for (TeamMember teamMember : teamMembers) {
            ids.add(teamMember.getUserId());
        }
        ids.remove(Long.valueOf(Long.parseLong(getUserDetails().getUserId())));
        return ids;
    }


    void setTeamMembers(List<TeamMember> teamMembers) {
        this.teamMembers = teamMembers;
    }

    /**
     * Returns 0 when members were never set.
     */
    public int getTeamMemberCount() {
        return teamMembers == null ? 0 : teamMembers.size();
    }

    Observable<StatusResponse> createPercentTeamChallenge(Team toggledTeam, List<Team> selectedOpponents, LocalDate startDate, LocalDate endDate) {

        long competitorGroupId1 = toggledTeam.getId();
        List<Long> ids = new ArrayList<>();
        for (Team team : selectedOpponents) {
            ids.add(team.getId());
        }

        TeamVsTeamCreateRequest request = new TeamVsTeamCreateRequest();
        // Mode 2 is percent for team requests. createWeightTeamChallenge uses 1.
        request.mode = 2;
        request.hostTeamId = competitorGroupId1;
        request.opponentTeamIds = ids;
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        return challengeApi.tvtWeightLossCreate2(request).toObservable();
    }

    Observable<StatusResponse> createOpponentsChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        request.mode = 2;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    /**
     * Both weights must already be in kilograms.
     */
    Observable<StatusResponse> createSoloWeightChallenge(LocalDate startDate, LocalDate endDate,
                                                  float currentWeightInKgs, float targetWeightInKgs) {
        return challengeApi.sjWeightLossCreate2(startDate, endDate, currentWeightInKgs, targetWeightInKgs).toObservable();

    }

    Observable<StatusResponse> createTargetChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        // Mode 3 is the only friend request that sends targetValue.
        request.mode = 3;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        request.targetWeight = targetValue;

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    Observable<StatusResponse> createSoloChallenge(LocalDate startDate, LocalDate endDate) {
        FriendChallengeCreateRequest request = new FriendChallengeCreateRequest();
        request.mode = 1;
        request.opponentUserIds = getOpponentIds();
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);

        return challengeApi.fvfWeightLossCreate2(request).toObservable();
    }

    Observable<StatusResponse> createWeightTeamChallenge(Team toggledTeam, List<Team> selectedOpponents, LocalDate startDate, LocalDate endDate) {
        long competitorGroupId1 = toggledTeam.getId();
        List<Long> ids = new ArrayList<>();
        for (Team team : selectedOpponents) {
            ids.add(team.getId());
        }

        TeamVsTeamCreateRequest request = new TeamVsTeamCreateRequest();
        request.mode = 1;
        request.hostTeamId = competitorGroupId1;
        request.opponentTeamIds = ids;
        request.startDate = DateTimeFormatter.ISO_LOCAL_DATE.format(startDate);
        request.endDate = DateTimeFormatter.ISO_LOCAL_DATE.format(endDate);
        return challengeApi.tvtWeightLossCreate2(request).toObservable();
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * Parses the stored user_details string on every call; nothing is cached.
     */
    public AuthSessionResponse getUserDetails() {
        return gson.fromJson(preferences.getString("user_details", ""), AuthSessionResponse.class);
    }
}
