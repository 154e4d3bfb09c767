/*
 * Chainable setters for one leaderboard row; each returns the builder so a row's fields can be set
 * in sequence.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.fvf;

public interface FvfListItemBuilder {

    FvfListItemBuilder setStableId(CharSequence key, long id);

    FvfListItemBuilder setCal(double cal);

    FvfListItemBuilder setRank(int rank);

    FvfListItemBuilder setIsMe(boolean isMe);

    FvfListItemBuilder setFinalResults(boolean finalResults);

    FvfListItemBuilder setUserName(String s);
}
