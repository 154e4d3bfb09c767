/*
 * Builds the team leaderboard list as a header followed by either a loader or one row per entry.
 * Nothing is shown until setChallenge supplies a Goal. After that, the header text depends on
 * whether the challenge is closed. The rows come from LeaderboardItemsMapper, applied to the
 * response, user id, challenge and unit flag. Both setters store state and request a rebuild, so
 * they can arrive in either order, and every row click calls the callback without saying which
 * row.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;

import java.util.List;

public class LeaderboardController extends EpoxyController {

    public interface TeamLeaderboardCallback {
        void onItemClicked();
    }

    /**
     * LeaderboardController_EpoxyHelper replaces this field and the header field on each reset,
     * with ids -1 and -2, so they never clash with row ids starting at 0. That helper throws if
     * this class reassigns either field or changes its id.
     */
    ListLoaderEpoxyModel loader;

    ListSectionEpoxyModel listHeader;

    private TeamChallengeMembersResponse leaderboard;

    private TeamLeaderboardCallback callback;

    private Goal challenge;

    private String userId;

    private boolean isInKg;

    public LeaderboardController(String userId, boolean isInKg, TeamLeaderboardCallback callback) {
        this.userId = userId;
        this.isInKg = isInKg;
        this.callback = callback;
    }

    private void handleItemClick(View view) {
        callback.onItemClicked();
    }

    @Override
    protected void buildModels() {
        // Without a challenge even the header is skipped, since the header text depends on
        // isClosed.
        if (challenge == null) {
            return;
        }

        listHeader.setTextRes2(challenge.isClosed() ? R.string.challenge_final_results : R.string.leaderboard)
                .addTo(this);

        // Until a response is set, the loader row stands in for the items.
        if (leaderboard == null) {
            loader.addTo(this);
        } else {
            // Items are rebuilt from the stored response on every build, so the user id and unit
            // flag fixed in the constructor apply each time.
            List<GoalConfig> items = LeaderboardItemsMapper.buildLeaderboardItems(leaderboard, userId, challenge, isInKg);
            int size = items.size();
            for (int i = 0; i < size; i++) {
                GoalConfig item = items.get(i);
                // Ids and ranks follow the mapper's order, so the third item gets id 2 and rank 3.
                // Update-weight is on only while the challenge is open.
                new TeamLeaderboardItemModel_()
                        .setId(i)
                        .setItem(item)
                        .setRank(i + 1)
                        .setShowUpdateWeight(!challenge.isClosed())
                        .setOnClickListener(v -> handleItemClick(v))
                        .addTo(this);
            }
        }
    }

    public void setChallenge(Goal challenge) {
        this.challenge = challenge;
        requestModelBuild();
    }

    public void setLeaderboard(TeamChallengeMembersResponse leaderboard) {
        this.leaderboard = leaderboard;
        requestModelBuild();
    }
}
