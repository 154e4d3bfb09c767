/*
 * Turns a challenge goal into a list of leaderboard rows (GoalConfig) for display, choosing one of
 * three builders by the goal's runtime class. A solo target goal becomes one row; group and team
 * goals become one row per milestone, sorted by rank. Each row carries a formatted weight or
 * percent change, a relative "ago" time, a progress weight and an enabled flag for the current
 * user or their team. Weights are in kilograms unless the mapper was built with metric set to
 * false, in which case they are converted to pounds. setMembers must be called before mapping a
 * group goal.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui;

import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Milestone;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;

public class LeaderboardItemMapper {

    /**
     * When false, kg amounts are converted to pounds and labelled with the imperial unit.
     */
    private boolean metric;
    /**
     * Compared as a string with each team member's numeric user id to mark the current user's row.
     */
    private String currentUserId;
    /**
     * Teams the current user belongs to; read only when building group rows, so it stays null
     * until setMembers is called.
     */
    private List<Team> members;

    public LeaderboardItemMapper(String currentUserId, boolean metric) {
        this.currentUserId = currentUserId;
        this.metric = metric;
    }

    /**
     * Builds the single row for a solo goal from its one milestone, timed relative to the current
     * local time.
     */
    private List<GoalConfig> buildSoloItems(TargetGoal goal) {
        LocalDateTime now = LocalDateTime.now();

        float percent = goal.getMilestone().getPercent();
        // The raw value is used as a kg amount here; the progress weight below is still computed
        // from the unconverted value.
        if (!metric) percent = Utils.kgToLb(percent);

        // Forces a sign, so a 1.5 kg loss reads "-1.50 kg" and a gain reads "+1.50 kg"; Locale.US
        // keeps the decimal point a dot.
        String changeText = String.format(Locale.US, "%+.2f %s",
                percent,
                Utils.getWeightUnit(metric));

        String timeAgo = ChallengeFormatter.formatTimeBetween(goal.getMilestone().getDate(), now, false) + " ago";
        // Share of the targeted loss reached so far, clamped to [0.01, 1]
        float weight = Math.max(
                0.01f,
                Math.min(
                        -goal.getMilestone().getPercent() / (goal.getMilestone().getWeight() - goal.getMilestone().getTarget()),
                        1
                )
        );

        // Progress weight example: starting weight 80, target 70 and change -3 gives 3 / 10 = 0.3.
        // A gain of +2 gives -0.2, which is clamped up to 0.01. A loss of 12 gives 1.2, which is
        // clamped down to 1.
        GoalConfig.Builder item = new GoalConfig.Builder();
        item.setCode(goal.getMilestone().getValue().getUsername());
        item.setName(changeText);
        item.setSubtitle(timeAgo);
        // A change of zero or less (a loss or no change) marks the row as required.
        item.setRequired(percent <= 0);
        item.setWeight(weight);
        item.setEnabled(true);

        return Collections.singletonList(item.build());
    }

    // Orders items by ascending level
    private static class ItemPositionComparator implements Comparator<GoalConfig> {

        @Override
        public int compare(GoalConfig item1, GoalConfig item2) {
            return Integer.compare(item1.getLevel(), item2.getLevel());
        }
    }

    /**
     * Builds one row per team milestone. The enabled flag goes to the current user's first team in
     * milestone order, and the rows are then sorted by rank.
     */
    private List<GoalConfig> buildGroupItems(WeightedGoal goal) {
        List<GoalConfig> items = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();

        boolean enableCurrentUser = false;
        for (Milestone<Team> milestone : goal.getMilestones()) {
            // Relies on members having been set through setMembers; a null list would fail here.
            boolean isOwnTeam = members.contains(milestone.getValue());

            float percent = milestone.getPercent();
            if (!metric) percent = Utils.kgToLb(percent);

            String changeText;

            if (goal.getMode() == Goal.Mode.WEIGHT) {
                changeText = String.format(Locale.US, "%+.2f %s",
                        percent,
                        Utils.getWeightUnit(metric));
            } else if (goal.getMode() == Goal.Mode.PERCENT_WEIGHT) {
                // Percent mode uses the unconverted value, because a percentage does not depend on
                // the unit.
                float changePercent = milestone.getPercent();
                changeText = String.format(Locale.US, "%+.2f%%",
                        changePercent);
            } else {
                changeText = "";
            }

            String timeAgo = ChallengeFormatter.formatTimeBetween(
                    milestone.getDate(), now,
                    false) + " ago";

            GoalConfig.Builder item = new GoalConfig.Builder();
            item.setCode(milestone.getValue().getName());
            item.setName(changeText);
            item.setSubtitle(timeAgo);
            item.setRequired(percent <= 0);
            // Only the first of the user's own teams is highlighted
            item.setEnabled(isOwnTeam && !enableCurrentUser);
            // The team id travels in the timestamp slot; ChallengeLeaderboardFragment reads it
            // back to open that team's leaderboard.
            item.setTimestamp(milestone.getValue().getId());
            // The rank becomes the level, which ItemPositionComparator sorts on after the loop.
            item.setLevel(milestone.getRank());
            items.add(item.build());
            if (isOwnTeam) {
                enableCurrentUser = true;
            }
        }

        Collections.sort(items, new ItemPositionComparator());

        return items;
    }

    /**
     * Builds one row per member of a team and enables only the row whose user id matches
     * currentUserId. A progress weight and a "done/goal" tag are added only in TARGET mode.
     */
    private List<GoalConfig> buildTeamItems(MilestoneGoal goal) {
        List<GoalConfig> items = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();

        for (Milestone<TeamMember> milestone : goal.getMilestones()) {
            String timeAgo = ChallengeFormatter.formatTimeBetween(
                    milestone.getDate(), now,
                    false) + " ago";

            float percent = milestone.getPercent();
            if (!metric) percent = Utils.kgToLb(percent);

            String changeText;
            // TARGET mode shows its change as a weight, the same way as WEIGHT mode.
            if (goal.getMode() == Goal.Mode.WEIGHT || goal.getMode() == Goal.Mode.TARGET) {
                changeText = String.format(Locale.US, "%+.2f %s",
                        percent,
                        Utils.getWeightUnit(metric));
            } else if (goal.getMode() == Goal.Mode.PERCENT_WEIGHT) {
                float changePercent = milestone.getPercent();
                changeText = String.format(Locale.US, "%+.2f%%",
                        changePercent);
            } else {
                changeText = "";
            }

            String goalText = "";
            // Outside TARGET mode the weight stays 0 and the tag stays empty.
            float weight = 0;
            if (goal.getMode() == Goal.Mode.TARGET) {
                weight = Math.max(
                        0.01f,
                        Math.min(
                                -milestone.getPercent() / (milestone.getWeight() - milestone.getTarget()),
                                1
                        )
                );

                // Example in metric: change -3.4, weight 80, target 72 gives progress 3 and goal
                // 8, so the tag reads "3/8 kg". Both numbers are in the display unit because
                // percent was converted above.
                int progress = Math.round(-percent);
                float goalDelta = milestone.getWeight() - milestone.getTarget();
                int goalAmount = Math.round(metric ? goalDelta : Utils.kgToLb(goalDelta));

                goalText = String.format(Locale.US, "%d/%d %s",
                        progress,
                        goalAmount,
                        Utils.getWeightUnit(metric));
            }

            GoalConfig.Builder item = new GoalConfig.Builder();
            item.setCode(milestone.getValue().getUsername());
            item.setName(changeText);
            item.setSubtitle(timeAgo);
            item.setRequired(percent <= 0);
            item.setWeight(weight);
            item.setTag(goalText);
            item.setLevel(milestone.getRank());
            // currentUserId must be non-null, because equals is called on it.
            item.setEnabled(currentUserId.equals(String.valueOf(milestone.getValue().getUserId())));

            items.add(item.build());
        }

        Collections.sort(items, new ItemPositionComparator());

        return items;
    }

    /**
     * MilestoneGoal is tested first, so a goal that matched more than one type would be mapped as
     * team rows. Any other class throws. A null goal fails every instanceof test and then fails at
     * getClass().
     */
    public List<GoalConfig> toItems(Goal goal) {
        if (goal instanceof MilestoneGoal) {
            return buildTeamItems((MilestoneGoal) goal);
        } else if (goal instanceof WeightedGoal) {
            return buildGroupItems((WeightedGoal) goal);
        } else if (goal instanceof TargetGoal) {
            return buildSoloItems((TargetGoal) goal);
        } else {
            throw new IllegalStateException("Class of type " + goal.getClass() + " not handled");
        }
    }

    /**
     * Converts the API team models into data-layer teams so that buildGroupItems can test
     * membership with contains.
     */
    public void setMembers(List<com.galmera.stroll.android.api.model.Team> members) {
        this.members = Team.fromTeamDataList(members);
    }
}
