package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.view.View;

/**
 * Chained setters for TeamItemModel. text takes a text and a number, which are passed together to
 * id(CharSequence, long) as the model id.
 */
public interface TeamItemBuilder {
    TeamItemBuilder memberCount(int memberCount);

    TeamItemBuilder text(CharSequence text, long id);

    TeamItemBuilder decorRes(int decorRes);

    TeamItemBuilder clickListener(View.OnClickListener clickListener);

    TeamItemBuilder teamName(String teamName);

    TeamItemBuilder isGroupTeam(boolean isGroupTeam);

    TeamItemBuilder joinRequestsCount(int joinRequestsCount);
}
