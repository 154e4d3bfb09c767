/*
 * Turns a mixed list of challenge sources into Epoxy list models for a team screen, in three
 * sections: finished, ongoing and upcoming. buildItems splits the sources by concrete kind (Match
 * steps, Goal weights, Plan weight requests, ChallengeEntity activities) and by ChallengeState,
 * then adds headers and one item per challenge to the shared EpoxyController. The private title,
 * participant, rank, score and joined helpers each switch on the concrete subtype, and all locate
 * the current user the same way: team membership through myTeamIds, or a user match by comparing
 * userId with the string form of a member's user id. Clicks are routed back through
 * ChallengeCallback. Epoxy only accepts added models while the controller is building, so
 * buildItems has to run inside that build.
 */
package com.galmera.stroll.android.teamchallenges;

import android.view.View;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge.ChallengeState;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.MatchRequest;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.ChallengeSummaryImpl;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Milestone;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetPlan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.team.teamlist.models.GeneratedSectionModel;
import com.galmera.stroll.android.team.teamlist.models.challenge.ChallengeItemModel;
import com.galmera.stroll.android.team.teamlist.models.challenge.PremiumChallengeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no mutable state, so buildItems can be called again on each controller build and adds the
 * same models for the same inputs.
 */
public final class ChallengeListBuilder {
    /**
     * Receives every header and item model. The builder only adds to it and never reads models
     * back.
     */
    private final EpoxyController controller;
    /**
     * When false, premium challenges become PremiumChallengeItem rows whose click goes to
     * onInfoClicked. When true, every challenge gets a regular ChallengeItemModel that opens it.
     */
    private final boolean readOnly;
    /**
     * Compared by string equality with String.valueOf(member.getUserId()), so it must hold the
     * same textual form as those ids.
     */
    private final String userId;
    /**
     * Ids of the teams the current user belongs to. Used both to pick "the user's team" and for
     * the retainAll intersections in the joined checks.
     */
    private final List<Long> myTeamIds;
    /**
     * Read-only input. buildItems iterates it several times but never changes it.
     */
    private final List<ChallengeSource> challenges;
    private final ChallengeCallback callback;

    /**
     * Click targets for the rows. Finished and ongoing rows call openChallenge, openWeight or
     * openActivity. Upcoming step and weight requests use the two request methods, while upcoming
     * activity requests reuse openActivity.
     */
    public interface ChallengeCallback {
        /**
         * Called for finished or ongoing Match rows shown as regular items.
         */
        void openChallenge(Match challenge);

        /**
         * Called for finished or ongoing Goal rows when readOnly is true.
         */
        void openWeight(Goal goal);

        /**
         * Called for activity rows in all three sections, including upcoming activity requests.
         */
        void openActivity(ChallengeEntity challenge);

        /**
         * Called for Match rows in the upcoming section.
         */
        void openChallengeRequest(Match request);

        /**
         * Called for Plan rows in the upcoming section.
         */
        void openWeightRequest(Plan request);

        /**
         * Called by every PremiumChallengeItem row instead of opening the challenge itself.
         */
        void onInfoClicked();
    }

    /**
     * Only stores its arguments. No filtering or copying happens until buildItems runs.
     */
    public ChallengeListBuilder(EpoxyController parentController, boolean readOnly, String userId, List<Long> myTeamIds, List<? extends ChallengeSource> challenges, ChallengeCallback callback) {
        this.controller = parentController;
        this.readOnly = readOnly;
        this.userId = userId;
        this.myTeamIds = myTeamIds;
        // Unchecked cast from a list of a subtype. It holds because the list is only read as
        // ChallengeSource values and nothing is ever inserted.
        this.challenges = (List<ChallengeSource>) challenges;
        this.callback = callback;
    }

    // First team of the list that the current user belongs to, or null.
    private final Team findUserTeam(List<Team> list) {
        Team team;
        // Linear scan that stops at the first match, so the list order decides which team wins
        // when the user is in several. An empty list yields null.
        Iterator<Team> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                team = null;
                break;
            }
            team = iterator.next();
            if (this.myTeamIds.contains(team.getId())) {
                break;
            }
        }
        return team;
    }

    /**
     * Title for an activity row. A team challenge shows the user's team name, falling back to the
     * label when the user has no team there or the name is null. A solo challenge shows the user's
     * own username. Any other subtype shows an empty string.
     */
    private final String getActivityTitle(ChallengeEntity c) {
        if (c instanceof TeamChallenge) {
            Team userTeam = findUserTeam(((TeamChallenge) c).getTeamsByScore());
            String name = userTeam == null ? null : userTeam.getName();
            // Two fallbacks collapse into one here: no matching team, and a matching team whose
            // getName() is null, both end up showing c.getLabel().
            return name == null ? c.getLabel() : name;
        } else if (!(c instanceof SoloChallenge)) {
            return "";
        } else {
            // The user is found by comparing the string form of each member's user id with userId.
            // For example, a member id 42 matches a userId of "42".
            for (TeamMember member : ((SoloChallenge) c).getRankedUsers()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    return member.getUsername();
                }
            }
            // Reached when the current user is not among the ranked users. The exception is not
            // caught here, so it propagates out of buildItems.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Same scheme as getActivityTitle for steps. TeamMatch and MatchRequest use the user's team
     * name with the host team's name as fallback, a Duel uses the user's username, and other Match
     * types yield "".
     */
    private final String getChallengeTitle(Match c) {
        if (c instanceof TeamMatch) {
            TeamMatch teamMatch = (TeamMatch) c;
            Team userTeam = findUserTeam(teamMatch.getParticipantIds());
            String name = userTeam == null ? null : userTeam.getName();
            // When the user's team is missing or unnamed, the title falls back to the host team's
            // name rather than to a label.
            return name == null ? teamMatch.getHost().getName() : name;
        } else if (c instanceof MatchRequest) {
            MatchRequest matchRequest = (MatchRequest) c;
            Team userTeam = findUserTeam(matchRequest.getAllPlayers());
            String name = userTeam == null ? null : userTeam.getName();
            return name == null ? matchRequest.getHost().getName() : name;
        } else if (!(c instanceof Duel)) {
            return "";
        } else {
            // Scans the ranked users of the duel. If none matches userId, the call throws below.
            for (TeamMember member : ((Duel) c).getUsersByRank()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    return member.getUsername();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * TargetGoal always uses its label. WeightedGoal uses the user's team name with the label as
     * fallback. MilestoneGoal uses the username whose milestone value belongs to the user. Unknown
     * Goal types give "".
     */
    private final String getWeightTitle(Goal c) {
        if (c instanceof TargetGoal) {
            return c.getLabel();
        } else if (c instanceof WeightedGoal) {
            // The candidate teams for a weighted goal come from getTargets(), which is also the
            // list used for its participants and rank.
            Team userTeam = findUserTeam(((WeightedGoal) c).getTargets());
            String name = userTeam == null ? null : userTeam.getName();
            return name == null ? c.getLabel() : name;
        } else if (!(c instanceof MilestoneGoal)) {
            return "";
        } else {
            for (Object item : ((MilestoneGoal) c).getMilestones()) {
                Milestone milestone = (Milestone) item;
                // Each milestone value of a MilestoneGoal is cast to TeamMember. A value of
                // another type fails here with a ClassCastException.
                TeamMember member = (TeamMember) milestone.getValue();
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    return member.getUsername();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Title for an upcoming weight request. TargetPlan uses its own label, StopPlan uses the
     * user's team or else the target team's name, and ChallengeSummaryImpl uses the user's
     * username.
     */
    private final String getWeightRequestTitle(Plan c) {
        if (c instanceof TargetPlan) {
            return ((TargetPlan) c).getLabel();
        }
        if (c instanceof StopPlan) {
            StopPlan stopPlan = (StopPlan) c;
            // getAllTargets() is the team list searched here, and the same list feeds
            // getWeightRequestParticipants for StopPlan.
            Team userTeam = findUserTeam(stopPlan.getAllTargets());
            String name = userTeam == null ? null : userTeam.getName();
            return name == null ? stopPlan.getTarget().getName() : name;
        } else if (!(c instanceof ChallengeSummaryImpl)) {
            return "";
        } else {
            // Throws below if the current user is not among getParticipantUsers().
            for (TeamMember member : ((ChallengeSummaryImpl) c).getParticipantUsers()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    return member.getUsername();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Opponent names for an activity row, in source order. For teams, every team except the user's
     * own is listed. For solo, every member except the user is listed. Other subtypes give an
     * empty list.
     */
    private final List<String> getActivityParticipants(ChallengeEntity c) {
        if (c instanceof TeamChallenge) {
            TeamChallenge teamChallenge = (TeamChallenge) c;
            Team userTeam = findUserTeam(teamChallenge.getTeamsByScore());
            if (userTeam == null) {
                // If the user belongs to none of the teams, the host team is removed instead. For
                // example, with teams A, B and C ranked by score, host A and no membership, the
                // result is ["B", "C"].
                userTeam = teamChallenge.getHostTeam();
            }
            ArrayList<Team> otherTeams = new ArrayList<>();
            for (Team team : teamChallenge.getTeamsByScore()) {
                // Exclusion uses equals via Intrinsics.areEqual (null-safe), so any team equal to
                // the chosen one is dropped, not just one entry.
                if (!Intrinsics.areEqual(userTeam, team)) {
                    otherTeams.add(team);
                }
            }
            // collectionSizeOrDefault presizes the list to the source collection's size. The
            // default of 10 applies only to non-Collection iterables.
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTeams, 10));
            for (Team team : otherTeams) {
                names.add(team.getName());
            }
            return names;
        } else if (!(c instanceof SoloChallenge)) {
            return CollectionsKt.emptyList();
        } else {
            SoloChallenge soloChallenge = (SoloChallenge) c;
            // Finds the user's own member entry first. All ranked users not equal to it then
            // become the opponents, each named by username.
            for (TeamMember member : soloChallenge.getRankedUsers()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    ArrayList<TeamMember> otherMembers = new ArrayList<>();
                    for (TeamMember other : soloChallenge.getRankedUsers()) {
                        // Equality is by equals, so duplicate entries equal to the user's member
                        // are removed too.
                        if (!Intrinsics.areEqual(member, other)) {
                            otherMembers.add(other);
                        }
                    }
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherMembers, 10));
                    for (TeamMember other : otherMembers) {
                        names.add(other.getUsername());
                    }
                    return names;
                }
            }
            // No ranked user matches userId, so the participants cannot be computed and the
            // exception escapes.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Match counterpart of getActivityParticipants. TeamMatch and MatchRequest list the other
     * teams, falling back to excluding the host team, a Duel lists the other users, and other
     * Match types get an empty list.
     */
    private final List<String> getChallengeParticipants(Match c) {
        if (c instanceof TeamMatch) {
            TeamMatch teamMatch = (TeamMatch) c;
            Team userTeam = findUserTeam(teamMatch.getParticipantIds());
            // Falls back to the host team so that the host is excluded when the current user is on
            // none of the listed teams.
            if (userTeam == null) {
                userTeam = teamMatch.getHost();
            }
            ArrayList<Team> otherTeams = new ArrayList<>();
            // Iterates the same getParticipantIds() list that findUserTeam searched above.
            for (Team team : teamMatch.getParticipantIds()) {
                if (!Intrinsics.areEqual(userTeam, team)) {
                    otherTeams.add(team);
                }
            }
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTeams, 10));
            for (Team team : otherTeams) {
                names.add(team.getName());
            }
            return names;
        } else if (c instanceof MatchRequest) {
            MatchRequest matchRequest = (MatchRequest) c;
            Team userTeam = findUserTeam(matchRequest.getAllPlayers());
            if (userTeam == null) {
                userTeam = matchRequest.getHost();
            }
            ArrayList<Team> otherTeams = new ArrayList<>();
            for (Team team : matchRequest.getAllPlayers()) {
                if (!Intrinsics.areEqual(userTeam, team)) {
                    otherTeams.add(team);
                }
            }
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTeams, 10));
            for (Team team : otherTeams) {
                names.add(team.getName());
            }
            return names;
        } else if (!(c instanceof Duel)) {
            return CollectionsKt.emptyList();
        } else {
            Duel duel = (Duel) c;
            // A duel must contain the current user. Otherwise the loop ends and the
            // NoSuchElementException below is thrown.
            for (TeamMember member : duel.getUsersByRank()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    ArrayList<TeamMember> otherMembers = new ArrayList<>();
                    for (TeamMember other : duel.getUsersByRank()) {
                        if (!Intrinsics.areEqual(member, other)) {
                            otherMembers.add(other);
                        }
                    }
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherMembers, 10));
                    for (TeamMember other : otherMembers) {
                        names.add(other.getUsername());
                    }
                    return names;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * TargetGoal has no opponents. WeightedGoal lists the other target teams. MilestoneGoal lists
     * the usernames of the other milestones. Other Goal types give an empty list.
     */
    private final List<String> getWeightParticipants(Goal c) {
        if (c instanceof TargetGoal) {
            return CollectionsKt.emptyList();
        }
        if (c instanceof WeightedGoal) {
            WeightedGoal weightedGoal = (WeightedGoal) c;
            Team userTeam = findUserTeam(weightedGoal.getTargets());
            // Without a user team, getTarget() is excluded instead. For example, targets [X, Y],
            // getTarget() X and no membership give ["Y"].
            if (userTeam == null) {
                userTeam = weightedGoal.getTarget();
            }
            ArrayList<Team> otherTeams = new ArrayList<>();
            for (Team team : weightedGoal.getTargets()) {
                if (!Intrinsics.areEqual(userTeam, team)) {
                    otherTeams.add(team);
                }
            }
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTeams, 10));
            for (Team team : otherTeams) {
                names.add(team.getName());
            }
            return names;
        } else if (c instanceof MilestoneGoal) {
            MilestoneGoal milestoneGoal = (MilestoneGoal) c;
            for (Object item : milestoneGoal.getMilestones()) {
                Milestone milestone = (Milestone) item;
                // The milestone owned by the user is identified by its TeamMember value's user id
                // matched against userId.
                if (Intrinsics.areEqual(this.userId, String.valueOf(((TeamMember) milestone.getValue()).getUserId()))) {
                    ArrayList<Milestone> otherMilestones = new ArrayList<>();
                    for (Object otherItem : milestoneGoal.getMilestones()) {
                        Milestone other = (Milestone) otherItem;
                        // Other milestones are kept when their values differ, so every milestone
                        // sharing the user's member value is excluded.
                        if (!Intrinsics.areEqual(milestone.getValue(), other.getValue())) {
                            otherMilestones.add(other);
                        }
                    }
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherMilestones, 10));
                    for (Milestone other : otherMilestones) {
                        names.add(((TeamMember) other.getValue()).getUsername());
                    }
                    return names;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Upcoming-request version of the participants. TargetPlan is empty, StopPlan lists the other
     * teams of getAllTargets(), and ChallengeSummaryImpl lists the other participant usernames.
     */
    private final List<String> getWeightRequestParticipants(Plan c) {
        if (c instanceof TargetPlan) {
            return CollectionsKt.emptyList();
        }
        if (c instanceof StopPlan) {
            StopPlan stopPlan = (StopPlan) c;
            Team userTeam = findUserTeam(stopPlan.getAllTargets());
            if (userTeam == null) {
                // Falls back to the plan's target team so that the target is excluded when the
                // user has no team in the plan.
                userTeam = stopPlan.getTarget();
            }
            ArrayList<Team> otherTeams = new ArrayList<>();
            for (Team team : stopPlan.getAllTargets()) {
                if (!Intrinsics.areEqual(userTeam, team)) {
                    otherTeams.add(team);
                }
            }
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTeams, 10));
            for (Team team : otherTeams) {
                names.add(team.getName());
            }
            return names;
        } else if (c instanceof ChallengeSummaryImpl) {
            ChallengeSummaryImpl challengeSummaryImpl = (ChallengeSummaryImpl) c;
            // Throws below when the current user is not in getParticipantUsers().
            for (TeamMember member : challengeSummaryImpl.getParticipantUsers()) {
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    ArrayList<TeamMember> otherMembers = new ArrayList<>();
                    for (TeamMember other : challengeSummaryImpl.getParticipantUsers()) {
                        if (!Intrinsics.areEqual(member, other)) {
                            otherMembers.add(other);
                        }
                    }
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherMembers, 10));
                    for (TeamMember other : otherMembers) {
                        names.add(other.getUsername());
                    }
                    return names;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * 1-based position of the user (or the user's team) in the score ordering, with 0 meaning no
     * rank. Team challenges without a user team and unknown subtypes return 0. A solo challenge
     * without the user throws.
     */
    private final int getActivityRank(ChallengeEntity c) {
        int indexOf;
        if (c instanceof TeamChallenge) {
            List<Team> teamsByScore = ((TeamChallenge) c).getTeamsByScore();
            Team userTeam = findUserTeam(teamsByScore);
            if (userTeam == null) {
                // Returns 0 directly, which skips the +1 at the end. So 0 can only mean "no rank"
                // and never a first place.
                return 0;
            }
            // indexOf uses equals, so it returns the first position holding a team equal to the
            // user's team.
            indexOf = teamsByScore.indexOf(userTeam);
        } else if (!(c instanceof SoloChallenge)) {
            return 0;
        } else {
            List<TeamMember> rankedUsers = ((SoloChallenge) c).getRankedUsers();
            Iterator<TeamMember> iterator = rankedUsers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                TeamMember member = iterator.next();
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    // Re-scans the list with indexOf to get the position of the member just found.
                    // Because equals is used, an earlier equal entry would win.
                    indexOf = rankedUsers.indexOf(member);
                    break;
                }
            }
        }
        // Converts the 0-based index into a rank. For example, index 2 becomes rank 3.
        return indexOf + 1;
    }

    /**
     * TeamMatch ranks over getSortedUsers(), which is a different list from the
     * getParticipantIds() used for its title and opponents. Duel ranks over getUsersByRank().
     * Requests and other types return 0.
     */
    private final int getChallengeRank(Match c) {
        int indexOf;
        if (c instanceof TeamMatch) {
            // If the user's team is absent from the sorted list, the method returns 0 and the
            // ongoing row shows no rank.
            List<Team> sortedUsers = ((TeamMatch) c).getSortedUsers();
            Team userTeam = findUserTeam(sortedUsers);
            if (userTeam == null) {
                return 0;
            }
            indexOf = sortedUsers.indexOf(userTeam);
        } else if (!(c instanceof Duel)) {
            return 0;
        } else {
            List<TeamMember> usersByRank = ((Duel) c).getUsersByRank();
            Iterator<TeamMember> iterator = usersByRank.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                TeamMember member = iterator.next();
                if (Intrinsics.areEqual(this.userId, String.valueOf(member.getUserId()))) {
                    indexOf = usersByRank.indexOf(member);
                    break;
                }
            }
        }
        return indexOf + 1;
    }

    /**
     * Unlike the other rank helpers, this one returns the milestone's own position as-is, with no
     * +1 applied. TargetGoal, unknown subtypes and a weighted goal without a user team give 0.
     */
    private final int getWeightRank(Goal c) {
        if (c instanceof TargetGoal) {
            return 0;
        }
        if (c instanceof WeightedGoal) {
            WeightedGoal weightedGoal = (WeightedGoal) c;
            Team userTeam = findUserTeam(weightedGoal.getTargets());
            if (userTeam == null) {
                return 0;
            }
            // Milestone values of a WeightedGoal are cast to Team and matched by numeric id
            // against the user's team found in getTargets().
            for (Object item : weightedGoal.getMilestones()) {
                Milestone milestone = (Milestone) item;
                if (((Team) milestone.getValue()).getId() == userTeam.getId()) {
                    return milestone.getPosition();
                }
            }
            // The user's team is among the targets but has no milestone, so nothing can be ranked.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else if (!(c instanceof MilestoneGoal)) {
            return 0;
        } else {
            for (Object item : ((MilestoneGoal) c).getMilestones()) {
                Milestone milestone = (Milestone) item;
                if (Intrinsics.areEqual(this.userId, String.valueOf(((TeamMember) milestone.getValue()).getUserId()))) {
                    return milestone.getPosition();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Progress value for ongoing weight rows, taken from the relevant milestone's getPercent(). It
     * is 0 when a weighted goal has no user team or the Goal type is unknown.
     */
    private final float getWeightScore(Goal c) {
        if (c instanceof TargetGoal) {
            // A target goal has a single milestone, and its percent is used directly without
            // looking up the user.
            return ((TargetGoal) c).getMilestone().getPercent();
        }
        if (c instanceof WeightedGoal) {
            WeightedGoal weightedGoal = (WeightedGoal) c;
            Team userTeam = findUserTeam(weightedGoal.getTargets());
            if (userTeam == null) {
                return 0.0f;
            }
            for (Object item : weightedGoal.getMilestones()) {
                Milestone milestone = (Milestone) item;
                // Same id match as in getWeightRank, so both rank and progress come from the same
                // milestone.
                if (((Team) milestone.getValue()).getId() == userTeam.getId()) {
                    return milestone.getPercent();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else if (!(c instanceof MilestoneGoal)) {
            return 0.0f;
        } else {
            for (Object item : ((MilestoneGoal) c).getMilestones()) {
                Milestone milestone = (Milestone) item;
                if (Intrinsics.areEqual(this.userId, String.valueOf(((TeamMember) milestone.getValue()).getUserId()))) {
                    return milestone.getPercent();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Whether the user already takes part in an activity request. For team challenges this means
     * some joined team id is in myTeamIds. For solo it is hasJoined(userId). Other subtypes return
     * false.
     */
    private final boolean isActivityRequested(ChallengeEntity c) {
        if (c instanceof TeamChallenge) {
            Iterable<Team> joinedTeams = ((TeamChallenge) c).getJoinedTeams();
            Collection<Long> joinedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(joinedTeams, 10));
            for (Team team : joinedTeams) {
                joinedIds.add(team.getId());
            }
            // retainAll runs on a fresh mutable copy of the joined ids, so myTeamIds itself is
            // never changed. For example, joined [1, 5] with myTeamIds [5, 9] leaves [5], which
            // gives true.
            List<Long> commonIds = CollectionsKt.toMutableList(joinedIds);
            commonIds.retainAll(this.myTeamIds);
            return !commonIds.isEmpty();
        } else if (!(c instanceof SoloChallenge)) {
            return false;
        } else {
            // Solo membership is decided by the entity itself from the string user id.
            return ((SoloChallenge) c).hasJoined(this.userId);
        }
    }

    /**
     * A MatchRequest counts as joined when one of its accepted opponent teams is the user's. A
     * Duel counts when it contains the user. Any other Match is never joined.
     */
    private final boolean isChallengeRequested(Match c) {
        if (c instanceof MatchRequest) {
            Iterable<Team> acceptedOpponents = ((MatchRequest) c).getAcceptedOpponents();
            Collection<Long> joinedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(acceptedOpponents, 10));
            for (Team team : acceptedOpponents) {
                joinedIds.add(team.getId());
            }
            List<Long> commonIds = CollectionsKt.toMutableList(joinedIds);
            commonIds.retainAll(this.myTeamIds);
            return !commonIds.isEmpty();
        } else if (!(c instanceof Duel)) {
            return false;
        } else {
            // hasUser receives the same string userId that the rest of this class compares
            // against.
            return ((Duel) c).hasUser(this.userId);
        }
    }

    /**
     * TargetPlan counts as joined unconditionally. StopPlan uses the accepted-targets
     * intersection, and ChallengeSummaryImpl asks isIdAvailable with the user id.
     */
    private final boolean isWeightRequested(Plan c) {
        if (c instanceof TargetPlan) {
            // Because this is always true, a TargetPlan row shows actions only when
            // plan.isHost(userId) holds.
            return true;
        }
        if (c instanceof StopPlan) {
            Iterable<Team> acceptedTargets = ((StopPlan) c).getAcceptedTargets();
            Collection<Long> joinedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(acceptedTargets, 10));
            for (Team team : acceptedTargets) {
                joinedIds.add(team.getId());
            }
            List<Long> commonIds = CollectionsKt.toMutableList(joinedIds);
            commonIds.retainAll(this.myTeamIds);
            return !commonIds.isEmpty();
        } else if (c instanceof ChallengeSummaryImpl) {
            // The joined flag for this type is exactly the result of isIdAvailable(userId).
            return ((ChallengeSummaryImpl) c).isIdAvailable(this.userId);
        } else {
            return false;
        }
    }

    /**
     * Adds models to the controller in a fixed order: the finished section, then ongoing, then
     * upcoming. Within each section, steps come first, then weights, then activities, each in
     * input order. A section with nothing to show adds nothing, not even its header.
     */
    public final void buildItems() {
        // Each pass keeps the input order. The same type filter is repeated for every state,
        // producing identical intermediate lists that are then narrowed by getState().
        ArrayList<Match> stepsForRequests = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Match) {
                stepsForRequests.add((Match) item);
            }
        }
        // Only Match items whose state is REQUEST reach the upcoming section.
        ArrayList<Match> stepRequests = new ArrayList<>();
        for (Match step : stepsForRequests) {
            if (step.getState() == ChallengeState.REQUEST) {
                stepRequests.add(step);
            }
        }
        // Every Plan goes to the upcoming list here with no state check, unlike the other three
        // kinds.
        ArrayList<Plan> weightRequests = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Plan) {
                weightRequests.add((Plan) item);
            }
        }
        // ChallengeEntity items with state REQUEST become upcoming activity rows.
        ArrayList<ChallengeEntity> activitiesForRequests = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof ChallengeEntity) {
                activitiesForRequests.add((ChallengeEntity) item);
            }
        }
        ArrayList<ChallengeEntity> activityRequests = new ArrayList<>();
        for (ChallengeEntity activity : activitiesForRequests) {
            if (activity.getState() == ChallengeState.REQUEST) {
                activityRequests.add(activity);
            }
        }
        // Open steps feed the ongoing section. OPEN, CLOSED and REQUEST are compared one at a
        // time, so items in any other state appear in no section.
        ArrayList<Match> stepsForOpen = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Match) {
                stepsForOpen.add((Match) item);
            }
        }
        ArrayList<Match> openSteps = new ArrayList<>();
        for (Match step : stepsForOpen) {
            if (step.getState() == ChallengeState.OPEN) {
                openSteps.add(step);
            }
        }
        ArrayList<Goal> goalsForOpen = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Goal) {
                goalsForOpen.add((Goal) item);
            }
        }
        ArrayList<Goal> openGoals = new ArrayList<>();
        for (Goal goal : goalsForOpen) {
            if (goal.getState() == ChallengeState.OPEN) {
                openGoals.add(goal);
            }
        }
        ArrayList<ChallengeEntity> activitiesForOpen = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof ChallengeEntity) {
                activitiesForOpen.add((ChallengeEntity) item);
            }
        }
        ArrayList<ChallengeEntity> openActivities = new ArrayList<>();
        for (ChallengeEntity activity : activitiesForOpen) {
            if (activity.getState() == ChallengeState.OPEN) {
                openActivities.add(activity);
            }
        }
        // Closed steps, goals and activities together make up the finished section.
        ArrayList<Match> stepsForClosed = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Match) {
                stepsForClosed.add((Match) item);
            }
        }
        ArrayList<Match> closedSteps = new ArrayList<>();
        for (Match step : stepsForClosed) {
            if (step.getState() == ChallengeState.CLOSED) {
                closedSteps.add(step);
            }
        }
        ArrayList<Goal> goalsForClosed = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof Goal) {
                goalsForClosed.add((Goal) item);
            }
        }
        ArrayList<Goal> closedGoals = new ArrayList<>();
        for (Goal goal : goalsForClosed) {
            if (goal.getState() == ChallengeState.CLOSED) {
                closedGoals.add(goal);
            }
        }
        ArrayList<ChallengeEntity> activitiesForClosed = new ArrayList<>();
        for (ChallengeSource item : this.challenges) {
            if (item instanceof ChallengeEntity) {
                activitiesForClosed.add((ChallengeEntity) item);
            }
        }
        ArrayList<ChallengeEntity> closedActivities = new ArrayList<>();
        for (ChallengeEntity activity : activitiesForClosed) {
            if (activity.getState() == ChallengeState.CLOSED) {
                closedActivities.add(activity);
            }
        }

        // Finished challenges
        boolean hasItemsAbove;
        // hasItemsAbove records whether any model has been added yet. Later sections read it to
        // put the decoration only on the topmost element of the whole list.
        if (closedSteps.isEmpty() && closedGoals.isEmpty() && closedActivities.isEmpty()) {
            hasItemsAbove = false;
        } else {
            ModelCollector headerCollector = this.controller;
            GeneratedSectionModel resultsHeader = new GeneratedSectionModel();
            // Fixed ids for the three headers. Epoxy requires model ids to be unique within one
            // build, and each header is added at most once.
            resultsHeader.id("results");
            // The results header always carries the decoration, because when it exists it is the
            // first model added.
            resultsHeader.decorRes(R.raw.challenges_decor);
            resultsHeader.title(R.string.team_list_challenges_results);
            resultsHeader.headerColor(R.color.team_list_challenges_header_color);
            headerCollector.add(resultsHeader);
            for (final Match step : closedSteps) {
                // Closed premium steps are locked only when not read-only. A read-only list shows
                // them as normal finished items that open the challenge.
                if (!this.readOnly && step.isPremium()) {
                    ModelCollector collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    // Items combine a kind prefix with the challenge id. A step has a single
                    // state, so "challenge_step" cannot collide between the finished and ongoing
                    // sections, and requests use their own prefix.
                    premiumItem.id("challenge_step", step.getId());
                    premiumItem.title(getChallengeTitle(step));
                    premiumItem.opponents(getChallengeParticipants(step));
                    premiumItem.teamChallenge(step instanceof TeamMatch);
                    // Premium rows never open the challenge itself. A tap only asks the host to
                    // show information.
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                    collector.add(premiumItem);
                } else {
                    ModelCollector collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    challengeItem.id("challenge_step", step.getId());
                    // Marks the row as a finished result. Ongoing rows set ongoing(true) instead,
                    // and upcoming rows set upcoming(true).
                    challengeItem.finished(true);
                    challengeItem.title(getChallengeTitle(step));
                    challengeItem.opponents(getChallengeParticipants(step));
                    challengeItem.teamChallenge(step instanceof TeamMatch);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openChallenge(step);
                        }
                    });
                    collector.add(challengeItem);
                }
            }
            for (final Goal goal : closedGoals) {
                // For weights the choice depends only on readOnly, with no isPremium check. When
                // not read-only, every closed goal becomes a premium item.
                if (!this.readOnly) {
                    ModelCollector collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    // Weight rows are keyed by goal.getName() rather than a numeric id, so two
                    // goals with the same name would share an id.
                    premiumItem.id("challenge_weight", goal.getName());
                    premiumItem.weightChallenge(true);
                    premiumItem.title(getWeightTitle(goal));
                    premiumItem.opponents(getWeightParticipants(goal));
                    premiumItem.teamChallenge(goal instanceof WeightedGoal);
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                    collector.add(premiumItem);
                } else {
                    ModelCollector collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    challengeItem.id("challenge_weight", goal.getName());
                    challengeItem.weightChallenge(true);
                    challengeItem.finished(true);
                    challengeItem.title(getWeightTitle(goal));
                    challengeItem.opponents(getWeightParticipants(goal));
                    challengeItem.teamChallenge(goal instanceof WeightedGoal);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openWeight(goal);
                        }
                    });
                    collector.add(challengeItem);
                }
            }
            for (final ChallengeEntity activity : closedActivities) {
                // Activities follow the same rule as steps: premium and not read-only gives a
                // locked item, otherwise a regular finished item.
                if (!this.readOnly && activity.isPremium()) {
                    ModelCollector collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    premiumItem.id("challenge_activity", activity.getId());
                    premiumItem.activityChallenge(true);
                    premiumItem.title(getActivityTitle(activity));
                    premiumItem.opponents(getActivityParticipants(activity));
                    premiumItem.teamChallenge(activity instanceof TeamChallenge);
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                    collector.add(premiumItem);
                } else {
                    ModelCollector collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    challengeItem.id("challenge_activity", activity.getId());
                    challengeItem.activityChallenge(true);
                    challengeItem.finished(true);
                    challengeItem.title(getActivityTitle(activity));
                    challengeItem.opponents(getActivityParticipants(activity));
                    challengeItem.teamChallenge(activity instanceof TeamChallenge);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openActivity(activity);
                        }
                    });
                    collector.add(challengeItem);
                }
            }
            // From here on nothing else may carry the decoration, because the results header
            // already did.
            hasItemsAbove = true;
        }

        // Ongoing challenges; the header is only shown below the results section,
        // otherwise the first item carries the decoration.
        if (!openSteps.isEmpty() || !openGoals.isEmpty() || !openActivities.isEmpty()) {
            // An ongoing header appears only when the results section exists above it. Otherwise
            // the first ongoing item carries the decoration itself.
            if (!closedSteps.isEmpty() || !closedGoals.isEmpty() || !closedActivities.isEmpty()) {
                ModelCollector headerCollector = this.controller;
                GeneratedSectionModel ongoingHeader = new GeneratedSectionModel();
                ongoingHeader.id("ongoing");
                ongoingHeader.headerColor(R.color.team_list_challenges_header_color);
                ongoingHeader.title(R.string.team_list_challenges_ongoing);
                headerCollector.add(ongoingHeader);
            }
            // isFirst is shared across the three loops below, so it is true only for the very
            // first ongoing row, whatever its kind.
            Iterator<Match> stepIterator = openSteps.iterator();
            boolean isFirst = true;
            while (stepIterator.hasNext()) {
                final Match step = stepIterator.next();
                ModelCollector collector;
                EpoxyModelWithHolder model;
                // Premium ongoing steps show no rank and no progress. Only the regular branch
                // computes getChallengeRank.
                if (!this.readOnly && step.isPremium()) {
                    collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    model = premiumItem;
                    premiumItem.id("challenge_step", step.getId());
                    // 0 means no decoration. The decoration resource is used only when this row is
                    // the first ongoing item and nothing precedes it. For example, with no
                    // finished challenges, the first open step gets it.
                    premiumItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    premiumItem.weightChallenge(false);
                    premiumItem.title(getChallengeTitle(step));
                    premiumItem.opponents(getChallengeParticipants(step));
                    premiumItem.teamChallenge(step instanceof TeamMatch);
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                } else {
                    collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    model = challengeItem;
                    challengeItem.id("challenge_step", step.getId());
                    challengeItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    challengeItem.ongoing(true);
                    // The rank comes from getChallengeRank and can be 0 for non-team, non-duel
                    // matches or a team match without the user's team.
                    challengeItem.rank(getChallengeRank(step));
                    challengeItem.title(getChallengeTitle(step));
                    challengeItem.opponents(getChallengeParticipants(step));
                    challengeItem.teamChallenge(step instanceof TeamMatch);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openChallenge(step);
                        }
                    });
                }
                // Both model types are added through the same path, so the bookkeeping below runs
                // for premium and regular rows alike.
                collector.add(model);
                isFirst = false;
                // Setting hasItemsAbove here also makes the upcoming header skip the decoration
                // later.
                hasItemsAbove = true;
            }
            for (final Goal goal : openGoals) {
                ModelCollector collector;
                EpoxyModelWithHolder model;
                // As with finished goals, ongoing goals are premium-gated only by readOnly, and
                // the premium variant shows neither rank nor progress.
                if (!this.readOnly) {
                    collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    model = premiumItem;
                    premiumItem.id("challenge_weight", goal.getName());
                    premiumItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    premiumItem.weightChallenge(true);
                    premiumItem.title(getWeightTitle(goal));
                    premiumItem.opponents(getWeightParticipants(goal));
                    premiumItem.teamChallenge(goal instanceof WeightedGoal);
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                } else {
                    collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    model = challengeItem;
                    challengeItem.id("challenge_weight", goal.getName());
                    challengeItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    challengeItem.weightChallenge(true);
                    challengeItem.ongoing(true);
                    // Rank comes from the milestone position, and the progress below comes from
                    // the same milestone's percent.
                    challengeItem.rank(getWeightRank(goal));
                    challengeItem.title(getWeightTitle(goal));
                    challengeItem.opponents(getWeightParticipants(goal));
                    challengeItem.progress(getWeightScore(goal));
                    challengeItem.teamChallenge(goal instanceof WeightedGoal);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openWeight(goal);
                        }
                    });
                }
                collector.add(model);
                isFirst = false;
                hasItemsAbove = true;
            }
            for (final ChallengeEntity activity : openActivities) {
                ModelCollector collector;
                EpoxyModelWithHolder model;
                // Only regular activity rows compute a rank. A solo activity without the current
                // user throws from getActivityRank here.
                if (!this.readOnly && activity.isPremium()) {
                    collector = this.controller;
                    PremiumChallengeItem premiumItem = new PremiumChallengeItem();
                    model = premiumItem;
                    premiumItem.id("challenge_activity", activity.getId());
                    premiumItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    premiumItem.activityChallenge(true);
                    premiumItem.title(getActivityTitle(activity));
                    premiumItem.opponents(getActivityParticipants(activity));
                    premiumItem.teamChallenge(activity instanceof TeamChallenge);
                    premiumItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.onInfoClicked();
                        }
                    });
                } else {
                    collector = this.controller;
                    ChallengeItemModel challengeItem = new ChallengeItemModel();
                    model = challengeItem;
                    challengeItem.id("challenge_activity", activity.getId());
                    challengeItem.decorRes(isFirst && !hasItemsAbove ? R.raw.challenges_decor : 0);
                    challengeItem.activityChallenge(true);
                    challengeItem.ongoing(true);
                    // 1-based rank by score, or 0 when it cannot be determined.
                    challengeItem.rank(getActivityRank(activity));
                    challengeItem.title(getActivityTitle(activity));
                    challengeItem.opponents(getActivityParticipants(activity));
                    challengeItem.teamChallenge(activity instanceof TeamChallenge);
                    challengeItem.clickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            callback.openActivity(activity);
                        }
                    });
                }
                collector.add(model);
                isFirst = false;
                hasItemsAbove = true;
            }
        }

        // Upcoming challenge requests
        if (!stepRequests.isEmpty() || !weightRequests.isEmpty() || !activityRequests.isEmpty()) {
            // Unlike the ongoing header, this one is added whenever any request exists, regardless
            // of earlier sections.
            ModelCollector headerCollector = this.controller;
            GeneratedSectionModel upcomingHeader = new GeneratedSectionModel();
            upcomingHeader.id("upcoming");
            // The upcoming header takes the decoration only when it is the first model in the
            // whole list.
            upcomingHeader.decorRes(hasItemsAbove ? 0 : R.raw.challenges_decor);
            upcomingHeader.title(R.string.team_list_challenges_upcoming);
            upcomingHeader.headerColor(R.color.team_list_challenges_header_color);
            headerCollector.add(upcomingHeader);
            // Request rows are never premium-gated and always open the request through the
            // callback.
            for (final Match request : stepRequests) {
                ModelCollector collector = this.controller;
                ChallengeItemModel challengeItem = new ChallengeItemModel();
                // The "_request" prefix keeps request ids apart from the finished and ongoing ids
                // of the same kind.
                challengeItem.id("challenge_step_request", request.getId());
                challengeItem.upcoming(true);
                // joined reflects whether the user's team accepted or the user is part of the
                // duel.
                challengeItem.joined(isChallengeRequested(request));
                challengeItem.title(getChallengeTitle(request));
                challengeItem.opponents(getChallengeParticipants(request));
                // Only a MatchRequest is flagged as a team challenge here. Other REQUEST-state
                // matches, such as duels, show as individual.
                challengeItem.teamChallenge(request instanceof MatchRequest);
                // The start date is rendered relative to today by ChallengeFormatter, and the same
                // date is compared with the current local time below.
                challengeItem.startDateText(ChallengeFormatter.formatRelativeDay(request.getStartDate(), false));
                // The request counts as started once its start date is before LocalDateTime.now()
                // at build time. The flag is not refreshed until the next build.
                challengeItem.setChallengeStarted(request.getStartDate().isBefore(org.threeten.bp.LocalDateTime.now()));
                challengeItem.challengeName(request.getLabel());
                // Actions show while the user has not joined, or always for the host. For example,
                // a joined non-host member sees no actions, while a joined host still does.
                challengeItem.showActions(!isChallengeRequested(request) || request.isHost(this.userId));
                challengeItem.clickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        callback.openChallengeRequest(request);
                    }
                });
                collector.add(challengeItem);
            }
            // Every Plan is listed, including ones whose state is not REQUEST.
            for (final Plan plan : weightRequests) {
                ModelCollector collector = this.controller;
                ChallengeItemModel challengeItem = new ChallengeItemModel();
                challengeItem.id("challenge_weight_request", plan.getName());
                challengeItem.weightChallenge(true);
                challengeItem.upcoming(true);
                // A TargetPlan is always joined, so its actions depend only on isHost.
                challengeItem.joined(isWeightRequested(plan));
                challengeItem.title(getWeightRequestTitle(plan));
                challengeItem.opponents(getWeightRequestParticipants(plan));
                // StopPlan rows are flagged as team challenges, while TargetPlan and
                // ChallengeSummaryImpl rows are not.
                challengeItem.teamChallenge(plan instanceof StopPlan);
                challengeItem.startDateText(ChallengeFormatter.formatRelativeDay(plan.getStartDate(), false));
                challengeItem.setChallengeStarted(plan.getStartDate().isBefore(org.threeten.bp.LocalDateTime.now()));
                challengeItem.challengeName(plan.getLabel());
                // Same rule as for steps: actions show when not joined or when the user hosts the
                // plan.
                challengeItem.showActions(!isWeightRequested(plan) || plan.isHost(this.userId));
                challengeItem.clickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        callback.openWeightRequest(plan);
                    }
                });
                collector.add(challengeItem);
            }
            // Activity requests get the activity flag and the same joined, date and action logic
            // as the other request kinds.
            for (final ChallengeEntity request : activityRequests) {
                ModelCollector collector = this.controller;
                ChallengeItemModel challengeItem = new ChallengeItemModel();
                challengeItem.id("challenge_activity_request", request.getId());
                challengeItem.activityChallenge(true);
                challengeItem.upcoming(true);
                // Team activity requests count as joined when a joined team id is among myTeamIds.
                // Solo ones use hasJoined.
                challengeItem.joined(isActivityRequested(request));
                challengeItem.title(getActivityTitle(request));
                challengeItem.opponents(getActivityParticipants(request));
                challengeItem.teamChallenge(request instanceof TeamChallenge);
                challengeItem.startDateText(ChallengeFormatter.formatRelativeDay(request.getStartDate(), false));
                challengeItem.setChallengeStarted(request.getStartDate().isBefore(org.threeten.bp.LocalDateTime.now()));
                challengeItem.challengeName(request.getLabel());
                // Actions stay visible to the host even after joining, and for anyone who has not
                // joined yet.
                challengeItem.showActions(!isActivityRequested(request) || request.isHost(this.userId));
                challengeItem.clickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Activity requests are opened with openActivity, the same callback used
                        // for finished and ongoing activities.
                        callback.openActivity(request);
                    }
                });
                collector.add(challengeItem);
            }
        }
    }
}
