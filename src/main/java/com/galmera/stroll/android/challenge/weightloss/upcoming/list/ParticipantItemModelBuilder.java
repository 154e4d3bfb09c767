package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

/**
 * Chainable setters for a participant row model: an id from a key and number, the shown text, and
 * the current-user flag.
 */
public interface ParticipantItemModelBuilder {


  ParticipantItemModelBuilder id(CharSequence key, long id);


  ParticipantItemModelBuilder setText(String text);


  ParticipantItemModelBuilder setIsMe(boolean isMe);
}
