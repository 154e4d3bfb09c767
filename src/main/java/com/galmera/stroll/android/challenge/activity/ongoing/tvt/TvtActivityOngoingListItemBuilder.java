/*
 * Configures one team row from its rank, team name, teamCal, member count, progress and progress
 * colour, plus the user's-team and final-result flags, a click listener and an id built from a
 * text key and a number.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.view.View;

/**
 * Chainable setters of the generated row model for the ongoing team-vs-team activity list.
 */
public interface TvtActivityOngoingListItemBuilder {
    TvtActivityOngoingListItemBuilder isUserTeam(boolean isUserTeam);

    TvtActivityOngoingListItemBuilder progress(float progress);

    TvtActivityOngoingListItemBuilder progressColor(int progressColor);

    TvtActivityOngoingListItemBuilder teamMemberCount(long teamMemberCount);

    TvtActivityOngoingListItemBuilder isFinalResult(boolean isFinalResult);

    TvtActivityOngoingListItemBuilder id(CharSequence key, long id);

    TvtActivityOngoingListItemBuilder clickListener(View.OnClickListener listener);

    TvtActivityOngoingListItemBuilder rank(int rank);

    TvtActivityOngoingListItemBuilder teamName(String teamName);

    TvtActivityOngoingListItemBuilder teamCal(double teamCal);
}
