/*
 * Turns a weight-loss goal into the balloon positions and labels that the weight-loss view draws.
 * x is the share of the challenge's time elapsed at a milestone, y is the height from weight
 * change, and the text is the signed change. History, group and single-target goals each build
 * their list differently, and every list is rescaled so the highest balloon fits. updateScale must
 * run before the target-goal paths, because computeRatio and computeRange read the scale.
 * setRecords must run before group goals are built.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.balloon;

import android.util.Pair;

import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Milestone;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.util.Utils;
import com.galmera.weightlossview.BalloonData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class BalloonLayoutCalculator {
    private String currentUserId;
    /**
     * True means kilograms; when false, weight texts are converted to pounds.
     */
    private boolean inKms;

    /**
     * Stays 0 until updateScale runs; only computeRatio and computeRange read it.
     */
    private float scale;

    /**
     * Set by setRecords, and needed before buildGroupBalloons, which calls contains on it.
     */
    private List<Team> records;

    BalloonLayoutCalculator(String currentUserId, boolean inKms) {

        this.currentUserId = currentUserId;
        this.inKms = inKms;
    }

    /**
     * Builds a single balloon for the user's own milestone, always marked as the current user.
     */
    private List<BalloonData> buildSummaryBalloons(TargetGoal targetGoal) {
        Milestone<TeamMember> userMilestone = targetGoal.getUserMilestone();

        final float progress = computeTargetProgress(targetGoal, userMilestone);
        float x = computeTimeProgress(targetGoal, userMilestone);
        float y = computeRatio(userMilestone);

        float weight = userMilestone.getPercent();
        if (!inKms) {
            weight = Utils.kgToLb(weight);
        }
        // The %+ flag always prints a sign, so -2.34 becomes "-2.3".
        String text = String.format(Locale.US, "%+.1f %s", weight, Utils.getWeightUnit(inKms));

        BalloonData balloon = new BalloonData(userMilestone.getValue().getUsername(),
            text,
            true,
            progress,
            x,
            y);

        return normalizeBalloons(Collections.singletonList(balloon));
    }

    /**
     * Scales the change by the distance from start weight to target, then maps it into the band
     * from 0.15 to 1. With weight 80, target 70, percent -5 and scale 0.9, y is 4.5 / 10 * 0.85 +
     * 0.15 = 0.5325. A gain makes y fall below 0.15, and y is floored at 0.
     */
    private float computeRatio(Milestone userMilestone) {
        float ratio = userMilestone.getWeight() - userMilestone.getTarget();

        float y = -userMilestone.getPercent() * scale;
        y /= ratio;
        y *= 0.85f;
        y += 0.15f;
        y = Math.max(y, 0);

        return y;
    }

    private float computeTimeProgress(Goal targetGoal, Milestone userMilestone) {
        long difference = org.threeten.bp.temporal.ChronoUnit.HOURS.between(targetGoal.getStartDate(), targetGoal.getEndDate());
        // Uses at least 45 days (1080 hours), so on a 30-day challenge a milestone 540 hours in
        // sits at x = 0.5, not 0.75.
        difference = Math.max(difference, TimeUnit.DAYS.toHours(45));
        float x = (float) org.threeten.bp.temporal.ChronoUnit.HOURS.between(targetGoal.getStartDate(), userMilestone.getDate());
        x /= difference;
        x = Math.max(x, 0);
        x = Math.min(x, 1);

        return x;
    }

    /**
     * Progress is non-zero only in TARGET mode. There it is the share of the needed loss achieved,
     * clamped to between 0.01 and 1: weight 80, target 70 and percent -5 give 0.5, and a gain
     * gives 0.01. In other modes it stays 0.
     */
    private float computeTargetProgress(Goal targetGoal, Milestone userMilestone) {
        float progress = 0;

        if (targetGoal instanceof MilestoneGoal || targetGoal instanceof TargetGoal) {
            if (targetGoal.getMode() == Goal.Mode.TARGET) {
                progress = Math.max(0.01f, Math.min(-userMilestone.getPercent() / (userMilestone.getWeight() - userMilestone.getTarget()), 1));
            }
        }

        progress = Math.max(progress, 0);
        progress = Math.min(progress, 1);

        return progress;
    }

    private float computeValueOffset(Goal goal, Milestone userMilestone) {
        // A 5-unit loss gives 0.5 * 0.85 + 0.15 = 0.575 and a 10-unit loss gives 1.0. A gain of
        // about 1.76 or more is floored at 0.
        float y = -userMilestone.getPercent() / 10 * 0.85f + 0.15f;
        return Math.max(y, 0);
    }

    private List<BalloonData> normalizeBalloons(List<BalloonData> originalBalloons) {
        // Rescale so that the highest balloon ends at the top
        BalloonData tallestBalloon = Collections.max(originalBalloons, new ValueComparator());
        float maxY = tallestBalloon.getY();

        // Lists that already fit, with every y at most 1, are returned unchanged.
        if (maxY <= 1) {
            return originalBalloons;
        }

        List<BalloonData> newBalloons = new ArrayList<>(originalBalloons.size());

        for (BalloonData balloon : originalBalloons) {
            float newY;

            if (balloon.getY() > 0.15f) {
                // Maps 0.15 to 0 and maxY to 1: with maxY 2.0, a y of 1.075 becomes 0.925 / 1.85 =
                // 0.5, and a y of 0.1 becomes 0.1 / 2.0 = 0.05.
                newY = (balloon.getY() - 0.15f) / (maxY - 0.15f);
            } else {
                newY = balloon.getY() / maxY;
            }

            BalloonData data = new BalloonData(balloon.getName(), balloon.getBalloonText(), balloon.isCurrentUser(), balloon.getProgress(), balloon.getX(), newY);
            newBalloons.add(data);
        }

        return newBalloons;
    }

    // Scale factor for vertical positions, leaving room for half the plane's height
    void updateScale(int max, int planeHeight) {
        // A height of 1000 with a 200-pixel plane gives 0.9.
        scale = 1 - planeHeight / 2f / max;
    }

    List<BalloonData> buildBalloons(Goal goal) {
        // Checked in this order, so a goal matching more than one type takes the first branch. A
        // null goal falls through to the last branch and fails on getClass.
        if (goal instanceof MilestoneGoal) {
            return buildHistoryBalloons((MilestoneGoal) goal);
        } else if (goal instanceof WeightedGoal) {
            return buildGroupBalloons((WeightedGoal) goal);
        } else if (goal instanceof TargetGoal) {
            return buildSummaryBalloons((TargetGoal) goal);
        } else {
            throw new IllegalStateException("Class of type " + goal.getClass() + " not handled");
        }
    }

    private List<BalloonData> buildGroupBalloons(WeightedGoal goal) {
        List<BalloonData> balloons = new ArrayList<>();

        for (Milestone<Team> milestone : goal.getMilestones()) {
            // A team is marked as the user's when the list from setRecords contains it.
            boolean isCurrentUser = records.contains(milestone.getValue());

            float x = computeTimeProgress(goal, milestone);
            float y = computeValueOffset(goal, milestone);

            float weight = milestone.getPercent();
            if (!inKms) {
                weight = Utils.kgToLb(weight);
            }
            String weightChangeText = "";
            // WEIGHT mode shows the signed change with a unit, and PERCENT_WEIGHT shows the raw
            // percent, so -3.24 becomes "-3.2%". Other modes leave the text empty.
            if (goal.getMode() == Goal.Mode.WEIGHT) {
                weightChangeText = String.format(Locale.US, "%+.1f %s", weight, Utils.getWeightUnit(inKms));
            } else if (goal.getMode() == Goal.Mode.PERCENT_WEIGHT) {
                float percentage = milestone.getPercent();
                weightChangeText = String.format(Locale.US, "%+.1f%%", percentage);
            }

            BalloonData balloonData = new BalloonData(milestone.getValue().getName(),
                weightChangeText,
                isCurrentUser,
                0,
                x,
                y);

            balloons.add(balloonData);
        }

        return normalizeBalloons(balloons);
    }

    private List<BalloonData> buildHistoryBalloons(MilestoneGoal goal) {
        List<BalloonData> balloons = new ArrayList<>();

        for (Milestone<TeamMember> milestone : goal.getMilestones()) {
            // User ids are compared as strings, so the numeric id is turned into a string first.
            boolean isCurrentUser = currentUserId.equals(String.valueOf(milestone.getValue().getUserId()));

            float progress = computeTargetProgress(goal, milestone);
            float x = computeTimeProgress(goal, milestone);
            float y = computeValueOffset(goal, milestone);

            float weight = milestone.getPercent();
            if (!inKms) {
                weight = Utils.kgToLb(weight);
            }

            String weightChangeText = "";
            // Unlike group goals, TARGET mode also shows the weight text here.
            if (goal.getMode() == Goal.Mode.WEIGHT || goal.getMode() == Goal.Mode.TARGET) {
                weightChangeText = String.format(Locale.US, "%+.1f %s", weight, Utils.getWeightUnit(inKms));
            } else if (goal.getMode() == Goal.Mode.PERCENT_WEIGHT) {
                float percentage = milestone.getPercent();
                weightChangeText = String.format(Locale.US, "%+.1f%%", percentage);
            }

            BalloonData balloonData = new BalloonData(milestone.getValue().getUsername(),
                weightChangeText,
                isCurrentUser,
                progress,
                x,
                y);

            balloons.add(balloonData);
        }

        return normalizeBalloons(balloons);
    }

    /**
     * Returns the weight range that the plane's view height represents. When the user's balloon
     * sits above the top, the range runs from weight minus change up to the weight. Otherwise it
     * runs from target / scale up to the weight plus a negative overflow: with weight 80, target
     * 70 and scale 0.9 that gives about 77.78 to 78.04.
     */
    Pair<Float, Float> computeRange(TargetGoal goal) {
        Milestone<TeamMember> userMilestone = goal.getUserMilestone();

        float ratio = computeRatio(userMilestone);

        if (ratio > 1) {
            return Pair.create(userMilestone.getWeight() - userMilestone.getPercent(), userMilestone.getWeight());
        } else {
            float overflow = (userMilestone.getWeight() - userMilestone.getTarget()) * -0.15f / 0.85f / scale;
            return Pair.create(userMilestone.getTarget() / scale, userMilestone.getWeight() + overflow);
        }
    }

    void setRecords(List<com.galmera.stroll.android.api.model.Team> records) {
        // Replaces any earlier records with the converted team list.
        this.records = Team.fromTeamDataList(records);
    }

    /**
     * Orders balloons by y, so normalizeBalloons can find the highest one.
     */
    private static class ValueComparator implements Comparator<BalloonData> {

        @Override
        public int compare(BalloonData o1, BalloonData o2) {
            return Float.compare(o1.getY(), o2.getY());
        }
    }
}
