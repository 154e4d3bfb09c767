package com.galmera.stroll.android.challenge.steps.ongoing.fvf;

/**
 * Fluent builder for the participant rows of the ongoing challenge list.
 */
public interface FvfListItemBuilder {

    /**
     * Each call returns the builder so that calls chain, as ParticipantsList does.
     * FvfListItemModel implements this.
     */
    FvfListItemBuilder withInKms(boolean isInKms);

    /**
     * The key and the value together form the row's Epoxy id.
     */
    FvfListItemBuilder withKeyId(CharSequence key, long value);

    FvfListItemBuilder withIsMe(boolean isMe);

    FvfListItemBuilder withFinalResults(boolean isFinalResults);

    FvfListItemBuilder withUserName(String userName);

    FvfListItemBuilder withKms(double kms);

    FvfListItemBuilder withRank(int rank);
}
