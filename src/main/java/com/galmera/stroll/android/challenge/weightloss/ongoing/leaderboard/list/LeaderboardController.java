/*
 * Turns a list of GoalConfig entries into Epoxy rows for a ranked leaderboard, with a
 * final-results header on top when that flag is set. Each setter stores its value and calls
 * requestModelBuild, and buildModels then reads whatever state the setters have left, so they can
 * be called in any order. A row click passes that row's GoalConfig through handleItemClick to the
 * callback.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.GoalConfig;

import java.util.List;

public class LeaderboardController extends EpoxyController {

    public interface LeaderboardItemCallback {
        void onItemClicked(GoalConfig item);
    }

    /**
     * Must be non-null before a build with final results on, because buildModels calls it without
     * a check.
     */
    ListSectionEpoxyModel listHeader;

    private LeaderboardItemCallback callback;

    private List<GoalConfig> leaderboardItems;

    private boolean showItemArrows;

    private boolean isFinalResults;

    public LeaderboardController(LeaderboardItemCallback callback) {
        this.callback = callback;
    }

    private void handleItemClick(GoalConfig item, View view) {
        callback.onItemClicked(item);
    }

    @Override
    protected void buildModels() {
        // A null or empty list adds nothing at all, not even the header.
        if (leaderboardItems == null || leaderboardItems.isEmpty()) {
            return;
        }

        if (isFinalResults) {
            listHeader.setTextRes2(R.string.challenge_final_results)
                    .addTo(this);
        }

        int size = leaderboardItems.size();
        for (int i = 0; i < size; i++) {
            GoalConfig item = leaderboardItems.get(i);

            // Ids and ranks come from list order. For three items the ids are 0, 1 and 2 and the
            // ranks are 1, 2 and 3, so the caller's order decides who ranks first.
            new LeaderboardItemModel_()
                    .setId(i)
                    .setItem(item)
                    .setRank(i + 1)
                    .setShowArrow(showItemArrows)
                    .setFinalResults(isFinalResults)
                    .setOnClickListener(v -> handleItemClick(item, v))
                    .addTo(this);
        }
    }

    public void setFinalResults(boolean finalResults) {
        isFinalResults = finalResults;
        requestModelBuild();
    }

    public void setLeaderboardItems(List<GoalConfig> leaderboardItems) {
        // Keeps the caller's list reference, so later changes to that list show up at the next
        // build.
        this.leaderboardItems = leaderboardItems;
        requestModelBuild();
    }

    public void setShowItemArrows(boolean showItemArrows) {
        // Arrows stay hidden whatever the argument is.
        this.showItemArrows = false;
        requestModelBuild();
    }
}
