/*
 * Holds a team overview: an optional group, a list of teams and one flat list of challenges of
 * every kind. The companion's createFromTeamsDataResponse reads the response's weight-loss, step
 * and activity sections. It converts each request, active entry and closed entry through the
 * factory of its model type, then joins the four per-section lists into challenges. Both the
 * static fromTeamsDataResponse and Companion.create lead to that builder, while the public
 * constructor takes ready-made parts. Equality, hashing and toString cover all three fields.
 */
package com.galmera.stroll.android.team.data;

import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallengeRequest;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges.ActivityTeamChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.FriendChallenge;
import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.SoloJourneyRequest;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.ChallengeSummaryImpl;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.team.model.TeamsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamsData {

    /**
     * Single shared holder of the builder methods. The null argument selects the marker
     * constructor, which only delegates to the private one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the response carries no group; getGroupName then reports an empty string.
     */
    @Nullable
    private final Group group;

    @NotNull
    private final List<Team> teams;

    /**
     * When built by the companion, the order is weight-loss requests, then weight-loss active and
     * closed challenges, then step challenges, then activity challenges.
     */
    @NotNull
    private final List<ChallengeSource> challenges;

    /**
     * Intrinsics throws at once if teams or challenges is null, while group may be null. The lists
     * are stored as given, not copied, so later changes made through the caller's references show
     * up here. The cast only relabels the element type, which works for reading because every
     * element is a ChallengeSource.
     */
    public TeamsData(@Nullable Group group, @NotNull List<Team> teams, @NotNull List<? extends ChallengeSource> challenges) {
        Intrinsics.checkNotNullParameter(teams, "teams");
        Intrinsics.checkNotNullParameter(challenges, "challenges");
        this.group = group;
        this.teams = teams;
        this.challenges = (List<ChallengeSource>) challenges;
    }

    @NotNull
    public static final TeamsData fromTeamsDataResponse(@NotNull com.galmera.stroll.android.teams.model.api.overview.TeamsResponse teamsDataResponse) {
        return Companion.create(teamsDataResponse);
    }

    @NotNull
    public final List<ChallengeSource> getChallenges() {
        return this.challenges;
    }

    @Nullable
    public final Group getGroup() {
        return this.group;
    }

    @NotNull
    public final String getGroupName() {
        String name;
        Group group = this.group;
        return (group == null || (name = group.getName()) == null) ? "" : name;
    }

    @NotNull
    public final List<Team> getTeams() {
        return this.teams;
    }

    /** The user's teams under the name the add-member screen reads them by. */
    @NotNull
    public final List<Team> getAll() {
        return this.teams;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamsData)) {
            return false;
        }
        TeamsData teamsData = (TeamsData) other;
        if (!Intrinsics.areEqual(this.group, teamsData.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teams, teamsData.teams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challenges, teamsData.challenges)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the three field hashes with the factor 31, with a null group counting as 0.
        // Example: a null group, teams hash 5 and challenges hash 2 give (0 * 31 + 5) * 31 + 2 =
        // 157.
        Group group = this.group;
        return ((group == null ? 0 : group.hashCode()) * 31 + this.teams.hashCode()) * 31 + this.challenges.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "TeamsData(group=" + this.group + ", teams=" + this.teams + ", challenges=" + this.challenges + ")";
    }




    /**
     * Holds no state, so the one shared Companion instance serves every caller.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final TeamsData createFromTeamsDataResponse(@NotNull com.galmera.stroll.android.teams.model.api.overview.TeamsResponse teamsDataResponse) {
            Intrinsics.checkNotNullParameter(teamsDataResponse, "teamsDataResponse");
            // First pass: pending weight-loss requests, in the order friend challenges,
            // team-versus-team challenges, then solo journeys. Each type has its own summary
            // factory.
            ArrayList arrayList = new ArrayList();
            Iterable iterable = teamsDataResponse.weightLoss.competeWithFriends.requests;
            // This check throws when the list itself is null; the string is only the error
            // message. An empty list passes and adds nothing, so every section list in the
            // response must be present but may be empty.
            Intrinsics.checkNotNullExpressionValue(iterable, "teamsDataResponse.weightLossChallengeDetails.competeWithFriends.friendChallengeRequests");
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(ChallengeSummaryImpl.fromResponse((FriendChallengeRequest) it.next()));
            }
            Iterable iterable2 = teamsDataResponse.weightLoss.teamVsTeams.requests;
            Intrinsics.checkNotNullExpressionValue(iterable2, "teamsDataResponse.weightLossChallengeDetails.teamVTeams.teamVTeamRequests");
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList.add(StopPlan.create((TeamVsTeamChallengeRequest) it2.next()));
            }
            Iterable iterable3 = teamsDataResponse.weightLoss.soloJourneys.requests;
            Intrinsics.checkNotNullExpressionValue(iterable3, "teamsDataResponse.weightLossChallengeDetails.soloJourneys.soloJourneyRequest");
            Iterator it3 = iterable3.iterator();
            while (it3.hasNext()) {
                arrayList.add(TargetPlan.create((SoloJourneyRequest) it3.next()));
            }
            // Second pass: active and closed weight-loss challenges. The boolean passed to each
            // factory is the closed flag: false for entries from an active list, true for entries
            // from a closed list. Within each type the active ones come first.
            ArrayList arrayList2 = new ArrayList();
            Iterable iterable4 = teamsDataResponse.weightLoss.competeWithFriends.active;
            Intrinsics.checkNotNullExpressionValue(iterable4, "teamsDataResponse.weightLossChallengeDetails.competeWithFriends.activeFriendChallenge");
            Iterator it4 = iterable4.iterator();
            while (it4.hasNext()) {
                arrayList2.add(MilestoneGoal.create((FriendChallenge) it4.next(), false));
            }
            Iterable iterable5 = teamsDataResponse.weightLoss.competeWithFriends.closed;
            Intrinsics.checkNotNullExpressionValue(iterable5, "teamsDataResponse.weightLossChallengeDetails.competeWithFriends.closedFriendChallenge");
            Iterator it5 = iterable5.iterator();
            while (it5.hasNext()) {
                arrayList2.add(MilestoneGoal.create((FriendChallenge) it5.next(), true));
            }
            Iterable iterable6 = teamsDataResponse.weightLoss.teamVsTeams.active;
            Intrinsics.checkNotNullExpressionValue(iterable6, "teamsDataResponse.weightLossChallengeDetails.teamVTeams.activeTeamVTeamChallenges");
            Iterator it6 = iterable6.iterator();
            while (it6.hasNext()) {
                arrayList2.add(WeightedGoal.create((TeamVsTeamChallenge) it6.next(), false));
            }
            Iterable iterable7 = teamsDataResponse.weightLoss.teamVsTeams.closed;
            Intrinsics.checkNotNullExpressionValue(iterable7, "teamsDataResponse.weightLossChallengeDetails.teamVTeams.closedTeamVTeamChallenges");
            Iterator it7 = iterable7.iterator();
            while (it7.hasNext()) {
                arrayList2.add(WeightedGoal.create((TeamVsTeamChallenge) it7.next(), true));
            }
            Iterable iterable8 = teamsDataResponse.weightLoss.soloJourneys.active;
            Intrinsics.checkNotNullExpressionValue(iterable8, "teamsDataResponse.weightLossChallengeDetails.soloJourneys.activeSoloJourneyChallenges");
            Iterator it8 = iterable8.iterator();
            while (it8.hasNext()) {
                arrayList2.add(TargetGoal.create((SoloJourney) it8.next(), false));
            }
            Iterable iterable9 = teamsDataResponse.weightLoss.soloJourneys.closed;
            Intrinsics.checkNotNullExpressionValue(iterable9, "teamsDataResponse.weightLossChallengeDetails.soloJourneys.closedSoloJourneyChallenges");
            Iterator it9 = iterable9.iterator();
            while (it9.hasNext()) {
                arrayList2.add(TargetGoal.create((SoloJourney) it9.next(), true));
            }
            // Third pass: step challenges, in the order duel requests, active duels, closed duels,
            // match requests, active team matches, closed team matches.
            ArrayList arrayList3 = new ArrayList();
            Iterable iterable10 = teamsDataResponse.stepChallenges.youVsFriends.youVsFriendChallengeRequests;
            Intrinsics.checkNotNullExpressionValue(iterable10, "teamsDataResponse.stepChallenges.fvf.requests");
            Iterator it10 = iterable10.iterator();
            while (it10.hasNext()) {
                arrayList3.add(Duel.FACTORY.fromDetails((YouVsFriendChallengeRequest) it10.next()));
            }
            Iterable iterable11 = teamsDataResponse.stepChallenges.youVsFriends.activeYouVsFriendChallenges;
            Intrinsics.checkNotNullExpressionValue(iterable11, "teamsDataResponse.stepChallenges.fvf.onGoing");
            Iterator it11 = iterable11.iterator();
            while (it11.hasNext()) {
                arrayList3.add(Duel.FACTORY.fromInvitation((YouVsFriendChallenge) it11.next(), false));
            }
            Iterable iterable12 = teamsDataResponse.stepChallenges.youVsFriends.closedYouVsFriendChallenges;
            Intrinsics.checkNotNullExpressionValue(iterable12, "teamsDataResponse.stepChallenges.fvf.closed");
            Iterator it12 = iterable12.iterator();
            while (it12.hasNext()) {
                arrayList3.add(Duel.FACTORY.fromInvitation((YouVsFriendChallenge) it12.next(), true));
            }
            // Unlike the other groups, match requests come from one call that takes the whole
            // response and returns a ready list. That list is appended after the duels.
            List<MatchRequest> list = MatchRequest.fromResponse(teamsDataResponse);
            Intrinsics.checkNotNullExpressionValue(list, "createListFromChallengeRequestsResponse(teamsDataResponse)");
            arrayList3.addAll(list);
            Iterable iterable13 = teamsDataResponse.stepChallenges.multiTeam.activeTeamChallenges;
            Intrinsics.checkNotNullExpressionValue(iterable13, "teamsDataResponse.stepChallenges.tvt.onGoingChallenges");
            Iterator it13 = iterable13.iterator();
            while (it13.hasNext()) {
                // TeamMatch.fromSummary takes no closed argument, so the flag is set on the result
                // afterwards: false here, true in the loop below.
                TeamMatch fromSummary = TeamMatch.fromSummary((TeamChallenge) it13.next());
                fromSummary.setClosed(false);
                Intrinsics.checkNotNullExpressionValue(fromSummary, "c");
                arrayList3.add(fromSummary);
            }
            Iterable iterable14 = teamsDataResponse.stepChallenges.multiTeam.closedTeamsChallenges;
            Intrinsics.checkNotNullExpressionValue(iterable14, "teamsDataResponse.stepChallenges.tvt.closedChallenges");
            Iterator it14 = iterable14.iterator();
            while (it14.hasNext()) {
                TeamMatch fromSummary2 = TeamMatch.fromSummary((TeamChallenge) it14.next());
                fromSummary2.setClosed(true);
                Intrinsics.checkNotNullExpressionValue(fromSummary2, "c");
                arrayList3.add(fromSummary2);
            }
            // Fourth pass: activity challenges, in the order friend requests, active and closed
            // friend challenges, team requests, active and closed team challenges. The closed-flag
            // rule is the same as in the earlier passes.
            ArrayList arrayList4 = new ArrayList();
            Iterable iterable15 = teamsDataResponse.activityChallenges.activityFriends.requests;
            Intrinsics.checkNotNullExpressionValue(iterable15, "teamsDataResponse.activityChallenges.fvf.requests");
            Iterator it15 = iterable15.iterator();
            while (it15.hasNext()) {
                arrayList4.add(SoloChallenge.factory.createFromRequest((ActivityFriendChallengeRequest) it15.next()));
            }
            Iterable iterable16 = teamsDataResponse.activityChallenges.activityFriends.active;
            Intrinsics.checkNotNullExpressionValue(iterable16, "teamsDataResponse.activityChallenges.fvf.onGoing");
            Iterator it16 = iterable16.iterator();
            while (it16.hasNext()) {
                arrayList4.add(SoloChallenge.factory.create((ActivityFriendChallenge) it16.next(), false));
            }
            Iterable iterable17 = teamsDataResponse.activityChallenges.activityFriends.closed;
            Intrinsics.checkNotNullExpressionValue(iterable17, "teamsDataResponse.activityChallenges.fvf.closed");
            Iterator it17 = iterable17.iterator();
            while (it17.hasNext()) {
                arrayList4.add(SoloChallenge.factory.create((ActivityFriendChallenge) it17.next(), true));
            }
            Iterable iterable18 = teamsDataResponse.activityChallenges.activityTeams.requests;
            Intrinsics.checkNotNullExpressionValue(iterable18, "teamsDataResponse.activityChallenges.tvt.teamsChallengeRequests");
            Iterator it18 = iterable18.iterator();
            while (it18.hasNext()) {
                // Written out in full because the imported TeamChallenge names the step-challenge
                // model class, not this factory's class.
                arrayList4.add(com.galmera.stroll.android.challenge2.TeamChallenge.factory.createFromRequest((ActivityTeamChallengeRequest) it18.next()));
            }
            Iterable iterable19 = teamsDataResponse.activityChallenges.activityTeams.active;
            Intrinsics.checkNotNullExpressionValue(iterable19, "teamsDataResponse.activityChallenges.tvt.onGoingChallenges");
            Iterator it19 = iterable19.iterator();
            while (it19.hasNext()) {
                arrayList4.add(com.galmera.stroll.android.challenge2.TeamChallenge.factory.create((ActivityTeamChallenge) it19.next(), false));
            }
            Iterable iterable20 = teamsDataResponse.activityChallenges.activityTeams.closed;
            Intrinsics.checkNotNullExpressionValue(iterable20, "teamsDataResponse.activityChallenges.tvt.closedChallenges");
            Iterator it20 = iterable20.iterator();
            while (it20.hasNext()) {
                arrayList4.add(com.galmera.stroll.android.challenge2.TeamChallenge.factory.create((ActivityTeamChallenge) it20.next(), true));
            }
            // The group payload is the team model TeamsResponse, a different class from the
            // overview response passed in. A missing group gives a null Group rather than an
            // error. Teams always go through Team.Companion.fromTeamDataList.
            TeamsResponse teamsResponse = teamsDataResponse.group;
            Group create = teamsResponse == null ? null : Group.factory.create(teamsResponse);
            List<Team> fromTeamDataList = Team.Companion.fromTeamDataList(teamsDataResponse.teams);
            // flatten joins the four lists, in this order, into one new list. Example: one pending
            // friend request, two active solo journeys and one closed activity team challenge
            // yield four elements: the request summary, then the two journeys, then the team
            // challenge.
            List listOf = CollectionsKt.listOf((Object[]) new List[]{arrayList, arrayList2, arrayList3, arrayList4});
            return new TeamsData(create, fromTeamDataList, CollectionsKt.flatten(listOf));
        }

        /** Same as createFromTeamsDataResponse. */
        @NotNull
        public final TeamsData create(@NotNull com.galmera.stroll.android.teams.model.api.overview.TeamsResponse teamsDataResponse) {
            return createFromTeamsDataResponse(teamsDataResponse);
        }
    }
}
