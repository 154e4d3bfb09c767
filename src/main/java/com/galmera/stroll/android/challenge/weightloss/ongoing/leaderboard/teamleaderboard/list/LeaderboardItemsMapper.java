/*
 * Turns a team-members response into one leaderboard row per member, in response order. Each row's
 * code is the member's username, its name is a signed progress string, and its subtitle is empty.
 * The enabled flag marks the row whose member id matches userId, and the required flag marks
 * members whose weight went down.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list;

import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class LeaderboardItemsMapper {

    static List<GoalConfig> buildLeaderboardItems(TeamChallengeMembersResponse leaderboardResponse, String userId, Goal goal, boolean isKg) {
        List<GoalConfig> leaderboardItems = new ArrayList<>();
        for (TeamChallengeMembersResponse.TeamMember member : leaderboardResponse.teamMembers) {
            float membersWeightChanged = member.teamMembersWeightHistory.weightChanged;
            // The weight change is passed through Utils.kgToLb only when isKg is false, so the
            // weight-mode text matches the chosen unit.
            if (!isKg) {
                membersWeightChanged = Utils.kgToLb(membersWeightChanged);
            }

            // Modes other than WEIGHT and PERCENT_WEIGHT keep this empty string as the row name.
            String leaderboardProgressSubtitle = "";
            if (goal.getMode() == Goal.Mode.WEIGHT) {
                // The plus flag always prints a sign and two decimals. For example, -1.5 becomes
                // "-1.50 " followed by the unit text.
                leaderboardProgressSubtitle = String.format(Locale.US, "%+.2f %s", (membersWeightChanged), Utils.getWeightUnit(isKg));
            } else if (goal.getMode() == Goal.Mode.PERCENT_WEIGHT) {

                // This uses the unconverted values, so the unit choice cannot change the ratio.
                // For example, -2 / 80 = -0.025, which prints as "-2.50%". A zero referenceWeight
                // gives Infinity or NaN from float division, not an exception.
                float progressPercent = member.teamMembersWeightHistory.weightChanged / member.teamMembersWeightHistory.referenceWeight;
                leaderboardProgressSubtitle = String.format(Locale.US, "%+.2f%%", progressPercent * 100f);
            }

            GoalConfig.Builder configBuilder = new GoalConfig.Builder();
            // String.valueOf lets the member id be compared as text against the userId string.
            configBuilder.setEnabled(userId.equals(String.valueOf(member.userId)));
            // This reads the raw change, so a change of exactly zero is not marked.
            configBuilder.setRequired(member.teamMembersWeightHistory.weightChanged < 0);
            configBuilder.setCode(member.username);
            configBuilder.setName(leaderboardProgressSubtitle);
            configBuilder.setSubtitle("");
            leaderboardItems.add(configBuilder.build());
        }

        return leaderboardItems;
    }
}
